/*
 * Converts a finished brushing report from the device into a HistoryData record for the UI, and
 * caches the connected brush's stored device info so that record can carry its nickname.
 * fetchDeviceInfo must run first: it registers an observer that fills mDeviceInfoData, then
 * requests the info by the lowercased BLE address. castDataToUI falls back to the Bluetooth device
 * name while that cache is still null. A separate helper renders a score with a resized unit
 * suffix.
 */
package com.galvirex.health.main.vm;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.BleData;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.BrushRecordWarning;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.EverySurfaceCoverDuration;
import com.galvirex.health.base.bean.network.HistoryData;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.DensityUtils;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.vm.BaseViewModel;
import com.galvirex.health.main.R;
import com.galvirex.health.main.model.data.AppLogic;
import com.galvirex.health.main.util.BrushUtils;
import com.galvirex.health.router.model.BluetoothHelper;
import com.galvirex.health.router.model.DataServiceHelper;

import java.util.List;

public class BrushingNewViewModel extends BaseViewModel {
    /**
     * Private target of the device-info read, observed only inside fetchDeviceInfo.
     */
    private final MutableLiveData<CommonBackBean> mDeviceInfoLiveData = new MutableLiveData<>();

    public MutableLiveData<CommonBackBean> mInsertHistoryLiveData = new MutableLiveData<>();

    /**
     * Written only by the fetchDeviceInfo observer on a successful result; it stays null until
     * then.
     */
    private DeviceInfoData mDeviceInfoData;

    public void fetchDeviceInfo(LifecycleOwner lifecycleOwner) {
        // Each call adds another observer for the owner. A result is kept only if it is non-null,
        // holds a DeviceInfoData and has error code 0; anything else leaves the cached value
        // unchanged.
        mDeviceInfoLiveData.observe(lifecycleOwner, commonBackBean -> {
            if (commonBackBean != null
                    && commonBackBean.getObj() != null
                    && commonBackBean.getObj() instanceof DeviceInfoData
                    && commonBackBean.getErrorCode() == 0) {
                mDeviceInfoData = (DeviceInfoData) commonBackBean.getObj();
                DebugLog.d(TAG, "fetchDeviceInfo() " + "mDeviceInfoData = " + mDeviceInfoData.toString());
            }


        });
        // The current BLE address must be non-null here, or toLowerCase throws.
        final String address = BluetoothHelper.getInstance().getCurrentBleAddress().toLowerCase();
        DebugLog.d(TAG, "fetchDeviceInfo() " + "address = " + address);
        DataServiceHelper.getInstance().readDeviceInfo(mDeviceInfoLiveData, address);
    }

    /**
     * Copies the report's times, scores and settings into a new HistoryData, storing the brushing
     * mode and power level as strings and the device id as the current BLE address.
     */
    public HistoryData castDataToUI(BleData.ReportData reportData) {
        HistoryData historyData = new HistoryData();
        historyData.setTime(reportData.getBrushingRealTime());
        historyData.setDeviceId(BluetoothHelper.getInstance().getCurrentBleAddress());
        historyData.setDayTime(reportData.getTimestamp());
        historyData.setDayF2Time(CalendarUtils.getDateToStr(reportData.getTimestamp(), "yyyy/MM/dd HH:mm"));
        historyData.setBrushPattern(String.valueOf(reportData.getBrushingModelValue()));
        historyData.setBrushEfforts(String.valueOf(reportData.getBrushingPowerLevel()));
        historyData.setBrushCurrentDuration(reportData.getBrushingRealTime());
        historyData.setBrushDurationScore(reportData.getBrushingTimeScore());
        historyData.setBrushCurrentScore(reportData.getBrushingScore());
        historyData.setPressureScore(reportData.getPressureSensorScore());
        historyData.setCoverage(reportData.getCoverageRateScore());
        // model id: 33 for the child brush, 88 for the adult brush
        historyData.setModelId((BrushUtils.isChild()) ? String.valueOf(33) : String.valueOf(88));
        historyData.setStandardDuration(reportData.getBrushingTime());


        historyData.setTotalArea(reportData.getAlgorithmReport().getBrushTotalAreaValue());
        historyData.setTotalSurface(reportData.getAlgorithmReport().getBrushTotalSideValue());

        // Warnings and per-surface durations are stored as JSON strings, and the over-press total
        // is derived from the same warning list, so the two always agree.
        List<BrushRecordWarning> brushRecordWarningList = AppLogic.getBrushRecordWarning(reportData.getAlgorithmReport().getRemindSingleResultList());
        historyData.setRemindCount(GsonUtil.getGson().toJson(brushRecordWarningList));
        historyData.setOverpressCount(getOverPressCount(brushRecordWarningList));
        List<EverySurfaceCoverDuration> everySurfaceCoverDurationList = AppLogic.getSurfaceCoverDuration(reportData.getAlgorithmReport().getFillBrushDataList());
        historyData.setSurfaceCoverDuration(GsonUtil.getGson().toJson(everySurfaceCoverDurationList));
        DebugLog.d(TAG, "castDataToUI() " + "mDeviceInfoData == null " + (mDeviceInfoData == null));
        historyData.setNickName(mDeviceInfoData == null ?
                BluetoothHelper.getInstance().getCurrentBleName() : mDeviceInfoData.getNickName());
        return historyData;
    }

    /**
     * Only warnings of type 0 count. Type-0 warnings with counts 2 and 3 plus a type-1 warning
     * with count 4 give 5.
     */
    private int getOverPressCount(List<BrushRecordWarning> brushRecordWarningList) {
        int count = 0;
        for (BrushRecordWarning brushRecordWarning : brushRecordWarningList) {
            // warning type 0 is over press
            if (brushRecordWarning.getType() == 0)
                count += brushRecordWarning.getRemindCount();
        }
        return count;
    }


    public DeviceInfoData getDeviceInfo() {
        return mDeviceInfoData;
    }

    /**
     * Appends the localized unit to the score and sizes only the unit at 23 dp, so the digits keep
     * the TextView's own size.
     */
    public void updateBrushScore(TextView textView, int score) {
        String unit = ResourceUtils.getString(R.string.common_score);
        String content = score + unit;

        SpannableString spannableString = new SpannableString(content);
        // indexOf finds the unit's first occurrence, which follows the score digits unless the
        // unit text also appears within them.
        int begain = content.indexOf(unit);
        int end = content.indexOf(unit) + unit.length();
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dip2px(AppHolder.getAppContext(), 23)),
                begain, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
