/*
 * Shows a list of plan entries, each bound to one child layout that displays only the entry's
 * name.
 */
package com.galvirex.health.ui.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.vo.AddPlanVO;

import java.util.List;

public class AddPlanAdapter extends BaseMultiItemQuickAdapter<AddPlanVO, BaseViewHolder> {

    public AddPlanAdapter(List<AddPlanVO> data) {
        super(data);
        // Only view type 0 is registered, and convert handles only type 0, so each item needs item
        // type 0.
        addItemType(0, R.layout.item_plan_child_layout);

    }

    @Override
    protected void convert(BaseViewHolder helper, AddPlanVO item) {
        switch (helper.getItemViewType()) {
            case 0:
                initAddPlan(helper, item);
                break;
        }
    }

    /*自定义方案*/
    private void initAddPlan(BaseViewHolder helper, AddPlanVO item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
