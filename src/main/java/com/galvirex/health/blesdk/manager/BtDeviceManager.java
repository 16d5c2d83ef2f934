/*
 * Keeps one shared Bluetooth manager that opens, tracks, disconnects and closes GATT client
 * connections for the health devices. connectBluetooth starts a connection through a single shared
 * BtGattCallback and records the returned handle in mConnectingGatt and in mConnectGattMap under
 * the address. setBluetoothGatt marks a handle as current and stores it in mSaveGattMap. The
 * current device, its address and isConnectedBt all derive from mBluetoothGatt alone.
 * disconnectBluetooth only disconnects every known handle and keeps them, while closeBluetoothGatt
 * closes them and drops them from the maps and fields.
 */
package com.galvirex.health.blesdk.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.BleInfoData;
import com.galvirex.health.base.util.CommonUtils;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.blesdk.callback.BtGattCallback;
import com.galvirex.health.blesdk.callback.BtScanListener;
import com.galvirex.health.blesdk.utils.BrushTypeUtils;
import com.galvirex.health.blesdk.utils.BtSpUtil;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 管理蓝牙设备的类
 */
public class BtDeviceManager {
    private static final String TAG = "BtDeviceManager";
    /**
     * Volatile so that the double-checked locking in getInstance cannot publish a partly built
     * instance to another thread.
     */
    private static volatile BtDeviceManager sInstance = null;

    private BluetoothAdapter mBluetoothAdapter;
    /**
     * Handle of the current device; set only by setBluetoothGatt and nulled by closeBluetoothGatt.
     */
    private BluetoothGatt mBluetoothGatt;
    private BtGattCallback mBtGattCallback;
    /**
     * Last handle returned by connectGatt; each connect attempt overwrites it.
     */
    private BluetoothGatt mConnectingGatt;

    /**
     * Address to handle from connectGatt, and address to handle passed to setBluetoothGatt; both
     * are walked when disconnecting and closing.
     */
    private Map<String, BluetoothGatt> mConnectGattMap;
    private Map<String, BluetoothGatt> mSaveGattMap;

    public static BtDeviceManager getInstance() {
        if (sInstance == null) {
            synchronized (BtDeviceManager.class) {
                if (sInstance == null) {
                    sInstance = new BtDeviceManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * 清除
     */
    public void clear() {
        // The next getInstance builds a fresh manager with a new adapter, callback and maps.
        // Handles dropped here are neither disconnected nor closed.
        sInstance = null;
        mBluetoothAdapter = null;
        mBtGattCallback = null;
        mBluetoothGatt = null;

        if (mConnectGattMap != null && mConnectGattMap.size() > 0) {
            for (String str : mConnectGattMap.keySet()) {
                DebugLog.d(TAG, "clear() mConnectGattMap clear, key = " + str);
                mConnectGattMap.remove(str);
            }
        }
        if (mSaveGattMap != null && mSaveGattMap.size() > 0) {
            for (String str : mSaveGattMap.keySet()) {
                DebugLog.d(TAG, "clear() mSaveGattMap clear, key = " + str);
                mSaveGattMap.remove(str);
            }
        }
        mConnectGattMap = null;
        mSaveGattMap = null;
    }

    private BtDeviceManager() {
        // Runs once per instance; the single callback created below serves every connection this
        // manager opens.
        BluetoothManager bluetoothManager = (BluetoothManager) AppHolder.getAppContext().getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
        mBtGattCallback = new BtGattCallback();

        // ConcurrentHashMap rejects null keys and values, so setBluetoothGatt and connectBluetooth
        // need a non-null address and handle.
        mConnectGattMap = Collections.synchronizedMap(new ConcurrentHashMap<>());
        mSaveGattMap = Collections.synchronizedMap(new ConcurrentHashMap<>());
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    public BluetoothGatt getBluetoothGatt() {
        BluetoothGatt bluetoothGatt;
        if (mBluetoothGatt != null) {
            bluetoothGatt = mBluetoothGatt;
        } else {
            bluetoothGatt = null;
            DebugLog.d(TAG, "getBluetoothGatt() mBluetoothGatt is null");
        }
        return bluetoothGatt;
    }

    /**
     * A second call for the same address replaces the saved entry; the replaced handle is not
     * closed here.
     */
    public void setBluetoothGatt(String address, BluetoothGatt bluetoothGatt) {
        mBluetoothGatt = null;
        mBluetoothGatt = bluetoothGatt;
        if (mSaveGattMap != null) {
            mSaveGattMap.put(address, bluetoothGatt);
        }
    }

    /**
     * 蓝牙是否已开启
     */
    public boolean isEnabledBluetooth() {
        // A missing adapter is reported as Bluetooth off.
        if (getBluetoothAdapter() != null) {
            return getBluetoothAdapter().isEnabled();
        }
        return false;
    }

    public void disableBluetooth() {
        if (isEnabledBluetooth()) {
            getBluetoothAdapter().disable();
        }
    }

    /**
     * 扫描蓝牙
     */
    public void startScanBluetooth(ScanCallback listener) {
        // getBluetoothLeScanner returns null while Bluetooth is off, so in that case the scan is
        // skipped with only a log line.
        if (getBluetoothAdapter() != null && getBluetoothAdapter().getBluetoothLeScanner() != null && listener != null) {
            DebugLog.d(TAG, "startScanBluetooth() start");
            getBluetoothAdapter().getBluetoothLeScanner().startScan(listener);
        } else {
            DebugLog.d(TAG, "startScanBluetooth() is null, return");
        }
    }

    /**
     * 停止扫描蓝牙
     */
    public void stopScanBluetooth(BtScanListener listener) {
        if (getBluetoothAdapter() != null && getBluetoothAdapter().getBluetoothLeScanner() != null && listener != null) {
            DebugLog.d(TAG, "stopScanBluetooth() start");
            // The listener's own state is cleared before the scan stops; stopScan accepts it, so
            // BtScanListener is a ScanCallback.
            listener.clear();
            getBluetoothAdapter().getBluetoothLeScanner().stopScan(listener);
        }
    }

    /**
     * 连接设备
     */
    public void connectBluetooth(String address,Handler mainHandler) {
        DebugLog.d(TAG, "connectBluetooth(1) start");
        // getRemoteDevice needs a valid upper-case address, which is why autoConnect upper-cases
        // before calling this.
        connectBluetooth(getRemoteDevice(address),mainHandler);
    }

    private BleInfoData getRemoteDevice(String address) {
        BluetoothDevice remoteDevice = getBluetoothAdapter().getRemoteDevice(address);
        BleInfoData data = new BleInfoData();
        data.setBluetoothDevice(remoteDevice);
        DebugLog.d(TAG, "getRemoteDevice() remoteDevice.getName() = " + remoteDevice.getName());
        // The name comes from the system's cached device name; if CommonUtils yields an empty
        // name, the connect below returns without connecting.
        data.setName(CommonUtils.getName(remoteDevice.getName()));
        data.setAddress(address);
        return data;
    }


    /**
     * 连接设备
     */
    public void connectBluetooth(BleInfoData bleInfoData, Handler mainHandler) {
        DebugLog.d(TAG, "connectBluetooth(2) start");
        // Set before the checks, so even a rejected request replaces the handler on the shared
        // callback.
        mBtGattCallback.setHandler(mainHandler);

        if (TextUtils.isEmpty(bleInfoData.getAddress())) {
            DebugLog.d(TAG, "connectBluetooth(2) getAddress is null");
            return;
        }
        if (TextUtils.isEmpty(bleInfoData.getName())) {
            DebugLog.d(TAG, "connectBluetooth(2) getName is null");
            return;
        }
        // Devices whose name passes isSDC01 are connected without being stored through BtSpUtil.
        if (!BrushTypeUtils.isSDC01(bleInfoData.getName())) {
            DebugLog.d(TAG, "connectBluetooth(2) save bleInfoData");
            BtSpUtil.saveBluetoothDevice(bleInfoData);
        }
        BluetoothDevice device = bleInfoData.getBluetoothDevice();
        DebugLog.d(TAG, "connectBluetooth(2) device.getType() = " + device.getType());
        BluetoothGatt oldGatt = mConnectGattMap.get(bleInfoData.getAddress());
        // A pending handle for the same address is torn down only if it is neither current nor
        // saved. Example: a retry while the first attempt is still pending closes that first
        // handle, but a retry on the current device keeps it.
        if (oldGatt != null && oldGatt != mBluetoothGatt && !mSaveGattMap.containsValue(oldGatt)) {
            oldGatt.disconnect();
            oldGatt.close();
        }
        // LE-only devices are forced onto LE transport; dual, classic or unknown types use the
        // default transport. The false argument asks for a direct, not background, connection.
        if (device.getType() == BluetoothDevice.DEVICE_TYPE_LE) {
            DebugLog.d(TAG, "connectBluetooth(2) DEVICE_TYPE_LE");
            mConnectingGatt = device.connectGatt(AppHolder.getAppContext(), false, mBtGattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            mConnectingGatt = device.connectGatt(AppHolder.getAppContext(), false, mBtGattCallback);
        }
        // If connectGatt returns null, mConnectingGatt becomes null and the map keeps any earlier
        // entry for that address.
        if (mConnectingGatt != null) {
            mConnectGattMap.put(bleInfoData.getAddress(), mConnectingGatt);
        }
    }

    /**
     * 自动连接  如果已连接的不是当前address对应的设备  主动断开
     */
    public void autoConnect(Handler mainHandler, String address) {
        DebugLog.d(TAG, "autoConnect() start, address = " + address + ", getCurrentBleAddress() = " + getCurrentBleAddress());
        // Connected here means only that mBluetoothGatt has a device with an address, not the link
        // state reported by the stack.
        if (isConnectedBt()) {
            DebugLog.d(TAG, "autoConnect() isConnectedBt");
            // Already linked to the requested address (stored lower-case, the device's is upper):
            // send message 601 with obj 0 and skip reconnecting. A different address is
            // disconnected first. An empty address sends obj 1.
            if (getCurrentBleAddress().equalsIgnoreCase(address)) {
                mainHandler.sendMessage(mainHandler.obtainMessage(Constants.BlueView.CONNECT_RESULT, 0));
                BtDataParseManager.getInstance().clearLastData();
                return;
            }
           // Disconnecting leaves every handle open; closeBluetoothGatt must be called to release
           // them.
           disconnectBluetooth();
        }
        if (!TextUtils.isEmpty(address)) {
            // An empty address reaches the else branch, and a connection is not attempted.
            connectBluetooth(address.toUpperCase(), mainHandler);
        } else {
            DebugLog.d(TAG, "autoConnect() address is empty, connect fail");
            mainHandler.sendMessage(mainHandler.obtainMessage(Constants.BlueView.CONNECT_RESULT, 1));
        }
    }

    /**
     * Calls the hidden BluetoothGatt.refresh through reflection to drop the cached service list.
     * Any failure, such as a missing or blocked method, is logged and returns false.
     */
    public boolean refreshDeviceGattServiceCache(BluetoothGatt gatt) {
        boolean ret = false;
        try {
            Method refresh = gatt.getClass().getMethod("refresh");
            if (refresh != null) {
                refresh.setAccessible(true);
                ret = (boolean) refresh.invoke(gatt);
            }
        } catch (Exception e) {
            DebugLog.d(TAG, "refreshDeviceGattServiceCache() e = " + e.getMessage());
            ret = false;
        }
        return ret;
    }


    /**
     * 获取当前连接的设备
     */
    public BluetoothDevice getCurrentBluetoothDevice() {
        // Only mBluetoothGatt counts, so a connection still in progress in mConnectingGatt has no
        // current device.
        return mBluetoothGatt != null ? mBluetoothGatt.getDevice() : null;
    }


    public String getCurrentBleAddress() {
        // An empty string stands for no device; isConnectedBt and autoConnect rely on that.
        return getCurrentBluetoothDevice() != null ? getCurrentBluetoothDevice().getAddress() : "";
    }

    /**
     * 获取当前连接设备的名字
     */
    public String getCurrentBleName() {
        if (getCurrentBluetoothDevice() != null) {
            String name = getCurrentBluetoothDevice().getName();
            // When the system has no cached name, the name stored for this address through
            // BtSpUtil is used.
            return TextUtils.isEmpty(name) ? BtSpUtil.getAddressName(getCurrentBleAddress()) : name;
        }
        return "";
    }


    /**
     * 判断蓝牙设备是否连接
     */
    public boolean isConnectedBt() {
        return getCurrentBluetoothDevice() != null && !TextUtils.isEmpty(getCurrentBleAddress());
    }

    /**
     * 取消已连接的蓝牙
     */
    public synchronized void disconnectBluetooth() {
        DebugLog.d(TAG, "disconnectBluetooth() start");
        // After clear() the callback is null, so this method then does nothing.
        if (mBtGattCallback != null) {
            DebugLog.d(TAG, "disconnectBluetooth() true");

            // Order is saved handles, current handle, pending map, then latest pending handle. A
            // handle held in several places is disconnected and refreshed more than once. Each
            // refresh asks the stack to rediscover services on the next connection.
            if ((mSaveGattMap != null) && (mSaveGattMap.size() > 0)) {
                for (String key : mSaveGattMap.keySet()) {
                    BluetoothGatt connGatt = mSaveGattMap.get(key);
                    if (connGatt != null) {
                        DebugLog.d(TAG, "disconnectBluetooth() mSaveGattMap disconnect, key = " + key);
                        connGatt.disconnect();

                        boolean isRefresh = refreshDeviceGattServiceCache(connGatt);
                        DebugLog.d(TAG, "disconnectBluetooth() mSaveGattMap ret = " + isRefresh);
                    }
                }
            }

            if (mBluetoothGatt != null) {
                DebugLog.d(TAG, "disconnectBluetooth() mBluetoothGatt disconnect");
                mBluetoothGatt.disconnect();
                boolean isRefresh = refreshDeviceGattServiceCache(mBluetoothGatt);
                DebugLog.d(TAG, "disconnectBluetooth() mBluetoothGatt ret = " + isRefresh);
            }

            if ((mConnectGattMap != null) && (mConnectGattMap.size() > 0)) {
                for (String key : mConnectGattMap.keySet()) {
                    BluetoothGatt connGatt = mConnectGattMap.get(key);
                    if (connGatt != null) {
                        DebugLog.d(TAG, "disconnectBluetooth() mConnectGattMap disconnect, key = " + key);
                        connGatt.disconnect();

                        boolean isRefresh = refreshDeviceGattServiceCache(connGatt);
                        DebugLog.d(TAG, "disconnectBluetooth() mConnectGattMap ret = " + isRefresh);
                    }
                }
            }

            if (mConnectingGatt != null) {
                DebugLog.d(TAG, "disconnectBluetooth() mConnectingGatt disconnect");
                mConnectingGatt.disconnect();

                boolean isRefresh = refreshDeviceGattServiceCache(mConnectingGatt);
                DebugLog.d(TAG, "disconnectBluetooth() mConnectingGatt ret = " + isRefresh);
            }

            // Callback state is reset first, then the parser's last and history data.
            mBtGattCallback.clean();
            BtDataParseManager.getInstance().clearLastData();
            BtDataParseManager.getInstance().clearHistoryCache();
        }
    }

    public synchronized void  closeBluetoothGatt() {

        // Each handle is closed and its entry removed, and the fields are nulled, so later calls
        // cannot reuse a closed handle. Afterwards isConnectedBt returns false.
        if ((mSaveGattMap != null) && (mSaveGattMap.size() > 0)) {
            for (String key : mSaveGattMap.keySet()) {
                BluetoothGatt connGatt = mSaveGattMap.get(key);
                if (connGatt != null) {
                    connGatt.close();
                    DebugLog.d(TAG, "closeBluetoothGatt() mSaveGattMap close, key = " + key);
                    mSaveGattMap.remove(key);
                }
            }
        }
        if (mBluetoothGatt != null) {
            mBluetoothGatt.close();
            DebugLog.d(TAG, "closeBluetoothGatt() mBluetoothGatt close");
            mBluetoothGatt = null;
        }
        // Handles also present in mSaveGattMap or the fields get close called again here.
        if ((mConnectGattMap != null) && (mConnectGattMap.size() > 0)) {
            for (String key : mConnectGattMap.keySet()) {
                BluetoothGatt connGatt = mConnectGattMap.get(key);
                if (connGatt != null) {
                    connGatt.close();
                    DebugLog.d(TAG, "closeBluetoothGatt() mConnectGattMap close, key = " + key);
                    mConnectGattMap.remove(key);
                }
            }
        }
        // Closed last; after this, connectBluetooth is the only way to get a new handle.
        if (mConnectingGatt != null) {
            mConnectingGatt.close();
            DebugLog.d(TAG, "closeBluetoothGatt() mConnectingGatt close");
            mConnectingGatt = null;
        }
    }
}
