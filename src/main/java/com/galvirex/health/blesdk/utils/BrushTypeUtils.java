package com.galvirex.health.blesdk.utils;

import android.text.TextUtils;

import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.blesdk.manager.BtDeviceManager;

/**
 * Brush model checks for the Bluetooth layer, by BLE name (the name prefixes of
 * {@link Constants.BrushType}, matched as a case-insensitive substring) and by the protocol
 * version the app stored from the brush's firmware info.
 */
public class BrushTypeUtils {

    /**
     * Protocol version of F1 firmware that takes the new command ids (0xC0 to 0xC5).
     */
    private static final int F1_NEW_PROTOCOL_VERSION = 2100;

    private BrushTypeUtils() {
    }

    /**
     * Whether the name is a centre-control (SDC01) name. An empty name gives false.
     */
    public static boolean isSDC01(String deviceName) {
        return checkDevice(deviceName, Constants.BrushType.SDC01);
    }

    /**
     * Whether the connected brush is an F1 whose stored protocol version is 2100.
     */
    public static boolean isF1NewVersion() {
        return checkDevice(getCurrentBleName(), Constants.BrushType.F1)
                && SPUtils.getProtocolVersion() == F1_NEW_PROTOCOL_VERSION;
    }

    /**
     * Whether the connected brush is a Q10P, the model whose brushing reports are passed on as the
     * brush sent them.
     */
    public static boolean isQ10PNewVersion() {
        return checkDevice(getCurrentBleName(), Constants.BrushType.Q10P);
    }

    private static String getCurrentBleName() {
        return BtDeviceManager.getInstance().getCurrentBleName();
    }

    private static boolean checkDevice(String deviceName, String checkString) {
        if (TextUtils.isEmpty(deviceName)) {
            return false;
        }
        return deviceName.toLowerCase().contains(checkString.toLowerCase());
    }
}
