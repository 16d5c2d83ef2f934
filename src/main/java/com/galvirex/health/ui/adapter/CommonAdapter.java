/*
 * Binds setting, history and info rows that all use data-binding layouts. The constructor maps
 * each view type number to a layout. convert then reads the binding stored by BaseAdapter, fills
 * its variables from the matching field of the MultipleItem, and flushes the binding at once. The
 * shared CommonViewModel goes to every handled type except 607, which gets only its data.
 */
package com.galvirex.health.ui.adapter;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.vm.CommonViewModel;

import java.util.List;

public class CommonAdapter extends BaseAdapter<MultipleItem> {
    private static final String TAG = "CommonAdapter";
    private final CommonViewModel mViewModel;

    public CommonAdapter(CommonViewModel viewModel, List<MultipleItem> data) {
        super(data);
        // Each type registered here needs a data-binding layout, because convert calls methods on
        // the tagged binding without a null check.
        addItemType(607, R.layout.item_history_month_layout);
        addItemType(614, R.layout.item_setting_list_layout);
        addItemType(615, R.layout.item_setting_little_u_layout);
        addItemType(619, R.layout.item_little_u_online_layout);
        addItemType(622, R.layout.item_setting_little_u_empty_layout);

        addItemType(623, R.layout.item_about_us_layout);
        addItemType(626, R.layout.item_person_set);
        addItemType(627, R.layout.item_notify_set);
        addItemType(628, R.layout.item_children_mode);
        addItemType(629, R.layout.item_wifi_layout);
        addItemType(636, R.layout.item_instruct_layout);
        mViewModel = viewModel;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultipleItem item) {
        super.convert(helper, item);
        int type = helper.getItemViewType();
        DebugLog.d(TAG, "convert() itemViewType = " + type);
        // Read from the tag that BaseAdapter.getItemView set. It is kept in the inherited field,
        // so that field reflects the row bound last.
        mBinding = (ViewDataBinding) helper.itemView.getTag(R.id.BaseQuickAdapter_databinding_support);
        /*binding 变量 1 为 viewModel，2 为数据*/
        switch (type) {
            case 607:
                mBinding.setVariable(2, item.getHistoryMonthDTO());
                break;
            case 636:
                mBinding.setVariable(1, mViewModel);
                mBinding.setVariable(2, item.getInstructVO());
                break;
            case 614:
                mBinding.setVariable(1, mViewModel);
                matchHeight(mBinding.getRoot());
                mBinding.setVariable(2, item.getSettingItemVO());
                break;
            case 615:
                mBinding.setVariable(1, mViewModel);
                mBinding.setVariable(2, item.getLittleUVO());
                break;
            case 619:
                mBinding.setVariable(1, mViewModel);
                mBinding.setVariable(2, item.getOnLineDTO());
                break;
            // The empty row needs only the view model, so no data variable is set.
            case 622:
                mBinding.setVariable(1, mViewModel);
                break;
            case 623:
                mBinding.setVariable(1, mViewModel);
                mBinding.setVariable(2, item.getAboutUsVO());
                break;
            case 626:
                mBinding.setVariable(1, mViewModel);
                mBinding.setVariable(2, item.getPersonSetVO());
                break;
            case 627:
                mBinding.setVariable(1, mViewModel);
                mBinding.setVariable(2, item.getNotifySetVO());
                break;
            case 628:
                mBinding.setVariable(1, mViewModel);
                mBinding.setVariable(2, item.getChildrenSetVO());
                break;
            case 629:
                mBinding.setVariable(1, mViewModel);
                matchHeight(mBinding.getRoot());
                mBinding.setVariable(2, item.getWifiSetVO());
                break;
        }
        // Applies the new variables now rather than on the next frame, so a recycled row does not
        // briefly show the previous item's values.
        mBinding.executePendingBindings();
    }

    /*设置动态高度*/
    private void matchHeight(View view) {
        // Screen height minus status bar height. For example, a 2340 px screen with an 80 px
        // status bar gives a 2260 px tall row.
        int height = ScreenUtils.getScreenHeight() - BarUtils.getStatusBarHeight();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Changes the root's existing LayoutParams object in place rather than assigning a new
        // one.
        layoutParams.height = height;
    }

}
