/*
 * Binds LittleUVO device entries through data binding for three row types: a device-list row
 * (615), a home device row (628) and a home add-device row (629). The item's type picks the
 * layout. Each row receives the DeviceListViewModel and its item as binding variables.
 */
package com.galvirex.health.main.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galvirex.health.base.bean.LittleUVO;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.main.BR;
import com.galvirex.health.main.R;
import com.galvirex.health.main.vm.DeviceListViewModel;

import java.util.ArrayList;

public class DeviceListAdapter extends BaseAdapter<LittleUVO> {
    private static final String TAG = "DeviceListAdapter";
    private final DeviceListViewModel mViewModel;
    public DeviceListAdapter(DeviceListViewModel viewModel) {
        // Starts empty, so no rows appear until data is set on the adapter.
        super(new ArrayList<>());
        addItemType(615, R.layout.item_device_list);
        addItemType(628, R.layout.item_home_device_list);
        addItemType(629, R.layout.item_home_device_add);
        mViewModel = viewModel;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LittleUVO littleUVO) {
        // The base conversion runs first, and then the view model and item go into the binding
        // from getBinding().
        super.convert(baseViewHolder, littleUVO);
        DebugLog.d(TAG, "convert() itemViewType = " + baseViewHolder.getItemViewType());
        getBinding().setVariable(BR.layoutViewModel, mViewModel);
        getBinding().setVariable(BR.item, littleUVO);
        getBinding().executePendingBindings();
    }
}
