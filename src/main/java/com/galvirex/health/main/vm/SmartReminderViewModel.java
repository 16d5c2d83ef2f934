/*
 * Handles the brush-head replacement reminder. A dialog picks how many days the head has been
 * used, then the matching replace time is saved through DataServiceHelper. For child brushes the
 * same time is also pushed to the brush over Bluetooth as a time sync. The class also builds
 * styled text that enlarges and bolds the used-days value.
 */
package com.galvirex.health.main.vm;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.BleData;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.base.bean.vo.SmartReminderVO;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.main.view.dialog.ChangeRemindDialog;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DataServiceHelper;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * @description: 智能提醒ViewModel
 */
public class SmartReminderViewModel extends BaseViewModel {

    public void changeBrush(View view, SmartReminderVO item) {

        // Repeated fast taps are ignored so only one dialog opens.
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        ChangeRemindDialog changeRemindDialog = ChangeRemindDialog.newInstance(item.getRemindDay());
        changeRemindDialog.setCallBack(remindDays -> {

            String address = BluetoothHelper.getInstance().getCurrentBleAddress().toLowerCase();
            // With no connected address, nothing is saved or synced.
            if (TextUtils.isEmpty(address)) {
                DebugLog.d(TAG, "changeBrush() address is null");
                return;
            }

            //剩余更换天数
            int changeDate = 90 - remindDays;

            MutableLiveData<CommonBackBean> changeLiveData = new MutableLiveData<>();
            // The observer uses the view's context as LifecycleOwner, so that context must
            // implement it.
            changeLiveData.observe((LifecycleOwner) view.getContext(), deviceInfo -> {
                if (deviceInfo != null) {
                    if (deviceInfo.getErrorCode() == 0) {
                        ToastUtils.showLong(ResourceUtils.getString(R.string.common_modify_success));

                        // The VO changes only after the server confirms with error 0.
                        item.setRemindDay(String.valueOf(remindDays));
                        //剩余更换牙刷天数
                        item.setChangeTime(CalendarUtils.getMindTimeTip(changeDate));
                    } else if (deviceInfo.getErrorCode() == 5) {
                        ToastUtils.showLong(ResourceUtils.getString(R.string.network_no));
                    }
                }
            });
            // The replace time is back-dated by remindDays minus 1 days, so 1 gives now and 10
            // gives now minus 777,600 seconds, with changeDate 80.
            int headReplaceTime = (int) (System.currentTimeMillis() / 1000 - TimeUnit.DAYS.toSeconds(remindDays - 1));
            // The Bluetooth sync happens before the server update and does not depend on its
            // outcome.
            syncBrushTime(headReplaceTime);
            DebugLog.d(TAG, "changeBrush() remainDay = " + changeDate + ", address = " + address + ", headReplaceTime = " + headReplaceTime);
            DataServiceHelper.getInstance().updateBrushHeadRemindTime(changeLiveData, changeDate, address, headReplaceTime);
        });
        changeRemindDialog.show(((FragmentActivity) view.getContext()).getSupportFragmentManager(), "");
    }


    /**
     * Only child brushes get the sync. It is a TimeSync with the timestamp in seconds, a timezone
     * value in minutes and the MANUAL type, sent as protobuf bytes with message type 12.
     */
    private void syncBrushTime(int time) {

        if (!BrushUtils.isChild()) {
            return;
        }

        BleData.TimeSync.Builder timeSyncBuilder = BleData.TimeSync.newBuilder();
        timeSyncBuilder.setTimestamp(time);
        //时区设置
        int offset = TimeZone.getDefault().getRawOffset();
        int zoneOffset = offset / 15;
        int minutes = (int) TimeUnit.MILLISECONDS.toMinutes(zoneOffset);
        timeSyncBuilder.setTimezone(minutes);
        timeSyncBuilder.setSyncType(BleData.TimeSyncType.MANUAL);
        BluetoothHelper.getInstance().sendBtMessage(12, timeSyncBuilder.build().toByteArray());
    }


    public SpannableString getBrushHeadUsedDaysText(String date) {
        String tips = AppHolder.getAppContext().getString(R.string.mine_change_head_used, date);

        //剩余换牙刷头天数
        SpannableString spannableString = new SpannableString(tips);
        // The span covers the first occurrence of date in the text; if date is "12" and first
        // appears at index 5, the span runs from 5 to 7.
        int end = tips.indexOf(date) + date.length();
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // The 21dp size is converted to pixels because TextPaint takes a pixel size.
                ds.setTextSize(DensityUtils.dip2px(AppHolder.getAppContext(), 21));
                ds.setColor(Color.parseColor("#3889FF"));
            }

            @Override
            public void onClick(View widget) {

            }
        }, tips.indexOf(date), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //设置粗体
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // Bold is applied over the same range as the enlarged colored text.
        spannableString.setSpan(styleSpan, tips.indexOf(date), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
