/*
 * Shows a list of Country entries through BaseQuickAdapter: each row inflates item_country_list,
 * and convert writes only the country's name into tv_country_name, so the code is never displayed.
 */
package com.galvirex.health.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.Country;

public class CountryListAdapter extends BaseQuickAdapter<Country, BaseViewHolder> {
    public CountryListAdapter() {
        super(R.layout.item_country_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Country country) {
        helper.setText(R.id.tv_country_name,country.getName());
    }
}
