/*
 * Static helpers that turn brush codes for power, duration, mode, tooth surface and tooth area
 * into localized labels or option lists. They also track how many days a brush has been in use for
 * each device address. The device type comes either from the connected Bluetooth name (isF1) or
 * from a history record's own flag. Brush age lives in a map from address to start date
 * ("yyyy-MM-dd") saved under "key_remind_day_params". getRemindDay derives the day count from that
 * map and saves both, and setDay back-dates the start before calling getRemindDay.
 */
package com.galvirex.health.utils;

import android.text.TextUtils;

import com.galvirex.health.R;
import com.galvirex.health.app.AppSpUtil;
import com.galvirex.health.base.bean.vo.BrushModeVO;
import com.galvirex.health.base.util.CalendarUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.ResourceUtils;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.network.bean.HistoryData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * <p>
 *  牙刷相关的工具类
 * </p>
 */

public class BrushUtils {

    private static final String TAG = "BrushUtils";

    /**
     * 是否是F1
     * @return true or false
     */
    public static boolean isF1() {
        // Matches only when the connected device name contains "Galvirex-F1" (case-sensitive). A
        // null or empty name means not F1.
        String currentBleName = UsmBLE.getCurrentBleName();
        if(!TextUtils.isEmpty(currentBleName) && currentBleName.contains("Galvirex-F1")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the power-level label for the currently connected brush. An F1 brush has four levels
     * (gentle, moderation, strong, custom) and any other brush has three gears (low, middle,
     * high). Codes are accepted with or without a leading zero, so "02" and "2" both give the
     * second level. Empty, null or unknown codes fall back to the first level of the matching
     * scale, so "04" on a non-F1 brush gives the low gear.
     */
    public static String getPowerName(String power) {
        if (isF1()) {
            if(TextUtils.isEmpty(power)) {
                return ResourceUtils.getString(R.string.brush_gentle);
            }

            if("01".equals(power) || "1".equals(power)) {
                return ResourceUtils.getString(R.string.brush_gentle);
            } else if("02".equals(power) || "2".equals(power)) {
                return ResourceUtils.getString(R.string.brush_moderation);
            } else if("03".equals(power) || "3".equals(power)) {
                return ResourceUtils.getString(R.string.brush_strong);
            } else if("04".equals(power) || "4".equals(power)) {
                return ResourceUtils.getString(R.string.brush_custom);
            } else {
                return ResourceUtils.getString(R.string.brush_gentle);
            }
        } else {
            if(TextUtils.isEmpty(power)) {
                return ResourceUtils.getString(R.string.brush_gear_low);
            }

            if("01".equals(power) || "1".equals(power)) {
                return ResourceUtils.getString(R.string.brush_gear_low);
            } else if("02".equals(power) || "2".equals(power)) {
                return ResourceUtils.getString(R.string.brush_gear_middle);
            } else if("03".equals(power) || "3".equals(power)) {
                return ResourceUtils.getString(R.string.brush_gear_hight);
            } else {
                return ResourceUtils.getString(R.string.brush_gear_low);
            }
        }
    }

    /**
     * Uses the same mapping as the String overload, but picks the F1 scale from the record's own
     * flag instead of the connected device. A history entry therefore keeps the labels of the
     * brush that produced it, whatever brush is connected now. A null historyData throws
     * NullPointerException.
     */
    public static String getPowerName(HistoryData historyData) {
        String power = historyData.getBrushEfforts();
        if (historyData.isF1Record()) {
            if(TextUtils.isEmpty(power)) {
                return ResourceUtils.getString(R.string.brush_gentle);
            }

            if("01".equals(power) || "1".equals(power)) {
                return ResourceUtils.getString(R.string.brush_gentle);
            } else if("02".equals(power) || "2".equals(power)) {
                return ResourceUtils.getString(R.string.brush_moderation);
            } else if("03".equals(power) || "3".equals(power)) {
                return ResourceUtils.getString(R.string.brush_strong);
            } else if("04".equals(power) || "4".equals(power)) {
                return ResourceUtils.getString(R.string.brush_custom);
            } else {
                return ResourceUtils.getString(R.string.brush_gentle);
            }
        } else {
            if(TextUtils.isEmpty(power)) {
                return ResourceUtils.getString(R.string.brush_gear_low);
            }

            if("01".equals(power) || "1".equals(power)) {
                return ResourceUtils.getString(R.string.brush_gear_low);
            } else if("02".equals(power) || "2".equals(power)) {
                return ResourceUtils.getString(R.string.brush_gear_middle);
            } else if("03".equals(power) || "3".equals(power)) {
                return ResourceUtils.getString(R.string.brush_gear_hight);
            } else {
                return ResourceUtils.getString(R.string.brush_gear_low);
            }
        }
    }


    /**
     * 根据order拿到当前的时间
     * 时间选项:(顺序:120,150,180,210,240,270,300,330,360)
     * @param order 数字
     * @return 秒数
     */
    public static int getTimeFromOrder(String order) {
        // The nine listed durations in seconds (120 to 360 in 30-second steps) come back
        // unchanged, and any other number, such as 100, yields 1. Non-numeric or null input throws
        // NumberFormatException from parseInt.
        switch (Integer.parseInt(order)) {
            case 120:
                return 120;
            case 150:
                return 150;
            case 180:
                return 180;
            case 210:
                return 210;
            case 240:
                return 240;
            case 270:
                return 270;
            case 300:
                return 300;
            case 330:
                return 330;
            case 360:
                return 360;
            default:
                return 1;
        }
    }

    /**
     * 根据序号拿到对应的力度(1,低，2，中，3，高)
     * @param order 1,2,3
     * @return 力度 1,2,3
     */
    public static int getPowerFromOrder(String order) {
        // Codes 1 to 3 come back unchanged, and anything else, such as 0 or 4, maps to 1.
        // Non-numeric input throws NumberFormatException.
        switch (Integer.parseInt(order)) {
            case 1:
                return 1;
            case 2:
            	return 2;
            case 3:
            	return 3;
            default:
                return 1;

        }
	}

	/**
     * 根据序号拿到刷牙模式(1~8，其余返回1)
     * @param order 序号
     * @return 刷牙模式
     */
    public static int getModeFromOrder(String order) {
        // Non-numeric input throws NumberFormatException before the switch is reached, so the
        // fallback to 1 only covers numeric codes outside 1 to 8.
        switch (Integer.parseInt(order)) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return	7;
            case 8:
                return	8;
            default:
                return 1;
        }
    }

    /**
     * Computes how many days the brush at this address has been in use and saves the count via
     * saveRemindDay. With no stored start date the start is taken as now, so the first call gives
     * day 1 and records today's date. Otherwise the count is whole elapsed days plus one: if the
     * parsed start lies 3 days and 10 hours back, 3 full days give day 4.
     */
    public static void getRemindDay(String mac) throws ParseException {
        // A missing map comes back as null and is replaced by an empty one, so the put below
        // always has a map to write into.
        HashMap<String, String> params = (HashMap<String, String>) AppSpUtil.getHashMapData("key_remind_day_params");
        if(params == null) {
            params = new HashMap<>();
        }

        Date currentDate = new Date();
        Date noticeDate;
        if(TextUtils.isEmpty(params.get(mac))) {
            noticeDate = currentDate;
        } else {
            // A stored text that cannot be parsed surfaces as the ParseException declared by this
            // method, and nothing is saved in that case.
            noticeDate = CalendarUtils.getDataFromStr(params.get(mac));
        }
        DebugLog.d(TAG,"params.get(address):"+params.get(mac));
        DebugLog.d(TAG,"params.get(address):"+TextUtils.isEmpty(params.get(mac)));

        long noticeTime = noticeDate.getTime();
        long current = currentDate.getTime();
        long time = current - noticeTime;
        // Integer division by the milliseconds in a day drops any partial day before the +1 is
        // added.
        int day = (int) (time / (24 * 60 * 60 * 1000L))+1;

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // The start date is written back on every call, so a first call fixes today as the start
        // for later calls. Entries for other addresses are kept when the whole map is saved again.
        params.put(mac, format.format(noticeDate));

        AppSpUtil.saveRemindDay(String.valueOf(day));
        AppSpUtil.putObject("key_remind_day_params", params);
    }

    /**
     * Returns the date that lies day days from today, formatted as month number, localized month
     * word, day number and localized day word. The localized words go unquoted into the
     * SimpleDateFormat pattern, so any ASCII letters in them would be read as pattern fields. A
     * negative day gives a past date.
     */
    public static String getMindTimeTip(int day) {
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_YEAR, day);

        SimpleDateFormat sdf = new SimpleDateFormat("MM" +
                ResourceUtils.getString(R.string.common_month) +
                "dd" + ResourceUtils.getString(R.string.common_date_day));
        return sdf.format( now.getTime());
    }

    /**
     * Returns the moment day days before now, keeping the current time of day. A negative value
     * gives a future date.
     */
    public static Date getBeforeDay(int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -day);
        return calendar.getTime();
    }

    /**
     * 设置提醒更换牙刷天数
     * @param reminderDay 已使用天数
     */
    public static void setDay(String reminderDay, String mac) throws ParseException {
        // Back-dates the stored start for this address by reminderDay days from now, then lets
        // getRemindDay recompute and save the count. The saved day therefore comes from the same
        // formula as normal updates rather than straight from reminderDay; for example "10" stores
        // the date ten days ago. Non-numeric input throws here, before anything is saved.
        int daysBetween = Integer.parseInt(reminderDay);
        HashMap<String, String> params = (HashMap<String, String>) AppSpUtil.getHashMapData("key_remind_day_params");
        if(params == null) {
            params = new HashMap<>();
        }
        Calendar now = Calendar.getInstance();
        now.add(Calendar.DAY_OF_YEAR, -daysBetween);
        Date time = now.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        String dateStr = format.format(time);
        DebugLog.d(TAG, "修改后时间" + dateStr);

        params.put(mac, dateStr);
        AppSpUtil.putObject("key_remind_day_params", params);
        getRemindDay(mac);
    }


    /**
     * 自定义刷牙模式列表
     * @param isMassage 是否包含按摩功能
     */
    public static List<BrushModeVO> getDiyModeList(boolean isMassage) {
        // The entries carry mode values 4 to 8, and the massage entry (4) is present only when
        // isMassage is true. An entry's position therefore differs by one between the two
        // variants, and modeValue, not the list index, identifies the mode.
        List<BrushModeVO> modeList = new ArrayList<>();

        if (isMassage) {
            modeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.brush_mode_massage))
                    .modeValue(4).build());
        }

        modeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.brush_mode_gum))
                .modeValue(5).build());

        modeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.brush_mode_stain))
                .modeValue(6).build());

        modeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.brush_mode_tongue))
                .modeValue(7).build());

        modeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.brush_mode_polishing))
                .modeValue(8).build());

        return modeList;
    }

    /**
     * Five duration options, 2 to 4 minutes in 30-second steps, each pairing a localized label
     * with its length in seconds. Every value is one that getTimeFromOrder accepts.
     */
    public static List<BrushModeVO> getDiyTimeList() {
        List<BrushModeVO> timeList = new ArrayList<>();
        // 120,150,180,210,240
        timeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_2m))
                .timeValue(120).build());

        timeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_2m30s))
                .timeValue(150).build());

        timeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_3m))
                .timeValue(180).build());

        timeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_3m30s))
                .timeValue(210).build());

        timeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_4m))
                .timeValue(240).build());

        return timeList;
    }

    /**
     * 根据协议版本号返回对应时长
     */
    public static List<BrushModeVO> getFOneTimeList() {
        // Only a stored protocol version of exactly 2100 gets the nine options up to six minutes.
        // Any other version, higher or lower, gets the five-option list.
        if (SPUtils.getBtVersion() == 2100) {
            return getFOneDiyTimeList();
        } else {
            return getDiyTimeList();
        }
    }

    /**
     * F1 的刷牙时长
     */
    public static List<BrushModeVO> getFOneDiyTimeList() {
        // Extends the five-option list with 270, 300, 330 and 360 seconds, giving all nine
        // durations that getTimeFromOrder accepts.
        List<BrushModeVO> timeList = new ArrayList<>();
        // 120 ~ 360
        timeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_2m))
                .timeValue(120).build());

        timeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_2m30s))
                .timeValue(150).build());

        timeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_3m))
                .timeValue(180).build());

        timeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_3m30s))
                .timeValue(210).build());

        timeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_4m))
                .timeValue(240).build());

        timeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_4m30s))
                .timeValue(270).build());

        timeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_5m))
                .timeValue(300).build());

        timeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_5m30s))
                .timeValue(330).build());

        timeList.add(BrushModeVO.builder().name(ResourceUtils.getString(R.string.common_duration_6m))
                .timeValue(360).build());

        return timeList;
    }

    /**
     * 拼装提示
     *
     * @param isComplete 是否刷牙成功
     * @param mouth 牙面
     * @param position 牙齿区域
     */
    public static String getBrushTip(boolean isComplete, String mouth, String position) {
        // Builds the tip as the outcome text, then the tooth area, then the surface. For example,
        // isComplete true, mouth "1" and position "4" give the success tip, the upper-center text
        // and the outside text. Unknown codes add an empty string, so the tip can be just the
        // outcome text. Non-numeric mouth or position throws NumberFormatException.
        String resultTip = "";
        if (isComplete) {
            resultTip = ResourceUtils.getString(R.string.brushing_success_tip);
        } else {
            resultTip = ResourceUtils.getString(R.string.brushing_error_tip);
        }
        String mouthTip = "";
        String positionIp = "";
        int mouthVal = Integer.parseInt(mouth);
        int positionVal = Integer.parseInt(position);
        // Surface codes run 1 to 6, and code 6 selects the teeth_error text rather than a surface.
        switch (mouthVal) {
            case 1:
                mouthTip = ResourceUtils.getString(R.string.teeth_outside);
                break;
            case 2:
                mouthTip = ResourceUtils.getString(R.string.teeth_surface);
                break;
            case 3:
                mouthTip = ResourceUtils.getString(R.string.teeth_inside);
                break;
            case 4:
                mouthTip = ResourceUtils.getString(R.string.teeth_center_under_inside);
                break;
            case 5:
                mouthTip = ResourceUtils.getString(R.string.teeth_center_up_inside);
                break;
            case 6:
                mouthTip = ResourceUtils.getString(R.string.teeth_error);
                break;
            default:
                mouthTip = "";
        }
        // Area codes run 0 to 5 around the mouth: lower left, lower center, lower right, then
        // upper right, upper center, upper left.
        switch (positionVal) {
            case 0:
                positionIp = ResourceUtils.getString(R.string.teeth_left_down);
                break;
            case 1:
                positionIp = ResourceUtils.getString(R.string.teeth_center_down);
                break;
            case 2:
                positionIp = ResourceUtils.getString(R.string.teeth_right_down);
                break;
            case 3:
                positionIp = ResourceUtils.getString(R.string.teeth_right_up);
                break;
            case 4:
                positionIp = ResourceUtils.getString(R.string.teeth_center_up);
                break;
            case 5:
                positionIp = ResourceUtils.getString(R.string.teeth_lef_up);
                break;
            default:
                positionIp = "";
        }

        resultTip = resultTip + positionIp + mouthTip;
        return resultTip;
    }

    /**
     * 拿到刷牙参数
     *
     * @param power 力度(0,1,2)
     * @return 力度参数(1,2,3)，其余原样返回
     */
    public static int getPowerParam(int power) {
        // Any value outside 0 to 2 passes through unchanged, so inputs 2 and 3 both yield 3, and
        // -1 stays -1.
        switch (power) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;

            default:
                return power;
        }

    }
}
