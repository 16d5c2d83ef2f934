/*
 * Binds MultipleItem rows for several lists through one multi-type adapter. The constructor maps
 * each numeric item type to a layout, and convert() switches on the holder's view type to a helper
 * that fills that layout from the matching bean on the item. Child views registered with
 * addOnClickListener here are reported to the adapter's child-click listener, so taps on coupons
 * and on not-started challenges are handled by whoever set that listener.
 */
package com.galvirex.health.ui.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvirex.health.R;
import com.galvirex.health.base.bean.MultipleItem;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.widget.GalvirexProgressBars;

import java.util.List;

public class NormalCommonAdapter extends BaseMultiItemQuickAdapter<MultipleItem, BaseViewHolder> {
     private static final String TAG = "CommonAdapter";
    /**
     * Each type number here is paired with a layout; binding happens only for the numbers that
     * also have a case in convert().
     */
    public NormalCommonAdapter(List<MultipleItem> data) {
        super(data);
        addItemType(625, R.layout.item_mode_list);
        addItemType(630, R.layout.pop_wifi_item);
        addItemType(631, R.layout.item_medal_layout);
        addItemType(632, R.layout.item_challenge_layout);
        addItemType(635, R.layout.item_coupon_layout);
        addItemType(637, R.layout.item_time_list);
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, MultipleItem item) {

        final int itemType = helper.getItemViewType();
        DebugLog.d(TAG, "convert() itemViewType = " + itemType);
        // A type with no case, such as 631, is inflated but left as the layout defines it.
        switch (itemType) {
            case 630://可以连接的wifi
                selectWifi(helper, item);
                break;
            case 625: //选择模式
                brushModeItem(helper, item);

                break;
            case 632://任务
                challengeItem(helper, item);
                break;
            case 635://优惠券
                couponItem(helper, item);
                break;
            case 637: //选择刷牙时间
                brushTimeItem(helper, item);
                break;

        }
    }

    /**
     * Time rows read the name from the brush-mode bean, so these items must carry a BrushModeVO.
     */
    private void brushTimeItem(@NonNull BaseViewHolder helper, MultipleItem item) {
        helper.setText(R.id.tv_name, item.getBrushModeVO().getName());
    }

    private void couponItem(@NonNull BaseViewHolder helper, MultipleItem item) {
        helper.setText(R.id.tv_desc, item.getPrizesVO().getDescription());
        helper.setText(R.id.tv_name, item.getPrizesVO().getName());
        helper.addOnClickListener(R.id.tv_coupon);
    }

    private void challengeItem(@NonNull BaseViewHolder helper, MultipleItem item) {
        // Holders are recycled and keep the visibility of the row they showed before, so every
        // state view is hidden first and only the views for the current status are shown again.
        helper.setVisible(R.id.tv_state_none, false);
        helper.setVisible(R.id.tv_stae_ing, false);
        helper.setVisible(R.id.proBar, false);
        helper.setVisible(R.id.tv_state_over, false);
        helper.setVisible(R.id.tv_desc, false);
        // Status is compared as a string. A value other than 0, 1 or 2 leaves all state views and
        // tv_desc hidden, and only the name and the hidden description text are set.
        if ("0".equals(item.getChallengeVO().getAccountTaskStatus())) {
            //未开始
            helper.setVisible(R.id.tv_state_none, true);
            helper.addOnClickListener(R.id.tv_state_none);
            helper.setVisible(R.id.tv_desc, true);
        }
        if ("1".equals(item.getChallengeVO().getAccountTaskStatus())) {
            // 进行中


            helper.setVisible(R.id.tv_stae_ing, true);
            helper.setVisible(R.id.proBar, true);
            helper.setVisible(R.id.tv_desc, true);
            GalvirexProgressBars proBar = helper.getView(R.id.proBar);
            // Percent done is schedules over total, scaled by 100. It is passed to the bar with
            // its second argument set to true.
            float value = (float) (item.getChallengeVO().getSchedules() / item.getChallengeVO().getTotal() * 100.0);
            proBar.setValues(value,true);
            int total_ = (int)item.getChallengeVO().getTotal();
            // The label casts both counts to int, so schedules 3 and total 5 show as "3/5".
            helper.setText(R.id.tv_stae_ing, ( int)item.getChallengeVO().getSchedules() + "/" + total_);
        }

        if ("2".equals(item.getChallengeVO().getAccountTaskStatus())) {
            // 已完成

            helper.setVisible(R.id.tv_state_over, true);
            helper.setVisible(R.id.tv_desc, true);
        }
        // Name and description are written for every status, even when tv_desc stays hidden.
        helper.setText(R.id.tv_name, item.getChallengeVO().getName());
        helper.setText(R.id.tv_desc, item.getChallengeVO().getDescription());
    }

    private void selectWifi(@NonNull BaseViewHolder helper, MultipleItem item) {

        helper.setText(R.id.tv_name, item.getWiFiItem().SSID);

    }

    private void brushModeItem(@NonNull BaseViewHolder helper, MultipleItem item) {

        helper.setText(R.id.tv_name, item.getBrushModeVO().getName());
    }

}
