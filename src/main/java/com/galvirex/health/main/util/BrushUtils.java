/*
 * Maps toothbrush settings and device identity to data the UI can show. The option lists for mode,
 * duration, hand and screen color are rebuilt from string resources on every call. The index and
 * name lookups scan those same lists, so their results depend on which list the current device
 * selects. Device checks come in three forms: no-argument ones read the current Bluetooth name,
 * string ones match a name fragment case-insensitively, and int ones compare a model id. Other
 * helpers clamp raw device values, turn scores into tiers and medals, and build brushing-area tip
 * text.
 */
package com.galvirex.health.main.util;

import android.text.TextUtils;

import com.galvirex.health.BleData;
import com.galvirex.health.base.bean.BrushRecordWarning;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.main.R;
import com.galvirex.health.base.bean.vo.BrushModeVO;
import com.galvirex.health.main.model.data.MainSpUtil;
import com.galvirex.health.router.model.BluetoothHelper;

import java.util.ArrayList;
import java.util.List;

public class BrushUtils {
    private static final String TAG = "BrushUtils";
    private static final String CHARGING = "1";

    /**
     * 20 seconds, in milliseconds.
     */
    public static final int RECONNECT_DELAY_TIME = 20*1000;//延迟重连时间

    public static boolean isCharging(String statusStatus) {
        boolean result = false;
        if (!TextUtils.isEmpty(statusStatus)) {
            // Only this exact string means charging; any other value, including null or empty,
            // reads as not charging.
            if (CHARGING.equals(statusStatus)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Massage (value 4) is included only when requested, so index 0 holds value 4 or value 5; the
     * mode values run in ascending order up to 8.
     */
    public static List<BrushModeVO> getDiyModeList(boolean isNeedMassage) {
        List<BrushModeVO> list = new ArrayList<>();
        if (isNeedMassage)
            list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.brush_mode_massage)).modeValue(4).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.brush_mode_gum)).modeValue(5).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.brush_mode_stain)).modeValue(6).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.brush_mode_tongue)).modeValue(7).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.brush_mode_polishing)).modeValue(8).build());
        return list;
    }

    public static List<BrushModeVO> getTimeList() {
        // P3A and Q10P, judged from the current Bluetooth name, get five durations from 120 to 240
        // seconds; any other device, including none connected, gets nine durations from 120 to
        // 360.
        if (isP3A() || isQ10P()) {
            return getDiyTimeList();
        } else {
            return getFOneDiyTimeList();
        }
    }

    public static int getTimeIndexOfList(int time) {
        List<BrushModeVO> timeDates = getTimeList();
        // Index 1 is the fallback when nothing matches, and the loop does not stop early, so a
        // later match would win. Example: 180 gives 2 in either list, while 300 on a P3A matches
        // nothing and gives 1.
        int index = 1;
        for (int i = 0; i < timeDates.size(); i++) {
            if (time == timeDates.get(i).getTimeValue())
                index = i;
        }
        return index;
    }

    public static int getModeIndexOfList(int mode, boolean isNeedMassage) {
        List<BrushModeVO> modeDates = getDiyModeList(isNeedMassage);
        // Index 1 is the fallback for an unknown mode. Indices shift with the massage flag: mode 5
        // sits at 1 with massage and at 0 without it.
        int index = 1;
        for (int i = 0; i < modeDates.size(); i++) {
            if (mode == modeDates.get(i).getModeValue())
                index = i;
        }
        return index;
    }

    public static int getHandIndexOfList(int hand) {
        List<BrushModeVO> handDates = getHandList();
        // Right (value 0) is at index 0 and is also the fallback, so any unknown hand value
        // selects right.
        int index = 0;
        for (int i = 0; i < handDates.size(); i++) {
            if (hand == handDates.get(i).getHandValue())
                index = i;
        }
        return index;
    }

    public static int getDeviceUIColorIndex(int color) {
        List<BrushModeVO> colorDates = getDeviceUiColorList();
        // Blue (value 1) is at index 0 and is the fallback for unknown color values.
        int index = 0;
        for (int i = 0; i < colorDates.size(); i++) {
            if (color == colorDates.get(i).getDeviceUIColorValue())
                index = i;
        }
        return index;
    }

    public static float getPowerToInt(int value, boolean isP3A) {
        int mintValue = 10;
        float maxValue = 100.0F;
        if (isP3A) {
            maxValue = 3.0F;
            mintValue = 1;
        }
        // Clamps rather than converts: a non-P3A value is kept within 10 to 100, a P3A value
        // within 1 to 3, and the result is returned as a float. Example: 0 gives 10.0 and 150
        // gives 100.0; with P3A, 5 gives 3.0.
        return Math.min(Math.max(value, mintValue), maxValue);
    }

    public static String getTimeString(int time) {
        String timeStr = "";
        // Uses the current device's duration list, so a duration it does not offer gives an empty
        // string; for example, 300 on a Q10P.
        List<BrushModeVO> dates = getTimeList();
        for (int i = 0; i < dates.size(); i++) {
            if (time == dates.get(i).getTimeValue()) {
                timeStr = dates.get(i).getName();
            }
        }
        return timeStr;
    }

    public static String getModeString(int mode, boolean isNeedMassage) {
        String timeStr = "";
        // Gives an empty string for a mode absent from the list, including 4 when massage is
        // excluded.
        List<BrushModeVO> dates = getDiyModeList(isNeedMassage);
        for (int i = 0; i < dates.size(); i++) {
            if (mode == dates.get(i).getModeValue()) {
                timeStr = dates.get(i).getName();
            }
        }
        return timeStr;
    }

    public static List<BrushModeVO> getHandList() {
        List<BrushModeVO> list = new ArrayList<>();
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_hand_right)).handValue(0).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_hand_left)).handValue(1).build());
        return list;
    }

    public static List<BrushModeVO> getDeviceUiColorList() {
        List<BrushModeVO> list = new ArrayList<>();
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_device_ui_color_blue)).deviceUIColorValue(1).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_device_ui_color_pink)).deviceUIColorValue(2).build());
        return list;
    }

    public static List<BrushModeVO> getDiyTimeList() {
        List<BrushModeVO> list = new ArrayList<>();
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_2m)).timeValue(120).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_2m30s)).timeValue(150).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_3m)).timeValue(180).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_3m30s)).timeValue(210).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_4m)).timeValue(240).build());
        return list;
    }

    public static List<BrushModeVO> getFOneDiyTimeList() {
        List<BrushModeVO> list = new ArrayList<>();
        // Has the same first five entries as getDiyTimeList, then adds 30-second steps up to 360,
        // the upper bound that getTimeFromOrder accepts.
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_2m)).timeValue(120).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_2m30s)).timeValue(150).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_3m)).timeValue(180).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_3m30s)).timeValue(210).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_4m)).timeValue(240).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_4m30s)).timeValue(270).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_5m)).timeValue(300).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_5m30s)).timeValue(330).build());
        list.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_6m)).timeValue(360).build());

        return list;
    }

    public static String getBrushTip(boolean isFinishedBrush, String parameter, int brushArea) {
        String sArea;
        String leftArray[] = new String[]{
                ResourceUtils.getString(R.string.teeth_left_up_outside),
                ResourceUtils.getString(R.string.teeth_left_up_surface),
                ResourceUtils.getString(R.string.teeth_left_up_inside),
        };
        String centerArray[] = new String[]{
                ResourceUtils.getString(R.string.teeth_center_up_outside),
                ResourceUtils.getString(R.string.teeth_center_up_insides),
        };
        String rightArray[] = new String[]{
                ResourceUtils.getString(R.string.teeth_right_up_outside),
                ResourceUtils.getString(R.string.teeth_right_up_surface),
                ResourceUtils.getString(R.string.teeth_right_up_inside),
        };
        String rightDownArray[] = new String[]{
                ResourceUtils.getString(R.string.teeth_right_down_outside),
                ResourceUtils.getString(R.string.teeth_right_down_surface),
                ResourceUtils.getString(R.string.teeth_right_down_inside),
        };
        String centerDownArray[] = new String[]{
                ResourceUtils.getString(R.string.teeth_center_down_outside),
                ResourceUtils.getString(R.string.teeth_center_down_inside),
        };
        String leftDownArray[] = new String[]{
                ResourceUtils.getString(R.string.teeth_left_down_outside),
                ResourceUtils.getString(R.string.teeth_left_down_outside_surface),
                ResourceUtils.getString(R.string.teeth_left_down_outside_inside),
        };
        // Chooses the success or error pattern from the finished flag; the pattern is later
        // formatted with the area text as its only argument.
        String areaContent = ResourceUtils.getString(isFinishedBrush ? R.string.brushing_success_tip : R.string.brushing_error_tip);
        // parameter must be a decimal integer string; anything else makes parseInt throw
        // NumberFormatException, which is not caught here.
        int surface = Integer.parseInt(parameter);
        // brushArea 0 to 2 select the lower arrays and 3 to 5 the upper ones; any other value
        // inserts an empty area text. Example: brushArea 3 with parameter "2" picks the second
        // entry of rightArray.
        switch (brushArea) {
            case 0:
                sArea = getContent(surface, leftDownArray);
                break;
            case 1:
                sArea = getContent(surface, centerDownArray);
                break;
            case 2:
                sArea = getContent(surface, rightDownArray);
                break;
            case 3:
                sArea = getContent(surface, rightArray);
                break;
            case 4:
                sArea = getContent(surface, centerArray);
                break;
            case 5:
                sArea = getContent(surface, leftArray);
                break;
            default:
                sArea = "";
                break;
        }
        DebugLog.d(TAG, "getBrushTip() areaStr = " + sArea);
        return String.format(areaContent, sArea);
    }

    /**
     * surface 1 picks entry 0; 2, 4 and 5 pick entry 1; 3 picks the last entry. Any other value,
     * including 6, gives the teeth error text.
     */
    public static String getContent(int surface, String[] areaArray) {
        String areaStr;
        switch (surface) {
            case 1:
                areaStr = areaArray[0];
                break;
            case 2:
            case 4:
                areaStr = areaArray[1];
                break;
            case 3:
                // The two center arrays have only two entries, so their last entry is also entry
                // 1; for them, surfaces 2, 3, 4 and 5 all give the same text.
                areaStr = areaArray[areaArray.length - 1];
                break;
            case 5:
                areaStr = areaArray[1];
                break;
            case 6:
                areaStr = ResourceUtils.getString(R.string.teeth_error);
                break;
            default:
                areaStr = ResourceUtils.getString(R.string.teeth_error);
                break;
        }
        return areaStr;
    }

    //设定中的刷牙模式
    public static int getModeFromOrder(int mode) {
        // Any mode above 8 falls back to 1; values of 8 or less, including zero and negatives,
        // pass through unchanged.
        if (mode > 8) {
            return 1;
        }
        return mode;
    }

    public static int getPowerFromOrder(int power) {
        // Power above 3 falls back to 1; lower values pass through without a lower bound.
        if (power > 3) {
            return 1;
        }
        return power;
    }

    public static int getTimeFromOrder(int time) {
        // Durations outside 120 to 360 seconds become 120. Example: 90 and 400 both give 120, and
        // 210 stays 210.
        if (time > 360 || time < 120) {
            return 120;
        }
        return time;
    }

    /**
     * Case-insensitive substring match, so "Galvirex-F1-" and "galvirex-f1-" are the same check. An
     * empty or null name gives false; checkString must not be null.
     */
    private static boolean checkDevice(String deviceName, String checkString) {
        if (TextUtils.isEmpty(deviceName)) {
            DebugLog.e(TAG, "checkDevice() name is null");
            return false;
        }
        deviceName = deviceName.toLowerCase();
        checkString = checkString.toLowerCase();

        return deviceName.contains(checkString);
    }

    /**
     * Reads the current device name; with no name both checks are false, so isAdult() then reports
     * true.
     */
    public static boolean isChild() {
        return isQF1() || isQ10P();
    }

    public static boolean isChild(String deviceName) {
        return isQF1(deviceName) || isQ10P(deviceName);
    }

    /**
     * Model id 33 or 34 counts as child; every other id, including unknown ones, counts as adult.
     */
    public static boolean isChild(int deviceType) {
        return isQF1(deviceType) || isQ10P(deviceType);
    }

    public static boolean isAdult() {
        return !isChild();
    }

    public static boolean isAdult(String deviceName) {
        return !isChild(deviceName);
    }

    public static boolean isAdult(int deviceType) {
        return !isChild(deviceType);
    }

    public static boolean isQ10P() {
        // No-argument checks read BluetoothHelper's current name on each call, so their answer
        // follows whichever device is current.
        return checkDevice(BluetoothHelper.getInstance().getCurrentBleName(), "galvirex-Q10P-");
    }

    public static boolean isQ10P(String deviceName) {
        return checkDevice(deviceName, "galvirex-Q10P-");
    }

    public static boolean isQF1() {
        return checkDevice(BluetoothHelper.getInstance().getCurrentBleName(), "galvirex-QF1-");
    }

    public static boolean isQF1(String deviceName) {
        return checkDevice(deviceName, "galvirex-QF1-");
    }

    public static boolean isF1() {
        return checkDevice(BluetoothHelper.getInstance().getCurrentBleName(), "Galvirex-F1-");
    }

    public static boolean isF1(String deviceName) {
        return checkDevice(deviceName, "Galvirex-F1-");
    }

    public static boolean isP3A() {
        // Like SDC01, the P3A fragment has no trailing hyphen, so it also matches names that
        // continue directly after it.
        return checkDevice(BluetoothHelper.getInstance().getCurrentBleName(), "US-P3A");
    }

    public static boolean isP3A(String deviceName) {
        return checkDevice(deviceName, "US-P3A");
    }

    public static boolean isSDC01() {
        return checkDevice(BluetoothHelper.getInstance().getCurrentBleName(), "galvirex-SDC01");
    }

    public static boolean isSDC01(String deviceName) {
        return checkDevice(deviceName, "galvirex-SDC01");
    }

    public static boolean isF2() {
        // Unlike the other no-argument checks, this one reads the model id stored in SPUtils
        // instead of the Bluetooth name.
        return isF2(SPUtils.getShowDeviceModelId());
    }

    public static boolean isF2(String deviceName) {
        return checkDevice(deviceName, "galvirex-F2-");
    }

    public static String getHandName(int hand) {
        // Only 1 means left; every other value shows right.
        return hand == 1 ? ResourceUtils.getString(R.string.common_hand_left) : ResourceUtils.getString(R.string.common_hand_right);
    }

    public static String getDeviceUIColor(int colorStyle){
        // Style 1 shows blue in both branches; any other style shows pink when the firmware's UI
        // resource id is 114, and the rabbit color otherwise.
        if (114 == MainSpUtil.getBrushFirmwareInfo().getUiResId()) {
            return colorStyle == 1 ? ResourceUtils.getString(R.string.common_device_ui_color_blue) : ResourceUtils.getString(R.string.common_device_ui_color_pink);
        }else{
            return colorStyle == 1 ? ResourceUtils.getString(R.string.common_device_ui_color_blue) : ResourceUtils.getString(R.string.common_device_ui_color_rabbit);
        }
    }

    /**
     * 根据型号判断是不是F2刷牙记录
     */
    public static boolean isF2Record(String code){
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        try {
            // A non-numeric code makes parseInt throw, which is caught and reported as false; a
            // numeric code is compared with model id 88 through isF2(int).
            return isF2(Integer.parseInt(code));
        }catch (Exception e){
            return false;
        }
    }

    /**
     * 根据型号判断是不是P3A刷牙记录
     */
    public static boolean isP3ARecord(String code){
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        try {
            // Uses the same parse-and-compare as isF2Record, with 85 being the id that isP3A(int)
            // also matches.
            return Integer.parseInt(code) == 85;
        }catch (Exception e){
            return false;
        }
    }

    //判断JSON中是否包含有不正确提醒，有的话，返回TRUE
    public static boolean isRemindError(String remind) {
        if (TextUtils.isEmpty(remind)) {
            return false;
        }
        List<BrushRecordWarning> remindList = GsonUtil.fromJsonToList(remind, BrushRecordWarning.class);
        DebugLog.e(TAG, "isRemindError() list =" + GsonUtil.getGson().toJson(remindList));
        // Returns true at the first entry with a positive remind count; a null or empty list, or
        // counts of zero or less, give false.
        if (remindList != null && remindList.size() > 0) {
            for (BrushRecordWarning info : remindList) {
                if (info.getRemindCount() > 0) {
                    DebugLog.d(TAG, "isRemindError() remindCount true");
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A score of zero or below gives 0 in every branch.
     */
    public static int getScoreSchemeType(int score) {
        //儿童，成人，弓丝版
        if (SPUtils.isAdultTheme()) {//成人
            // Adult theme: above 90 gives 1, 70 to 90 gives 2, and 1 to 69 gives 3.
            if (score > 90)
                return 1;
            else if (score >= 70)
                return 2;
            else if (score > 0)
                return 3;
            else
                return 0;
        } else if (34 == SPUtils.getShowDeviceModelId()) {//弓丝版
            // Model id 34, the id isQ10P(int) checks, reverses the order: 86 and up gives 3, 66 to
            // 85 gives 2, and 1 to 65 gives 1. Example: a score of 90 gives 3 here, 2 for adults
            // and 1 in the child branch.
            if (score >= 86)
                return 3;
            else if (score >= 66)
                return 2;
            else if (score > 0)
                return 1;
            else
                return 0;
        } else {//儿童
            // Child branch: 81 and up gives 1, 66 to 80 gives 2, and 1 to 65 gives 3.
            if (score >= 81)
                return 1;
            else if (score >= 66)
                return 2;
            else if (score > 0)
                return 3;
            else
                return 0;
        }
    }

    public static int getMedalImageRes(int score) {
        // Uses the child thresholds; a score of zero or below falls through to the gold image, the
        // same as 81 and above.
        if (score >= 81)//金色
            return R.drawable.ic_report_calendar_gold_medal;
        else if (score >= 66)//银色
            return R.drawable.ic_report_calendar_silver_medal;
        else if (score > 0)//铜色
            return R.drawable.ic_report_calendar_bronze_medal;
        else
            return R.drawable.ic_report_calendar_gold_medal;
    }

    public static BleData.BrushArea sideToArea(BleData.BrushSide side) {
        // Merges the inner and outer sides into one quadrant; null and any side not listed give
        // UNRECOGNIZED.
        BleData.BrushArea area = BleData.BrushArea.UNRECOGNIZED;
        if (side == null) {
            return area;
        }
        switch (side) {
            case LEFT_UP_OUT:
            case LEFT_UP_IN:
                area = BleData.BrushArea.LEFT_UP;
                break;
            case LEFT_DOWN_OUT:
            case LEFT_DOWN_IN:
                area = BleData.BrushArea.LEFT_DOWN;
                break;
            case RIGHT_UP_OUT:
            case RIGHT_UP_IN:
                area = BleData.BrushArea.RIGHT_UP;
                break;
            case RIGHT_DOWN_OUT:
            case RIGHT_DOWN_IN:
                area = BleData.BrushArea.RIGHT_DOWN;
                break;
            default:
                break;
        }
        return area;
    }

    //儿童的刷牙结束页面
    public static String getMedalPagFile(int score) {
        // Uses the same thresholds and zero-score fallback as getMedalImageRes, but returns a PAG
        // animation file name instead of a drawable.
        if (score >= 81) {//金色
            return "child_medal_gold.pag";
        } else if (score >= 66) {//银色
            return "child_medal_silver.pag";
        } else if (score > 0) {//铜色
            return "child_medal_copper.pag";
        } else {
            return "child_medal_gold.pag";
        }
    }

    /**
     * The int overloads compare a model id with one fixed number per device and never consult a
     * device name.
     */
    public static boolean isF1(int modelId) {
        return modelId == 86;
    }

    public static boolean isF2(int modelId) {
        return modelId == 88;
    }

    public static boolean isP3A(int modelId) {
        return modelId == 85;
    }

    public static boolean isQ10P(int modelId) {
        return modelId == 34;
    }

    public static boolean isQF1(int modelId) {
        return modelId == 33;
    }

    public static boolean isSDC01(int modelId) {
        return modelId == 87;
    }
}
