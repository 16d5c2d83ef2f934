/*
 * Renders brushing history cards from HistoryData of view type 2. Each card shows the date,
 * duration, mode and power labels, a day or night icon, a score ring, the user name and a model
 * picture. For F2 and child models it also shows a reminder badge in tv_error. The string model id
 * is parsed to an int, and the per-model branches decide both the picture and whether the badge is
 * shown.
 */
package com.galvirex.health.main.view.adapter;

import android.text.TextUtils;

import androidx.appcompat.widget.ThemeUtils;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.network.HistoryData;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.view.widget.CircularProgressView;

import java.util.ArrayList;

public class MainHistoryAdapter extends BaseMultiItemQuickAdapter<HistoryData, BaseViewHolder> {
    private static final String TAG = "MainHistoryAdapter";

    public MainHistoryAdapter() {
        super(new ArrayList<>());
        addItemType(2, R.layout.item_normal_history);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, HistoryData newsData) {
        int itemViewType = baseViewHolder.getItemViewType();
        DebugLog.d(TAG, "convert() newsData = " + newsData);
        // Only type 2 is registered. Its case runs initItem and then falls into default's break,
        // so nothing else happens.
        switch (itemViewType) {
            case 2:
                initItem(baseViewHolder, newsData);
            default:
                break;
        }
    }

    private void initItem(BaseViewHolder baseViewHolder, HistoryData item) {
        baseViewHolder.setText(R.id.tv_day, CalendarUtils.getDateToStr(item.getDayTime(), "yyyy-MM-dd HH:mm"));
        baseViewHolder.setText(R.id.tv_time, CalendarUtils.getFormatTime(item.getBrushCurrentDuration()));
        // TextUtils.isEmpty treats both null and "" as empty, and either becomes model 0. A
        // non-numeric id makes parseInt throw NumberFormatException. Child models get
        // child-specific mode and power names, and all other models get the general names.
        if (BrushUtils.isChild(TextUtils.isEmpty(item.getModelId()) ? 0 : Integer.parseInt(item.getModelId()))) {
            baseViewHolder.setText(R.id.tv_mode, ResourceUtils.getChildModeName(item.getBrushPattern()));
            baseViewHolder.setText(R.id.tv_power, ResourceUtils.getChildBrushingPowerName(item.getBrushEfforts()));
        } else {
            baseViewHolder.setText(R.id.tv_mode, ResourceUtils.getModelName(item.getBrushPattern()));
            // The first argument is false when the model id marks an F2 record or the item is
            // flagged as an F1 record, and true otherwise. For example, an F1 record calls
            // getPowerName(false, efforts).
            baseViewHolder.setText(R.id.tv_power, ResourceUtils.getPowerName(!(BrushUtils.isF2Record(item.getModelId()) || item.isF1Record()), item.getBrushEfforts()));
        }
        baseViewHolder.addOnClickListener(R.id.tv_more);
        // A timeType of "1" picks the day icon. Any other value, null included, picks the night
        // icon.
        baseViewHolder.setImageResource(R.id.img_type, "1".equals(item.getTimeType()) ? R.drawable.ic_day : R.drawable.ic_night);
        ((CircularProgressView)baseViewHolder.getView(R.id.circle_score)).setProgress(item.getBrushCurrentScore(), 2000L);
        baseViewHolder.setText(R.id.tv_user, item.getNickName());

        // Repeats the same parse as above, with empty mapping to 0.
        int modelId = TextUtils.isEmpty(item.getModelId()) ? 0 : Integer.parseInt(item.getModelId());
        // The branches are checked in the order F1, F2, child, P3A, then fallback, and the first
        // match wins. F1, P3A and the fallback hide the badge, while F2 and child show it.
        if (BrushUtils.isF1(modelId)) {
            baseViewHolder.setImageResource(R.id.img_model, R.mipmap.ic_history_f1);
            baseViewHolder.setVisible(R.id.tv_error, false);
        } else if (BrushUtils.isF2(modelId)) {
            baseViewHolder.setImageResource(R.id.img_model, R.mipmap.ic_history_f2);
            // When the reminder count counts as an error, the text becomes the error message in
            // cl_FF7777. Otherwise it shows the "none" message in the theme's card title color.
            if (BrushUtils.isRemindError(item.getRemindCount())) {
                baseViewHolder.setText(R.id.tv_error, ResourceUtils.getString(R.string.report_error_remind));
                baseViewHolder.setTextColor(R.id.tv_error, AppHolder.getAppContext().getColor(R.color.cl_FF7777));
            } else {
                baseViewHolder.setText(R.id.tv_error, ResourceUtils.getString(R.string.report_error_remind_none));
                baseViewHolder.setTextColor(R.id.tv_error, ThemeUtils.getThemeAttrColor(mContext, R.attr.home_record_card_title_text_color));
            }
            baseViewHolder.setVisible(R.id.tv_error, true);
            // isRemindError is checked again with the same count to pick the background: the error
            // drawable, or the adult no-error drawable.
            if (BrushUtils.isRemindError(item.getRemindCount())) {
                baseViewHolder.setBackgroundRes(R.id.tv_error, R.drawable.item_nor_error);
            } else {
                baseViewHolder.setBackgroundRes(R.id.tv_error, R.drawable.item_nor_no_error_adult);
            }
        } else if (BrushUtils.isChild(modelId)) {
            // Same as the F2 branch except for the child picture and the child no-error
            // background.
            baseViewHolder.setImageResource(R.id.img_model, R.drawable.ic_history_qf1);
            if (BrushUtils.isRemindError(item.getRemindCount())) {
                baseViewHolder.setText(R.id.tv_error, ResourceUtils.getString(R.string.report_error_remind));
                baseViewHolder.setTextColor(R.id.tv_error, AppHolder.getAppContext().getColor(R.color.cl_FF7777));
            } else {
                baseViewHolder.setText(R.id.tv_error, ResourceUtils.getString(R.string.report_error_remind_none));
                baseViewHolder.setTextColor(R.id.tv_error, ThemeUtils.getThemeAttrColor(mContext, R.attr.home_record_card_title_text_color));
            }
            baseViewHolder.setVisible(R.id.tv_error, true);
            if (BrushUtils.isRemindError(item.getRemindCount())) {
                baseViewHolder.setBackgroundRes(R.id.tv_error, R.drawable.item_nor_error);
            } else {
                baseViewHolder.setBackgroundRes(R.id.tv_error, R.drawable.item_nor_no_error_child);
            }
        } else if (BrushUtils.isP3A(modelId)) {
            baseViewHolder.setImageResource(R.id.img_model, R.mipmap.ic_history_p3a);
            baseViewHolder.setVisible(R.id.tv_error, false);
        } else {
            //F1
            baseViewHolder.setImageResource(R.id.img_model, R.mipmap.ic_history_f1);
            baseViewHolder.setVisible(R.id.tv_error, false);
        }
    }
}
