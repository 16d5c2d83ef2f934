/*
 * Shows a fixed, searchable list of countries, and picking one stores its code and opens the user
 * agreement screen for a result. initView builds allCountries once and copies it into
 * showCountries, the list the adapter shows. Each edit of the search field refills showCountries
 * with the countries whose names contain the query, ignoring case, and passes it back to the
 * adapter. When the agreement screen returns RESULT_OK, the view model shows a dialog saying the
 * country does not match the location.
 */
package com.galvirex.health.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvirex.health.R;
import com.galvirex.health.adapter.CountryListAdapter;
import com.galvirex.health.base.bean.Country;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.view.BaseMvvmActivity;
import com.galvirex.health.databinding.ActivityCountryListBinding;
import com.galvirex.health.router.ARouterPath;
import com.galvirex.health.main.view.recycler.DividerItemDecoration;
import com.galvirex.health.vm.CountryListViewModel;

import java.util.ArrayList;
import java.util.List;

@Route(path = ARouterPath.COUNTRY_LIST_ACTIVITY)
public class CountryListActivity extends BaseMvvmActivity<CountryListViewModel, ActivityCountryListBinding> {

    /**
     * Passed to startActivityForResult when the agreement screen is opened.
     */
    public static final int REQUEST_CODE = 10001;
    /**
     * The master list, filled once by initCountryList and never filtered, so every search starts
     * from all entries.
     */
    private final List<Country> allCountries = new ArrayList<>();
    /**
     * The list currently shown. The same object is handed to the adapter and is cleared and
     * refilled in place on every search.
     */
    private List<Country> showCountries = new ArrayList<>();
    private CountryListAdapter mAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void initView() {
        // Must run before the copy below, or showCountries and the first screen would be empty.
        initCountryList();
        showCountries.clear();
        showCountries.addAll(allCountries);

        mAdapter = new CountryListAdapter();

        mRecyclerView = getBinding().rvCountry;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL
                , 2, getColor(R.color.cl_1FFFFFFF)));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setNewData(showCountries);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (AntiShakeUtils.isInvalidClick(view)) return;
            // The item is read from the adapter's data, so the position refers to the filtered
            // list on screen, not to allCountries.
            Country country = (Country) adapter.getData().get(position);
            DebugLog.d(TAG, "initView() position = " + position + ", country = " + country.toString());
            // The code is saved as soon as a country is tapped, before the agreement screen
            // returns and whatever its result.
            SPUtils.saveCurrentCountryCode(country.getCode());

            Intent intent = new Intent(this, UserAgreementActivity.class);
            startActivityForResult(intent, REQUEST_CODE);
        });


        getBinding().etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                DebugLog.d(TAG, "initView() afterTextChanged s = " + s.toString());
                String queryStr = s.toString();
                // An empty query matches every name because contains("") is true, so clearing the
                // field restores all eleven countries.
                showCountries.clear();
                DebugLog.d(TAG, "initView() afterTextChanged allCountries = " + allCountries.toString());

                for (Country item : allCountries) {
                    // Both sides are lowercased with the default locale. Example: the query "GER"
                    // becomes "ger" and matches a name that lowercases to "germany".
                    if (item.getName().toLowerCase().contains(queryStr.toLowerCase())) {
                        showCountries.add(item);
                    }
                }
                mAdapter.setNewData(showCountries);
            }
        });

    }

    @Override
    protected void initData() {
        super.initData();
        // Binds the view model to the layout so layout expressions can reach it.
        getBinding().setLayoutViewModel(getViewModel());
    }


    /**
     * Appends instead of replacing, so every call adds another eleven entries; initView calls it
     * only once. The two-letter codes are ISO 3166 country codes, and the order in which they are
     * added is the order they are shown.
     */
    private void initCountryList() {
        Country country_cn_land = Country.builder()
                .name(ResourceUtils.getString(R.string.countrys_cn_land))
                .code("CN")
                .build();

        Country country_cn_hk = Country.builder()
                .name(ResourceUtils.getString(R.string.countrys_cn_hk))
                .code("HK")
                .build();

        Country country_cn_tw = Country.builder()
                .name(ResourceUtils.getString(R.string.countrys_cn_tw))
                .code("TW")
                .build();

        Country country_en_us = Country.builder()
                .name(ResourceUtils.getString(R.string.countrys_en_us))
                .code("US")
                .build();

        Country country_japan = Country.builder()
                .name(ResourceUtils.getString(R.string.countrys_japan))
                .code("JP")
                .build();

        Country country_kr = Country.builder()
                .name(ResourceUtils.getString(R.string.countrys_korea))
                .code("KR")
                .build();

        Country country_czechia = Country.builder()
                .name(ResourceUtils.getString(R.string.countrys_czechia))
                .code("CZ")
                .build();

        Country country_sgp = Country.builder()
                .name(ResourceUtils.getString(R.string.countrys_singapore))
                .code("SG")
                .build();

        Country country_uk = Country.builder()
                .name(ResourceUtils.getString(R.string.countrys_en_gb))
                .code("GB")
                .build();

        Country country_ru = Country.builder()
                .name(ResourceUtils.getString(R.string.countrys_russian))
                .code("RU")
                .build();

        Country country_germany = Country.builder()
                .name(ResourceUtils.getString(R.string.countrys_germany))
                .code("DE")
                .build();

        allCountries.add(country_cn_land);
        allCountries.add(country_cn_hk);
        allCountries.add(country_cn_tw);
        allCountries.add(country_en_us);
        allCountries.add(country_japan);
        allCountries.add(country_kr);
        allCountries.add(country_czechia);
        allCountries.add(country_sgp);
        allCountries.add(country_uk);
        allCountries.add(country_ru);
        allCountries.add(country_germany);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country_list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DebugLog.d(TAG, "onActivityResult() getResultCode = " + resultCode);
        // Only resultCode is checked here, so any OK result shows the dialog.
        if (resultCode == Activity.RESULT_OK) {
            getViewModel().showCountryNotMatchLocationDialog(this);
        }
    }
}
