package com.galvirex.health.blesdk.utils;

import android.text.TextUtils;

import com.galvirex.health.base.bean.BleInfoData;
import com.galvirex.health.base.util.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Bluetooth state kept in the "bt_preference" file ({@link SPUtils#FILE_BT_NAME}): the last
 * device's address and name, the scan name filters, the excluded addresses and the product and
 * protocol ids the brush reported.
 */
public class BtSpUtil {
    private static final String TAG = "BtSpUtil";

    private static final String KEY_LAST_ADDRESS = "key_last_address";
    private static final String KEY_LAST_NAME = "key_last_name";
    /**
     * A JSON array of name rules.
     */
    private static final String KEY_FILTER_DEVICE_NAME = "key_filter_device_name";
    /**
     * A JSON array of MAC addresses.
     */
    private static final String KEY_EXCLUDE_MAC_ADDRESS = "key_exclude_mac_address";
    private static final String KEY_PRODUCT_ID = "key_product_id";
    private static final String KEY_PROTOCOL_ID = "key_protocol_id";

    private BtSpUtil() {
    }

    /**
     * Stores the last device; {@link #getBluetoothDevice()} reads it back.
     */
    public static void saveAddressAndName(String address, String name) {
        SPUtils.putString(SPUtils.FILE_BT_NAME, KEY_LAST_ADDRESS, address);
        SPUtils.putString(SPUtils.FILE_BT_NAME, KEY_LAST_NAME, name);
    }

    /**
     * The stored name when address is the stored last address (case ignored), else "".
     */
    public static String getAddressName(String address) {
        String lastAddress = SPUtils.getString(SPUtils.FILE_BT_NAME, KEY_LAST_ADDRESS);
        if (!TextUtils.isEmpty(address) && address.equalsIgnoreCase(lastAddress)) {
            return SPUtils.getString(SPUtils.FILE_BT_NAME, KEY_LAST_NAME);
        }
        return "";
    }

    public static void saveBluetoothDevice(BleInfoData bleInfoData) {
        saveAddressAndName(bleInfoData.getAddress(), bleInfoData.getName());
    }

    /**
     * The last device rebuilt from its stored address and name, without a BluetoothDevice; null
     * when no address is stored.
     */
    public static BleInfoData getBluetoothDevice() {
        String address = SPUtils.getString(SPUtils.FILE_BT_NAME, KEY_LAST_ADDRESS);
        if (TextUtils.isEmpty(address)) {
            return null;
        }
        BleInfoData bleInfoData = new BleInfoData();
        bleInfoData.setAddress(address);
        bleInfoData.setName(SPUtils.getString(SPUtils.FILE_BT_NAME, KEY_LAST_NAME));
        return bleInfoData;
    }

    /**
     * @param deviceNames the name rules as a JSON array of strings
     */
    public static void saveFilterDeviceName(String deviceNames) {
        SPUtils.putString(SPUtils.FILE_BT_NAME, KEY_FILTER_DEVICE_NAME, deviceNames);
    }

    /**
     * The stored name rules, or null when none are stored.
     */
    public static List<String> getFilterDeviceName() {
        return SPUtils.getListData(SPUtils.FILE_BT_NAME, KEY_FILTER_DEVICE_NAME);
    }

    /**
     * Adds the address to the excluded ones; an empty address clears them all.
     */
    public static void saveExcludeMacAddress(String address) {
        if (TextUtils.isEmpty(address)) {
            SPUtils.putString(SPUtils.FILE_BT_NAME, KEY_EXCLUDE_MAC_ADDRESS, "");
            return;
        }
        List<String> addressList = getExcludeMacAddress();
        if (addressList == null) {
            addressList = new ArrayList<>();
        }
        if (!addressList.contains(address)) {
            addressList.add(address);
        }
        setExcludeMacAddressList(addressList);
    }

    /**
     * The excluded addresses, or null when none are stored.
     */
    public static List<String> getExcludeMacAddress() {
        return SPUtils.getListData(SPUtils.FILE_BT_NAME, KEY_EXCLUDE_MAC_ADDRESS);
    }

    public static void setExcludeMacAddressList(List<String> addressList) {
        SPUtils.putObject(SPUtils.FILE_BT_NAME, KEY_EXCLUDE_MAC_ADDRESS, addressList);
    }

    public static void saveProductId(int productId) {
        SPUtils.putInt(SPUtils.FILE_BT_NAME, KEY_PRODUCT_ID, productId);
    }

    /**
     * 0 when none is stored.
     */
    public static int getProductId() {
        return SPUtils.getInt(SPUtils.FILE_BT_NAME, KEY_PRODUCT_ID);
    }

    public static void saveProtocolId(int protocolId) {
        SPUtils.putInt(SPUtils.FILE_BT_NAME, KEY_PROTOCOL_ID, protocolId);
    }

    /**
     * Clears the whole file.
     */
    public static void clearSp() {
        SPUtils.clearSp(SPUtils.FILE_BT_NAME);
    }
}
