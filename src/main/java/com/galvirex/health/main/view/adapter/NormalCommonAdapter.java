/*
 * Lists brush modes. Every BrushModeVO is inflated with item_mode_list under view type 625, and
 * only its name is bound into tv_name.
 */
package com.galvirex.health.main.view.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.main.R;
import com.galvirex.health.base.bean.vo.BrushModeVO;

import java.util.List;

public class NormalCommonAdapter extends BaseMultiItemQuickAdapter<BrushModeVO, BaseViewHolder> {
    private static final String TAG = "NormalCommonAdapter";

    public NormalCommonAdapter(List<BrushModeVO> data) {
        super(data);
        addItemType(625, R.layout.item_mode_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrushModeVO item) {
        DebugLog.d(TAG, "convert() itemViewType = " + helper.getItemViewType());
        // The view type is logged but not checked, so every row sets tv_name from the item's name.
        helper.setText(R.id.tv_name, item.getName());
    }
}
