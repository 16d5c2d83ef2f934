/*
 * Runs brushing-history reads and navigation for the device information screen. Each read builds a
 * time range in epoch seconds and gives DataServiceHelper one of the five public LiveData fields
 * to deliver the result into; those fields are the only shared state. The week, yesterday and
 * all-time reads go through the same brush-record table read, while the latest-record and
 * month-days reads use their own calls. Helpers also sum over-press counts and render a duration
 * with enlarged bold digits.
 */
package com.galvirex.health.main.vm;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.util.AntiShakeUtils;
import com.galvirex.health.base.util.AppConfig;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.IntentRouter;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DataServiceHelper;
import com.galvirex.health.router.model.LoginHelper;
import com.galvirex.health.router.model.NetworkHelper;

import java.util.List;

public class BleInfoViewModel extends BaseViewModel {

    public final MutableLiveData<CommonBackBean> mLatestBrushRecordLiveData = new MutableLiveData<>();

    public final MutableLiveData<CommonBackBean> mYesterdayBrushRecordLiveData = new MutableLiveData<>();

    public final MutableLiveData<CommonBackBean> mWeekBrushRecordLiveData = new MutableLiveData<>();

    public final MutableLiveData<CommonBackBean> mBrushDaysInMonth = new MutableLiveData<>();

    public final MutableLiveData<CommonBackBean> mAllBrushRecordLiveData = new MutableLiveData<>();

    public void toBrushSetting(Activity activity) {
        // Settings open only when a BLE address is known and the stored device model id is not 0;
        // otherwise a toast asks the user to connect.
        if (TextUtils.isEmpty(BluetoothHelper.getInstance().getCurrentBleAddress()) || SPUtils.getShowDeviceModelId() == 0) {
            ToastUtils.showShort(R.string.toast_please_connect);
            return;
        }
        IntentRouter.toSmartSetting(activity);
    }

    public void moreHistory(View view,int dayTime) {
        if (AntiShakeUtils.isInvalidClick(view)) {
            return;
        }

        // Login is required only when cloud is configured; without cloud, history opens for
        // anyone.
        if (AppConfig.isHasCloud() && !LoginHelper.getInstance().isLogin()) {
            ToastUtils.showLong(R.string.toast_please_login);
            return;
        }
        DebugLog.d(TAG, "moreHistory() dayTime = " + dayTime);
        IntentRouter.toMoreHistory(view.getContext(), dayTime);
    }

    public void queryWeekDataFromDB() {
        // Week bounds come back in milliseconds and are divided by 1000, because the read option
        // takes epoch seconds.
        int startTime = (int) (CalendarUtils.getBeginDayOfWeekDefault() / 1000);
        int endTime = (int) (CalendarUtils.getEndDayOfWeekDefault() / 1000);
        queryDataFromDB(startTime, endTime, mWeekBrushRecordLiveData);
    }

    /**
     * Reads the current user's brush records between two second-based timestamps into whichever
     * LiveData the caller passes, so several ranges can share this one query. Sort order 0 is
     * passed through unchanged.
     */
    public void queryDataFromDB(int startTime, int endTime, MutableLiveData<CommonBackBean> liveData) {
        DebugLog.d(TAG, "queryDataFromDB() startTime = " + startTime + ", endTime = " + endTime);
        DataReadOption option = new DataReadOption();
        option.setDataTable(Constants.TableNameType.TABLE_BRUSH_RECORD);
        option.setUsmId(NetworkHelper.getInstance().getUserId());
        option.setStartTime(startTime);
        option.setEndTime(endTime);
        option.setSortOrder(0);
        DataServiceHelper.getInstance().readBrushRecord(liveData, option);
    }

    public void fetchLatestBrushRecord() {
        DebugLog.d(TAG, "fetchLatestBrushRecord()");
        DataServiceHelper.getInstance().readLatestBrushRecord(mLatestBrushRecordLiveData);
    }

    public void getBrushDaysInMonth() {
        // The current time in seconds is the only input the month's consecutive-day count is
        // given.
        int startTime = (int) (System.currentTimeMillis() / 1000);
        DataServiceHelper.getInstance().getConsecutiveBrushDaysInMonth(mBrushDaysInMonth, startTime);
    }

    public void getYesterdayRecords() {
        // Yesterday runs from the day start returned for now, minus 86400 seconds, up to that same
        // start. A start of 1,000,000 gives the range 913,600 to 1,000,000.
        int startTime = (int) (CalendarUtils.getStartTime(System.currentTimeMillis()) / 1000);
        // one day in seconds
        startTime = startTime - 86400;
        int endTime = (int) (CalendarUtils.getStartTime(System.currentTimeMillis()) / 1000);
        queryDataFromDB(startTime, endTime, mYesterdayBrushRecordLiveData);
    }

    public void fetchOverPressRecord() {
        DataReadOption option = new DataReadOption();
        option.setDataTable(Constants.TableNameType.TABLE_BRUSH_RECORD);
        option.setUsmId(NetworkHelper.getInstance().getUserId());
        // A start of 0 with an end of now covers every stored record of the user.
        option.setStartTime(0);
        option.setEndTime((int) (System.currentTimeMillis() / 1000));
        option.setSortOrder(0);
        DataServiceHelper.getInstance().readBrushRecord(mAllBrushRecordLiveData, option);
    }

    /**
     * Sums each record's over-press count: an empty list gives 0, and a null list throws.
     */
    public int getOverPressCount(List<BrushRecord> brushRecordList) {
        int count = 0;
        for (BrushRecord brushRecord : brushRecordList) {
            count += brushRecord.getOverpressCount();
        }
        return count;
    }

    public void updateLastBrushDuration(TextView textView, int everyStepDuration) {
        // Splits seconds into whole minutes and remainder, so 135 gives "2" and "15", and both
        // numbers are placed into the localized template.
        String minute = String.valueOf((int) (everyStepDuration / 60));
        String second = String.valueOf((int) (everyStepDuration % 60));
        String content = ResourceUtils.getString(R.string.common_minute_second, minute, second);

        SpannableString spannableString = new SpannableString(content);
        int minute_begain = content.indexOf(minute);
        int minute_end = content.indexOf(minute) + minute.length();
        int second_begain = content.indexOf(second);
        int second_end = content.indexOf(second) + second.length();
        // When both strings match, as 61 seconds giving "1" and "1", indexOf would hit the minute
        // digits twice, so the second search starts one character past the minute.
        if (minute.equals(second)) {
            second_begain = content.indexOf(second, minute_begain + 1);
            second_end = content.indexOf(second, minute_begain + 1) + second.length();
        }
        // Both numbers get the same 32 dp size and bold style, while the template text around them
        // keeps the TextView's own style.
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(AppHolder.getAppContext(), 32)),
                minute_begain, minute_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                minute_begain, minute_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(AppHolder.getAppContext(), 32)),
                second_begain, second_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                second_begain, second_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
