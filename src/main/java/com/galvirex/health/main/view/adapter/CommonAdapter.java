/*
 * Binds settings rows through data binding. View type 614 maps to a settings-list layout and 627
 * to a notification-setting layout. Each row receives the shared CommonViewModel and its own
 * MultipleItem as binding variables.
 */
package com.galvirex.health.main.view.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.main.BR;
import com.galvirex.health.main.R;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.main.vm.CommonViewModel;

import java.util.List;

public class CommonAdapter extends BaseAdapter<MultipleItem> {
    private static final String TAG = "CommonAdapter";

    /**
     * The same instance is set as layoutViewModel on every bound row.
     */
    private final CommonViewModel mViewModel;

    public CommonAdapter(CommonViewModel viewModel, List<MultipleItem> data) {
        super(data);
        addItemType(614, R.layout.item_setting_list_layout);
        addItemType(627, R.layout.item_notify_set);
        mViewModel = viewModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        // The base conversion runs first, and the binding variables are set on mBinding
        // afterwards.
        super.convert(helper, item);
        DebugLog.d(TAG, "convert() itemViewType = " + helper.getItemViewType());
        mBinding.setVariable(BR.layoutViewModel, mViewModel);
        mBinding.setVariable(BR.item, item);
        // executePendingBindings applies the new values at once, so a recycled row does not keep
        // showing the previous item until the next frame.
        mBinding.executePendingBindings();
    }
}
