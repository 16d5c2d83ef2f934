/*
 * Shows brushing plans: three preset modes plus a custom entry. A selected plan is moved to the
 * front of the list and recorded as position 0 in mSelectPosition, so convert can label it as in
 * use. The String overload maps a brush mode to a plan name and reorders the list to match. When a
 * preset is chosen, the custom entry is kept last.
 */
package com.galvirex.health.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.MainPlanData;
import com.galvirex.health.base.bean.vo.BrushModeVO;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.utils.BrushUtils;

import java.util.ArrayList;
import java.util.List;

public class MainPlanAdapter extends BaseQuickAdapter<MainPlanData, BaseViewHolder> {
    /**
     * -1 means no plan is selected. Otherwise this is an adapter position, and the setters only
     * ever set it to 0.
     */
    private int mSelectPosition = -1;

    public MainPlanAdapter() {
        super(R.layout.item_white_plan_layout);
        // The list starts in the fixed preset order, with no selection.
        setNewData(getPlanData());
    }

    @Override
    protected void convert(BaseViewHolder helper, MainPlanData item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setImageResource(R.id.img_icon, item.getImage());
        /*状态 0 为推荐*/
        if (item.getStatus() == 0) {
            helper.setVisible(R.id.tv_status, true);
            helper.setText(R.id.tv_status, ResourceUtils.getString(R.string.home_main_plan_recomment));
        } else {
            helper.setVisible(R.id.tv_status, false);
        }
        // Checked after the status branch, so the in-use label overrides the recommended label on
        // the same row.
        if (helper.getAdapterPosition() == mSelectPosition) {
            helper.setVisible(R.id.tv_status, true);
            helper.setText(R.id.tv_status, ResourceUtils.getString(R.string.home_main_plan_using));
        }
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public void setSelectPosition(int position) {
        // For example, with [massage, stain, tongue, custom], setSelectPosition(2) leaves [tongue,
        // massage, stain, custom] and selects position 0.
        MainPlanData removeData = getData().get(position);
        remove(position);
        addData(0, removeData);
        mSelectPosition = 0;
        // A full refresh is needed because row positions shift and the in-use label must move off
        // the old row.
        notifyDataSetChanged();
    }

    public void setSelectPosition(String brushMode) {
        // Cleared first, so a mode that matches nothing leaves no plan marked in use.
        mSelectPosition = -1;
        String name = ResourceUtils.getModeName(brushMode);
        int position = -1;
        for (int i = 0; i < getData().size(); i++) {
            // A plan matches when the mode's display name contains the plan name. If several plans
            // match, the last one wins.
            if (name.contains(getData().get(i).getName())) {
                position = i;
            }
        }
        /*如果找到对应模式*/
        if (position != -1) {
            MainPlanData removeData = getData().get(position);
            remove(position);
            addData(0, removeData);
            // After the move, the custom entry is found again by its name and sent to the end, so
            // a preset selection keeps it last.
            int index = -1;

            for (int i = 0; i < getItemCount(); i++) {
                if (getData().get(i).getName().equals(ResourceUtils.getString(R.string.home_main_plan_custom))) {
                    DebugLog.d(TAG, "setSelectPosition() i=" + i);
                    index = i;
                }
            }
            if (index != -1) {
                removeData = getData().get(index);
                remove(index);
                addData(removeData);
            }
            mSelectPosition = 0;
            /*找不到对应的*/
        } else {
            // No preset matched, so the name is compared exactly against the custom modes from
            // BrushUtils. On any hit, position is set to 1 only as a found flag.
            List<BrushModeVO> diyModeList = BrushUtils.getDiyModeList(true);
            for (BrushModeVO vo : diyModeList) {
                if (vo.getName().equals(name)) {
                    DebugLog.d(TAG, "setSelectPosition() name = " + name);
                    position = 1;
                }
            }
            if (position != -1) {
                int index = -1;

                for (int i = 0; i < getItemCount(); i++) {
                    if (getData().get(i).getName().equals(ResourceUtils.getString(R.string.home_main_plan_custom))) {
                        DebugLog.d(TAG, "setSelectPosition() i=" + i);
                        index = i;
                    }
                }
                if (index != -1) {
                    MainPlanData removeData = getData().get(index);
                    remove(index);
                    // A custom mode selects the custom entry, which moves to the front and becomes
                    // position 0.
                    addData(0, removeData);
                    mSelectPosition = 0;
                }
            }
        }
        // Runs in every branch, including when nothing matched and the order is unchanged.
        notifyDataSetChanged();
    }

    private List<MainPlanData> getPlanData() {
         /*方案*/
        List<MainPlanData> planList = new ArrayList<>();
        // Only this first preset sets status 0, the value convert treats as recommended.
        MainPlanData mainPlanData1 = MainPlanData
                .builder()
                .image(R.mipmap.icon_plan_help)
                .name(ResourceUtils.getString(R.string.brush_massage))
                .status(0)
                .generalSetValue(4)/*按摩模式*/
                .modeVO(BrushModeVO.builder()
                        .content(ResourceUtils.getString(R.string.dilaog_plan_massage_desc))
                        .power(ResourceUtils.getString(R.string.brush_middle))
                        .name(ResourceUtils.getString(R.string.brush_mode_massage))
                        .modeValue(4)
                        .powerValue(2)
                        .powerF1Value((byte) 50)
                        .build())
                .build();

        MainPlanData mainPlanData2 = MainPlanData
                .builder()
                .image(R.mipmap.icon_plan_clean)
                .name(ResourceUtils.getString(R.string.brush_stain))
                .generalSetValue(6)/*去渍模式*/
                .modeVO(BrushModeVO.builder()
                        .content(ResourceUtils.getString(R.string.dialog_plan_stain_desc))
                        .power(ResourceUtils.getString(R.string.brush_hight))
                        .name(ResourceUtils.getString(R.string.brush_mode_stain))
                        .modeValue(6)
                        .powerValue(3)
                        .powerF1Value((byte) 100)
                        .build())
                .build();

        MainPlanData mainPlanData3 = MainPlanData
                .builder()
                .image(R.mipmap.icon_plan_more)
                .name(ResourceUtils.getString(R.string.brush_tongue))
                .generalSetValue(7)/*舌苔模式*/
                .modeVO(BrushModeVO.builder()
                        .content(ResourceUtils.getString(R.string.dialog_plan_tongue_desc))
                        .power(ResourceUtils.getString(R.string.brush_low))
                        .name(ResourceUtils.getString(R.string.brush_mode_tongue))
                        .modeValue(7)
                        .powerValue(1)
                        .powerF1Value((byte) 25)
                        .build())
                .build();
        // The custom entry has no modeVO or generalSetValue. setSelectPosition finds it by
        // comparing its name to the custom plan string.
        MainPlanData mainPlanDatadiy = MainPlanData
                .builder()
                .image(R.mipmap.icon_plan_diy)
                .name(ResourceUtils.getString(R.string.home_main_plan_custom))
                .build();
        planList.add(mainPlanData1);
        planList.add(mainPlanData2);
        planList.add(mainPlanData3);
        planList.add(mainPlanDatadiy);
        return planList;
    }
}
