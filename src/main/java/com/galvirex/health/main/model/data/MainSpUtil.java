/*
 * Wraps the app's shared-preference storage with a typed getter and setter per setting, so callers
 * never handle file or key names. Most values live in the "main_preference" file under fixed keys.
 * The protocol id goes through SPUtils' cache-version accessors instead, and reminder times use
 * the device address itself as the key. clearSp empties the file and then restores one flag.
 */
package com.galvirex.health.main.model.data;

import com.galvirex.health.base.bean.ble.FirmwareInfo;
import com.galvirex.health.base.bean.network.CheckAppVersionDTO;
import com.galvirex.health.base.util.SPUtils;

import java.util.List;

/**
 * @Description SP util
 **/
public class MainSpUtil {
    /**
     * TAG
     **/
    private static final String TAG = "MainSpUtil";


    /**
     * Private constructor; the class offers only static methods.
     */
    private MainSpUtil() {
    }

    public static void saveAgreeCenterControlProtocol(boolean isAgree) {
        SPUtils.putBoolean("main_preference", "key_center_control_protocol", isAgree);
    }

    public static boolean isAgreeCenterControlProtocol() {
        return SPUtils.getBoolean("main_preference", "key_center_control_protocol");
    }

    /**
     * The first-install marker is kept as a String, not a boolean, so callers compare against
     * whatever text they stored.
     */
    public static void saveFirstInstall(String isFirstInstall) {
        SPUtils.putString("main_preference", "key_first_install", isFirstInstall);
    }

    public static String getFirstInstall() {
        return SPUtils.getString("main_preference", "key_first_install");
    }

    public static void saveFilterDevice(List<String> filterDevices) {
        // Written with putObject, but getFilterDevice reads the same key with getString. The
        // getter therefore returns a String rather than the List passed in, and any list has to be
        // rebuilt from that string by the caller.
        SPUtils.putObject("main_preference", "key_filter_params", filterDevices);
    }

    public static String getFilterDevice() {
        return SPUtils.getString("main_preference", "key_filter_params");
    }

    public static void saveBrushing(boolean isBrushing) {
        SPUtils.putBoolean("main_preference", "key_brushing", isBrushing);
    }

    public static boolean isBrushing() {
        return SPUtils.getBoolean("main_preference", "key_brushing");
    }

    public static void saveBrushTime(int brushTime) {
        SPUtils.putInt("main_preference", "key_brush_time", brushTime);
    }

    public static int getBrushTime() {
        return SPUtils.getInt("main_preference", "key_brush_time");
    }

    public static String getCenterControl() {
        return SPUtils.getString("main_preference", "key_center_control");
    }

    public static void saveCenterControl(String moreFunction) {
        SPUtils.putString("main_preference", "key_center_control", moreFunction);
    }

    public static void saveBrushProtocolId(String protocolId) {
        // Kept in SPUtils' cache-version slot rather than under a key named here;
        // getBrushProtocolId reads the same slot.
        SPUtils.putCacheVersion(protocolId);
    }

    public static String getBrushProtocolId() {
        return SPUtils.getCacheVersion();
    }

    public static void saveBrushFirmwareVersion(String version) {
        SPUtils.putString("main_preference", "key_brush_firmware_version", version);
    }

    public static String getBrushFirmwareVersion() {
        return SPUtils.getString("main_preference", "key_brush_firmware_version");
    }

    public static void clearSp() {
        // Clears every key in the file, the per-address reminder times included, and then writes
        // key_protocol as true. The write has to come after the clear or the clear would erase it.
        SPUtils.clearSp("main_preference");
        SPUtils.putBoolean("main_preference", "key_protocol", true);
    }

    public static boolean isUpgradeToReConnect() {
        return SPUtils.getBoolean("main_preference", "key_is_upgrade_reconnect");
    }

    public static void setUpgradeToReConnect(boolean value) {
        SPUtils.putBoolean("main_preference", "key_is_upgrade_reconnect", value);
    }

    public static boolean isAutoConnect() {
        return SPUtils.getBoolean("main_preference", "key_is_auto_connect");
    }

    public static void setAutoConnect(boolean value) {
        SPUtils.putBoolean("main_preference", "key_is_auto_connect", value);
    }

    public static void setRectifyOldBrushRecord(boolean value) { // 记录是否修复过旧的刷牙数据
        SPUtils.putBoolean("main_preference", "key_is_rectified_brush_record", value);
    }

    public static boolean getRectifyOldBrushRecord() { // 判断是否修复过旧的刷牙数据
        return SPUtils.getBoolean("main_preference", "key_is_rectified_brush_record");
    }

    public static void setUpgradeVersionUpdate(String values) {
        SPUtils.putString("main_preference", "key_upgrade_version_update", values);
    }

    public static String getUpgradeVersionUpdate() {
        return SPUtils.getString("main_preference", "key_upgrade_version_update");
    }

    public static void setUpgradeVersionInfo(CheckAppVersionDTO appVersionDTO) {
        // Saves the whole version object; getUpgradeVersionInfo reads it back as
        // CheckAppVersionDTO from the same key.
        SPUtils.putObject("main_preference", "key_upgrade_version_info", appVersionDTO);
    }

    public static CheckAppVersionDTO getUpgradeVersionInfo() {
        return SPUtils.getObject("main_preference", "key_upgrade_version_info", CheckAppVersionDTO.class);
    }

    public static long getDeviceLastReminderUpgradeTime(String lowMacAddress) {
        // The address string itself is the key, so each device keeps its own time; the exact same
        // string must be passed when saving and when reading.
        return SPUtils.getLong("main_preference", lowMacAddress);
    }

    public static void setDeviceLastReminderUpgradeTime(String lowMacAddress, long millisecond) {
        SPUtils.putLong("main_preference", lowMacAddress, millisecond);
    }

    public static void saveBrushFirmwareInfo(FirmwareInfo firmwareInfo) {
        // Saves the whole firmware object; getBrushFirmwareInfo reads it back as FirmwareInfo from
        // the same key.
        SPUtils.putObject("main_preference", "key_brush_firmware_info", firmwareInfo);
    }

    public static FirmwareInfo getBrushFirmwareInfo() {
        return SPUtils.getObject("main_preference", "key_brush_firmware_info", FirmwareInfo.class);
    }
}
