/*
 * Builds protobuf messages from the BleData types and hands them to the BluetoothHelper singleton
 * with a numeric command code, so callers only choose a method and its arguments. Queries for
 * device info share code 6 with a DeviceInfo listing the requested items, and writes through
 * DeviceInfo use code 7. Reminder requests use 13, and codes 5 and 33 are sent with no payload.
 * Nothing is returned here; replies arrive through BluetoothHelper. Some methods consult
 * BrushUtils.isChild to skip sending or to add extra items for child brushes.
 */
package com.galvirex.health.main.util;

import android.text.TextUtils;

import com.galvirex.health.BleData;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.main.model.bean.WiFiConfigVO;
import com.galvirex.health.router.model.BluetoothHelper;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * 发送蓝牙消息管理类，统一管理消息发送，避免参数传值错误
 */
public class BleCommandUtil {
    private BleCommandUtil(){}

    private static final String TAG = "BleCommandUtil";

    public static final int ONT_TIME_REPORT_COUNT = 5;

    /**
     * Set the agreed statement type on the device.
     */
    public static void setAgreeStatementType() {
        BleData.ConnectPro.Builder agreeStatement = BleData.ConnectPro.newBuilder();
        agreeStatement.setAgreeStatementType(BleData.StatementType.SDC01_USER_INFO);
        // Code 1 carries a ConnectPro whose only set field is the statement type.
        BluetoothHelper.getInstance().sendBtMessage(1, agreeStatement.build().toByteArray());
    }
    /**
     * DeviceInfoItem
     * BRUSHING_CURRENT_TIME 当前刷牙时长
     * BRUSHING_CURRENT_MODEL 当前刷牙模式
     * BRUSHING_CURRENT_POWER当前刷牙功率
     * BATTERY_PERCENT 电量百分比
     * GET_REPORT_COUNT 报告数量
     */
    public static void setGetDeviceInfo() {
        BleData.DeviceInfoValue.Builder valueTime = BleData.DeviceInfoValue.newBuilder();
        valueTime.setInfoItem(BleData.DeviceInfoItem.BRUSHING_CURRENT_TIME);
        BleData.DeviceInfoValue.Builder valueModel = BleData.DeviceInfoValue.newBuilder();
        valueModel.setInfoItem(BleData.DeviceInfoItem.BRUSHING_CURRENT_MODEL);
        BleData.DeviceInfoValue.Builder valuePower = BleData.DeviceInfoValue.newBuilder();
        valuePower.setInfoItem(BleData.DeviceInfoItem.BRUSHING_CURRENT_POWER);
        BleData.DeviceInfoValue.Builder valueBattery = BleData.DeviceInfoValue.newBuilder();
        valueBattery.setInfoItem(BleData.DeviceInfoItem.BATTERY_PERCENT);
        BleData.DeviceInfoValue.Builder valueReportCount = BleData.DeviceInfoValue.newBuilder();
        valueReportCount.setInfoItem(BleData.DeviceInfoItem.GET_REPORT_COUNT);

        BleData.DeviceInfo.Builder deviceInfoBuilder = BleData.DeviceInfo.newBuilder();
        // Items go out in model, power, battery, time, report-count order, not the order their
        // builders were created; a repeated protobuf field keeps insertion order.
        deviceInfoBuilder
                .addInfoValue(valueModel)
                .addInfoValue(valuePower)
                .addInfoValue(valueBattery)
                .addInfoValue(valueTime)
                .addInfoValue(valueReportCount);

        // For child brushes a sixth item asks for the colour style, so one request also returns
        // it.
        if (BrushUtils.isChild()) {
            DebugLog.d(TAG, "setGetDeviceInfo() isChild");
            // 添加获取设备角色和样式的指令
            BleData.DeviceInfoValue.Builder valueColorStyle = BleData.DeviceInfoValue.newBuilder();
            valueColorStyle.setInfoItem(BleData.DeviceInfoItem.DEVICE_COLOR_STYLE);
            deviceInfoBuilder.addInfoValue(valueColorStyle);
        }

        BleData.DeviceInfo deviceInfo = deviceInfoBuilder.build();
        BluetoothHelper.getInstance().sendBtMessage(6, deviceInfo.toByteArray());
    }

    /**
     * Synchronous time
     * 同步时间
     */
    public static void syncTime() {
        BluetoothHelper.getInstance().sendBtMessage(5);
    }

    /**
     * Obtain the user information of the device
     * 获取设备用户信息
     */
    public static void getUserInfo() {
        BluetoothHelper.getInstance().sendBtMessage(33);
    }

    /**
     * Set device pbUserId.
     * 设置设备 pbUserId
     *
     * @param strUserId pb user id
     */
    public static void setPbUserId(String strUserId) {
        BleData.UserInfo userInfoPb = BleData.UserInfo
                .newBuilder()
                .setUserId(Long.parseLong(strUserId))
                .build();
        BluetoothHelper.getInstance().sendBtMessage(34, userInfoPb.toByteArray());
    }

    /**
     * 获取充电状态
     * REMIND_CHARGING_STATE
     */
    public static void getChargingState() {
        DebugLog.d(TAG, "getChargingState()");
        BleData.DeviceRemind deviceRemind = BleData.DeviceRemind.newBuilder()
                .setRemindType(BleData.RemindType.CHARGING_STATE)
                .build();
        // Uses reminder code 13 with a single CHARGING_STATE type, the same code getChildRemind
        // uses for its four types.
        BluetoothHelper.getInstance().sendBtMessage(13, deviceRemind.toByteArray());
    }

    /**
     * 获取电量百分比
     * DeviceInfoItem
     * BATTERY_PERCENT 电量百分比
     */
    public static void getBatteryPercent() {
        BleData.DeviceInfoValue.Builder valueBattery = BleData.DeviceInfoValue.newBuilder();
        valueBattery.setInfoItem(BleData.DeviceInfoItem.BATTERY_PERCENT);
        BleData.DeviceInfo deviceInfo = BleData.DeviceInfo.newBuilder()
                .addInfoValue(valueBattery)
                .build();
        // Same code 6 query as setGetDeviceInfo, but with the battery item alone, so only that
        // value is requested.
        BluetoothHelper.getInstance().sendBtMessage(6, deviceInfo.toByteArray());
    }

    /**
     * 获取设备刷牙报告数量
     * DeviceInfoItem
     * GET_REPORT_COUNT 报告数量
     */
    public static void getDeviceReportCount() {
        DebugLog.d(TAG, "getDeviceReportCount()");
        BleData.DeviceInfoValue.Builder valueBattery = BleData.DeviceInfoValue.newBuilder();
        valueBattery.setInfoItem(BleData.DeviceInfoItem.GET_REPORT_COUNT);
        BleData.DeviceInfo deviceInfo = BleData.DeviceInfo.newBuilder()
                .addInfoValue(valueBattery)
                .build();
        BluetoothHelper.getInstance().sendBtMessage(6, deviceInfo.toByteArray());
    }

    /**
     * 请求报告
     *
     * @param count 请求条目数量
     */
    public static void getReport(int count) {
        // A zero or negative count returns early without sending anything.
        if (count <= 0) {
            DebugLog.d(TAG, "getReport() count = 0 return");
            return;
        }
        DebugLog.d(TAG, "getReport() count = " + count);
        BleData.BrushingReport brushingReport = BleData.BrushingReport.newBuilder()
                .setReportCount(count)
                .build();
        BluetoothHelper.getInstance().sendBtMessage(9, brushingReport.toByteArray());
    }

    /**
     * 同步刷牙时间，仅儿童牙刷
     * TimeSync
     * timestamp : 当前 unix 时间戳减去 (90 - remainDays) 天
     * timezone : 相对于 gmt 的时区偏移，以 15 分钟为单位
     * syncType : AUTO
     */
    public static void syncBrushTime(int remainDays) {
        // Non-child brushes return immediately, so nothing is sent for them.
        if (!BrushUtils.isChild()) {
            return;
        }

        DebugLog.d(TAG, "syncBrushTime() remainDays = " + remainDays);
        BleData.TimeSync.Builder timeSync = BleData.TimeSync.newBuilder();
        // Backdates the current Unix time in seconds by (90 - remainDays) days. With remainDays 30
        // it subtracts 60 days, which is 5,184,000 seconds, and the result is cast to int. A
        // remainDays above 90 moves the timestamp into the future.
        int timestamp = (int) ((System.currentTimeMillis()) / 1000
                - TimeUnit.DAYS.toSeconds(90 - remainDays));
        DebugLog.d(TAG, "syncBrushTime() timestamp = " + timestamp);
        timeSync.setTimestamp(timestamp);
        // 获取时区偏移量，以 15 分钟为单位
        timeSync.setTimezone((int) TimeUnit.MILLISECONDS.toMinutes(TimeZone.getDefault().getRawOffset() / 15));
        timeSync.setSyncType(BleData.TimeSyncType.AUTO);
        BluetoothHelper.getInstance().sendBtMessage(12, timeSync.build().toByteArray());
    }

    public static void delReportCount(int count) {
        DebugLog.d(TAG, "delReportCount() enter, count = " + count);
        BleData.DeviceInfoValue.Builder valueBattery = BleData.DeviceInfoValue.newBuilder();
        valueBattery.setInfoItem(BleData.DeviceInfoItem.DEL_REPORT_COUNT);
        // The count to delete rides on the same DeviceInfoValue as the DEL_REPORT_COUNT item.
        valueBattery.setDelReportCount(count);
        BleData.DeviceInfo deviceInfo = BleData.DeviceInfo.newBuilder()
                .addInfoValue(valueBattery)
                .build();
        // The delete goes out with code 7, the write code also used by sendDeviceInfoMessage,
        // unlike the code 6 used by getDeviceReportCount.
        BluetoothHelper.getInstance().sendBtMessage(
                7, deviceInfo.toByteArray());
    }

    public static void getDeviceColorStyle() {
        DebugLog.d(TAG, "getDeviceColorStyle() enter");
        BleData.DeviceInfoValue.Builder valueColorStyle = BleData.DeviceInfoValue.newBuilder();
        valueColorStyle.setInfoItem(BleData.DeviceInfoItem.DEVICE_COLOR_STYLE);
        BleData.DeviceInfo deviceInfo = BleData.DeviceInfo.newBuilder()
                .addInfoValue(valueColorStyle)
                .build();
        BluetoothHelper.getInstance().sendBtMessage(6, deviceInfo.toByteArray());
    }

    public static void setDeviceColorStyle(int deviceColor) {
        DebugLog.d(TAG, "setDeviceColorStyle() deviceColor = " + deviceColor);
        // 设置设备样式为所选
        BleData.DeviceInfoValue.Builder deviceInfoValue = BleData.DeviceInfoValue.newBuilder()
                .setInfoItem(BleData.DeviceInfoItem.DEVICE_COLOR_STYLE)
                .setColorStyleValue(deviceColor);
        // Routed through sendDeviceInfoMessage, so the style is written with code 7, while
        // getDeviceColorStyle reads it with code 6.
        sendDeviceInfoMessage(deviceInfoValue.build());
    }

    public static void getChildRemind() {
        // 请求儿童牙刷的各项提醒状态
        BleData.DeviceRemind updateArea = BleData.DeviceRemind.newBuilder()
                .setRemindType(BleData.RemindType.UPDATE_AREA)
                .build();
        // Four separate code 13 messages are sent in a fixed order, one per remind type, rather
        // than one combined message.
        BluetoothHelper.getInstance().sendBtMessage(13, updateArea.toByteArray());

        BleData.DeviceRemind modelType = BleData.DeviceRemind.newBuilder()
                .setRemindType(BleData.RemindType.MODEL_TYPE)
                .build();
        BluetoothHelper.getInstance().sendBtMessage(13, modelType.toByteArray());

        BleData.DeviceRemind powerType = BleData.DeviceRemind.newBuilder()
                .setRemindType(BleData.RemindType.POWER_TYPE)
                .build();
        BluetoothHelper.getInstance().sendBtMessage(13, powerType.toByteArray());

        BleData.DeviceRemind overPressure = BleData.DeviceRemind.newBuilder()
                .setRemindType(BleData.RemindType.OVER_PRESSURE)
                .build();
        BluetoothHelper.getInstance().sendBtMessage(13, overPressure.toByteArray());
    }

    public static void setBrushHandHabit(int value) {
        BleData.AlgorithmPro algorithmPro = BleData.AlgorithmPro.newBuilder()
                .setBrushHandHabit(BleData.BrushHandHabit.forNumber(value))
                .build();
        BluetoothHelper.getInstance().sendBtMessage(50, algorithmPro.toByteArray());
    }

    public static void getAllInfo() {
        // ALL_INFO is the only item, so a single code 6 request asks for all device info at once.
        BleData.DeviceInfo deviceInfo = BleData.DeviceInfo.newBuilder()
                .addInfoValue(BleData.DeviceInfoValue.newBuilder().setInfoItem(BleData.DeviceInfoItem.ALL_INFO))

                .build();
        BluetoothHelper.getInstance().sendBtMessage(6, deviceInfo.toByteArray());
    }

    /**
     * DeviceInfo 发送蓝牙消息
     * @param values DeviceInfoValue
     */
    public static void sendDeviceInfoMessage(BleData.DeviceInfoValue values) {
        BleData.DeviceInfo deviceInfo = BleData.DeviceInfo.newBuilder()
                .addInfoValue(values)
                .build();
        BluetoothHelper.getInstance().sendBtMessage(7, deviceInfo.toByteArray());
    }
    /**
     * Send config wifi Ble command
     *
     * @param wifiConfig WiFiConfigVO
     */
    public static void startConfigBle(WiFiConfigVO wifiConfig) {
        BleData.WifiInfo.Builder wifiInfo = BleData.WifiInfo.newBuilder()
                .setWifiName(wifiConfig.getWifiName());
        // A null or empty password leaves the field unset, so the message then carries only the
        // network name.
        if (!TextUtils.isEmpty(wifiConfig.getWifiPwd())) {
            wifiInfo.setWifiPassword(wifiConfig.getWifiPwd()).build();
        }
        // This build takes the name and any password set above, and the message goes out with code
        // 10.
        BluetoothHelper.getInstance().sendBtMessage(10, wifiInfo.build().toByteArray());
    }
}
