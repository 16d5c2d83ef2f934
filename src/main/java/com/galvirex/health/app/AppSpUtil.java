/*
 * Stores app preferences through SPUtils, always under the single store name "trip". The values
 * kept are protocol consent, the selected brush device, a first-install marker, filtered devices,
 * a remind day, brushing state, time, position and direction, and firmware version. Each save/get
 * pair uses one shared key string, so changing a key in only one method makes the stored value
 * unreachable. The generic putObject, getObject, getListData and getHashMapData give other code
 * access to arbitrary keys in the same store.
 */
package com.galvirex.health.app;

import com.galvirex.health.base.bean.DeviceInfo;
import com.galvirex.health.base.util.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AppSpUtil {

    private static final String TAG = "AppSpUtil";

    /**
     * Private constructor because every member is static.
     */
    private AppSpUtil() {
    }


    /**
     * 存储协议
     */
    public static void saveAgreeProtocol(boolean isAgree) {
        SPUtils.putBoolean("trip", "key_protocol", isAgree);
    }

    public static boolean isAgreeProtocol() {
        return SPUtils.getBoolean("trip", "key_protocol");
    }


    /**
     * 缓存刷牙选中的牙刷设备
     */
    public static void saveDeviceInfo(DeviceInfo deviceInfo) {
        SPUtils.putObject("trip", "key_brush_device_info", deviceInfo);
    }

    public static DeviceInfo getDeviceInfo() {
        return SPUtils.getObject("trip", "key_brush_device_info", DeviceInfo.class);
    }

    /**
     * 缓存首次运行
     */
    public static void saveFirstInstall(String firstInstall) {
        SPUtils.putString("trip", "key_first_install", firstInstall);
    }

    public static String getFirstInstall() {
        return SPUtils.getString("trip", "key_first_install");
    }


    /**
     * 保存已过滤设备
     */
    public static void saveFilterDevice(List<String> list) {

        // The list is written with putObject, so it must be read back with a matching getter for
        // the same key.
        SPUtils.putObject("trip", "key_filter_params", list);
    }

    public static String getFilterDevice() {

        // Reads the key written by saveFilterDevice, but through getString instead of getObject.
        return SPUtils.getString("trip", "key_filter_params");
    }


    /**
     * 缓存最后的安装时间
     */
    public static void saveRemindDay(String remindDay) {
        SPUtils.putString("trip", "key_remind_day", remindDay);
    }

    public static String getRemindDay() {
        return SPUtils.getString("trip", "key_remind_day");
    }

    /**
     * 设置刷牙进度
     */
    public static void saveBrushing(boolean isStart) {
        SPUtils.putBoolean("trip", "key_brushing", isStart);
    }

    public static boolean isBrushing() {
        return SPUtils.getBoolean("trip", "key_brushing");
    }


    /**
     * 设置刷牙时间
     */
    public static void saveBrushTime(String time) {
        SPUtils.putString("trip", "key_brush_time", time);
    }

    public static String getBrushTime() {
        return SPUtils.getString("trip", "key_brush_time");
    }

    /**
     * 设置刷牙方式
     */
    public static void saveBrushPosition(String position) {
        SPUtils.putString("trip", "key_brush_position", position);
    }

    public static String getBrushPosition() {
        return SPUtils.getString("trip", "key_brush_position");
    }

    /**
     * 设置顺时针逆时针
     */
    public static void saveBrushClockwise(String clockwise) {
        SPUtils.putString("trip", "key_brush_clockwise", clockwise);
    }

    public static String getBrushClockwise() {
        return SPUtils.getString("trip", "key_brush_clockwise");
    }


    /**
     * 缓存牙刷版本
     */
    public static void saveBrushFirmwareVersion(String version) {
        SPUtils.putString("trip", "key_brush_firmware_version", version);
    }

    /**
     * 获取牙刷版本
     */
    public static String getBrushFirmwareVersion() {
        return SPUtils.getString("trip", "key_brush_firmware_version");
    }


    /**
     * Uses the same store name as every other method here, so it targets consent, device and
     * brushing values alike.
     */
    public static void clearSp() {
        SPUtils.clearSp("trip");
    }


    /**
     * Keys passed here share the "trip" store with the fixed keys above, so reusing one of those
     * strings overwrites that setting.
     */
    public static <T> void putObject(String key, T t) {
        SPUtils.putObject("trip", key, t);
    }

    public static <T> T getObject(String key, Class<T> tClass) {
        return SPUtils.getObject("trip", key, tClass);
    }

    public static ArrayList<String> getListData(String key) {

        return SPUtils.getListData("trip", key);

    }

    public static HashMap<String, String> getHashMapData(String key) {

        return SPUtils.getHashMapData("trip", key);
    }


}
