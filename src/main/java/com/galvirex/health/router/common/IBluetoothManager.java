/*
 * Declares the Bluetooth contract that other modules obtain as an ARouter provider, since it
 * extends IProvider. Most device commands return void, so the only result channel declared for
 * them is the IBtResultCallback given to bindBtService or added with registerCallback. Scan
 * filters are set by separate setters before scanning and are not passed to startScan. These
 * filters are the name, RSSI, excluded MAC and the two ignore flags.
 */
package com.galvirex.health.router.common;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.galvirex.health.BleData;
import com.galvirex.health.base.bean.BleInfoData;
import com.galvirex.health.base.bean.DeviceInfo;

public interface IBluetoothManager extends IProvider {

    /**
     * 绑定服务
     *
     * @param context         context
     * @param iBtResultCallback iBtResultCallback
     */
    void bindBtService(Context context, IBtResultCallback iBtResultCallback);

    /**
     * Adds a listener beyond the one passed to bindBtService. Callers keep the same instance so
     * they can later pass it to unregisterCallback.
     */
    void registerCallback(IBtResultCallback iBtResultCallback);

    void unregisterCallback(IBtResultCallback iBtResultCallback);

    /**
     * Drops every registered callback at once, where unregisterCallback removes a single instance.
     */
    void unregisterAllCallback();

    /**
     * 解绑服务
     */
    void unbindService();

    /**
     * 当前设备蓝牙功能是否可用
     */
    boolean isSupportBle();

    /**
     * 蓝牙是否开启
     */
    boolean isEnabledBluetooth();

    /**
     * 启用蓝牙
     */
    void enableBluetooth(AppCompatActivity activity);

    /**
     * 停用蓝牙
     */
    void disableBluetooth();

    /**
     * 当前蓝牙是否已连接
     */
    boolean isConnectedBle();

    /**
     * 过滤设备名
     */
    void setFilterDeviceName(String filterName);

    /**
     * 过滤信号
     */
    void setFilterRssi(int rssi);

    /**
     * 启用/关闭 中控蓝牙连接
     *
     * @param state true:关闭，false：启用
     */
    void ignoreCenterControl(boolean state);

    /**
     * 启用/关闭 指定设备连接
     *
     * @param state 是否忽略上次连接的设备
     */
    void ignoreLastDevice(boolean state);

    /**
     * Get last device info
     *
     * @return BleInfoData
     */
    BleInfoData getLastBluetoothDevice();

    /**
     * 蓝牙扫描
     */
    void startScan(String name);

    /**
     * Has an empty default body, so an implementation that does not override it does nothing when
     * called.
     */
    default void startListScan() {

    }

    /**
     * 停止扫描
     */
    void stopScan();

    /**
     * 连接蓝牙设备
     */
    void connectBle(BleInfoData bleInfoData);

    /**
     * 断开蓝牙连接
     */
    void disconnectBle();

    /**
     * Sends a payload whose meaning is set by the int type and the raw byte array.
     */
    void sendBtMessage(int type, byte[] data);

    /**
     * 排除设备mac
     *
     * @param mac 设备mac 例如：XX:XX:XX:XX:XX:XX
     */
    void setExcludeMacAddress(String mac);

    /**
     * 自动连接
     *
     * @param mac 设备mac
     */
    void autoConnect(String mac);

    String getCurrentBleAddress();

    String getCurrentBleName();

    /**
     * Takes a one-byte item code, the same type as the item parameter of setGenericSettings.
     */
    void genericQueryItem(byte item);

    void setGenericSetGroup(int sku, int groupType, int bmp);

    void querySetGroup();

    void setNotifySwitch(boolean enable);

    void setOTANotifySwitch(boolean enable);

    void getFirmwareInfo();

    void clean();

    void getUserId();

    /**
     * Takes a long, whereas INetworkManager.setUserId takes a String.
     */
    void setUserId(long userId);

    void getToothbrushState();

    void getToothbrushHistory();

    void setGenericSettings(byte item, int value);

    void setTimeToToothbrush();

    void serviceProtocol();

    void connectProtocol();

    void commandProtocol();

    void exitUI();

    void testAllCmd();

    /**
     * Returns the platform BluetoothDevice object, while the two getters above return only
     * strings.
     */
    BluetoothDevice getCurrentBluetoothDevice();

    int getProductId();

    /**
     * The data package has the same BleData.DataPackage type that IBtResultCallback.onBtPbResult
     * delivers.
     */
    void testTongueDate(boolean isTest, DeviceInfo deviceInfo, BleData.DataPackage dataPackage);


}
