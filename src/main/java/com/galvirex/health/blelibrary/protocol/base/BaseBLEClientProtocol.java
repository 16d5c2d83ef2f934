/*
 * Provides a Bluetooth LE client API on top of the BleManager singleton. Most methods just forward
 * to it, while others check advertising data, handle connection callbacks and set up
 * notifications. The advertising checks read the first manufacturer-specific data entry of a scan
 * record and need it to be exactly six bytes long. connectGalviRexDevice posts its results to the
 * main thread through RunInUI and keeps the pending listener in a static field shared by all
 * instances. startNotify queues a fixed GATT operation on the current device. connectNew
 * reconnects to the address cached under the "address" key, which clearLatelyDevice empties.
 */
package com.galvirex.health.blelibrary.protocol.base;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import com.galvirex.health.base.bean.BleData;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.blelibrary.bean.BleOperation;
import com.galvirex.health.blelibrary.callback.IBondedCallBack;
import com.galvirex.health.blelibrary.callback.ICommonSetCallback;
import com.galvirex.health.blelibrary.callback.IConnectCallBack;
import com.galvirex.health.blelibrary.callback.IDataCallBack;
import com.galvirex.health.blelibrary.callback.IOpenEnableCallback;
import com.galvirex.health.blelibrary.callback.IRunInUiCallBack;
import com.galvirex.health.blelibrary.callback.ISearchCallBack;
import com.galvirex.health.blelibrary.callback.IUsmDeviceConnectCallBack;
import com.galvirex.health.blelibrary.protocol.UsmBLE;
import com.galvirex.health.blelibrary.utils.BinaryUtils;
import com.galvirex.health.blelibrary.utils.BleDevice;
import com.galvirex.health.blelibrary.utils.BleManager;
import com.galvirex.health.blelibrary.utils.ScanRecordUtil;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Abstract but declares no abstract members, so subclasses inherit all behaviour unchanged; device
 * and scan state are read from BleManager on each call rather than kept here.
 */
public abstract class BaseBLEClientProtocol {

    private static final String TAG = "BaseBLEClientProtocol";

    /**
     * Bound to the main looper, so every task posted by RunInUI runs on the UI thread whichever
     * thread the BLE callbacks arrive on.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Static, so it is shared by every instance. A second connectGalviRexDevice call before the
     * first completes replaces the pending callback, and only the latest caller is notified. It is
     * nulled after the first success or timeout, so it fires at most once.
     */
    private static IUsmDeviceConnectCallBack mConnectCallback;


    public BleDevice getCurrentBleDevice() {
        return BleManager.getInstance().getCurrentBleDevice();
    }

    public HashMap<String, BleDevice> getBleDevices() {
        return BleManager.getInstance().getBleDevices();
    }

    public boolean isBluetoothEnabled() {
        return BleManager.getInstance().getBluetoothAdapter().isEnabled();
    }

    public BleDevice getBleDevice(String deviceAddress) {
        return BleManager.getInstance().getBleDevice(deviceAddress);
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return BleManager.getInstance().getBluetoothAdapter();
    }

    public boolean isDiscovering() {
        return BleManager.getInstance().isDiscovering();
    }

    public void setBluetoothEnable(Activity activity, int requestEnableBT) {
        // Does nothing when Bluetooth is already on or no activity is given; otherwise the system
        // enable prompt reports back to the activity's result handler with requestEnableBT as its
        // request code.
        if (!isBluetoothEnabled() && null != activity) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(enableBtIntent, requestEnableBT);
        }
    }

    public boolean verifyBle(byte[] scanRecord) {
        ScanRecordUtil scanRecordUtil = ScanRecordUtil.parseFromBytes(scanRecord);
        DebugLog.i(TAG, "onItemClick:  scanRecordUtil:" + scanRecordUtil.toString());
        // A record with no manufacturer-specific data, or an empty set of it, fails at once
        // without looking at any payload.
        if (null == scanRecordUtil.getManufacturerSpecificData() || scanRecordUtil.getManufacturerSpecificData().size() == 0) {
            DebugLog.i(TAG, "非官方蓝牙设备,校验失败");
            return false;
        } else {
            DebugLog.i(TAG, "onItemClick:  scanRecordUtil:广播自定义数据：" + BinaryUtils.bytes2HexString(scanRecordUtil.getManufacturerSpecificData().valueAt(0)));
            // Only the entry at index 0 is checked, so a record carrying several manufacturer
            // entries is judged by that one alone.
            byte[] data = scanRecordUtil.getManufacturerSpecificData().valueAt(0);
            // A payload of any length other than six skips BinaryUtils.verifyBle and falls through
            // to the final failure log and false.
            if (data.length == 6) {
                if (BinaryUtils.verifyBle(data)) {
                    DebugLog.i(TAG, "onItemClick: 校验通过" + BinaryUtils.bytes2HexString(data));
                    return true;
                }
                DebugLog.i(TAG, "onItemClick: 校验不通过");
            }
        }
        DebugLog.i(TAG, "非官方蓝牙设备,校验失败");
        return false;
    }

    /**
     * Applies the same first-entry, six-byte rule as verifyBle but does not verify the payload;
     * every rejected record yields an empty string, never null.
     */
    public String getDeviceId(byte[] scanRecord) {
        ScanRecordUtil scanRecordUtil = ScanRecordUtil.parseFromBytes(scanRecord);
        DebugLog.i(TAG, "getDeviceId() scanRecordUtil = " + scanRecordUtil.toString());
        if (null == scanRecordUtil.getManufacturerSpecificData() || scanRecordUtil.getManufacturerSpecificData().size() == 0) {
            DebugLog.i(TAG, "getDeviceId() 非官方蓝牙设备,校验失败");
            return "";
        } else {
            DebugLog.i(TAG, "getDeviceId() scanRecordUtil:广播自定义数据：" + BinaryUtils.bytes2HexString(scanRecordUtil.getManufacturerSpecificData().valueAt(0)));
            byte[] data = scanRecordUtil.getManufacturerSpecificData().valueAt(0);
            if (data.length == 6) {
                return BinaryUtils.getDeviceId(data);
            }
        }
        DebugLog.i(TAG, "getDeviceId() 非官方蓝牙设备,校验失败");
        return "";
    }

    public void setBluetoothEnable(Activity activity) {
        BleManager.getInstance().openBle(activity);
    }

    public void setBluetoothEnable(Activity activity, IOpenEnableCallback callback) {
        BleManager.getInstance().openBle(activity, callback);
    }

    public void disableBluetooth() {
        // Checking first means disable() is only called while the adapter is on.
        if (isBluetoothEnabled()) {
            BleManager.getInstance().getBluetoothAdapter().disable();
        }
    }

    /**
     * Passes the request and result codes unchanged to BleManager.
     */
    public void onOpenBleResult(int requestCode, int resultCode) {
        BleManager.getInstance().onOpenBleResult(requestCode, resultCode);
    }

    public void addOperation(BleDevice bleDevice, BleOperation bleOperation, IDataCallBack bleDataCallBack) {
        // With no device the callback fails at once with code 0 and the operation is dropped, so
        // the callback must be non-null in that case.
        if (bleDevice == null) {
            bleDataCallBack.onFail("未连接设备", 0);
        } else {
            bleDevice.addOperation(bleOperation, bleDataCallBack);
        }
    }

    /**
     * 默认搜索3秒
     */
    public void startLeScan(ISearchCallBack searchCallBack) {
        startLeScanInTime(3000, searchCallBack);
    }

    /**
     * The duration is in milliseconds, as startLeScan's 3000 for three seconds shows; the overload
     * below calls scanBle and passes no duration.
     */
    public void startLeScanInTime(long time, ISearchCallBack searchCallBack) {
        BleManager.getInstance().scanLeDevice(time, searchCallBack);
    }

    public void startLeScanInTime(ISearchCallBack searchCallBack) {
        BleManager.getInstance().scanBle(searchCallBack);
    }

    public void stopLeScan() {
        BleManager.getInstance().stopBle();
    }

    public void getBondedDevices(IBondedCallBack iBondedCallBack) {
        BleManager.getInstance().getBondedDevices(iBondedCallBack);
    }

    public void connectGalviRexDevice(BleData item, IUsmDeviceConnectCallBack connectCallback) {
        // Stored before connectBle starts, so whichever connection callback fires finds the most
        // recent caller's listener.
        mConnectCallback = connectCallback;
        BleManager.getInstance().connectBle(item, new IConnectCallBack() {
            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status, BleDevice bleDevice) {
                // The device is taken from BleManager, not from the bleDevice argument; the scan
                // record and id are set before the success post, so a listener reading
                // getCurrentBleDevice().getDeviceId() sees the new id.
                getCurrentBleDevice().setScanRecord(item.getScanRecord());
                getCurrentBleDevice().setDeviceId(getDeviceId(item.getScanRecord()));
                RunInUI(() -> {
                    DebugLog.d(TAG, "connectGalviRexDevice() run: 回调");
                    if (mConnectCallback != null) {
                        DebugLog.i(TAG, "connectGalviRexDevice() run: 设备id" + getCurrentBleDevice().getDeviceId());
                        mConnectCallback.onConnectSuccess();
                        mConnectCallback = null;
                    }
                });

                // Logging only: a characteristic is printed once per matching property, so one
                // that is readable and notifying appears twice; this runs on the callback thread,
                // possibly before the posted success.
                List<BluetoothGattService> gattServiceList = gatt.getServices();
                for (BluetoothGattService service : gattServiceList) {
                    List<BluetoothGattCharacteristic> gattCharacteristics = service.getCharacteristics();
                    DebugLog.i(TAG, "connectGalviRexDevice() Service-Uid:" + service.getUuid());
                    for (BluetoothGattCharacteristic gattCharacteristic : gattCharacteristics) {
                        int charaProp = gattCharacteristic.getProperties();
                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                            DebugLog.i(TAG, "connectGalviRexDevice() gattCharacteristic的UUID为:" + gattCharacteristic.getUuid());
                            DebugLog.i(TAG, "connectGalviRexDevice() gattCharacteristic的属性为:  可读");
                        }
                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_WRITE) > 0) {
                            DebugLog.i(TAG, "connectGalviRexDevice() gattCharacteristic的UUID为:" + gattCharacteristic.getUuid());
                            DebugLog.i(TAG, "connectGalviRexDevice() gattCharacteristic的属性为:  可写");
                        }
                        if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) > 0) {
                            DebugLog.i(TAG, "connectGalviRexDevice() gattCharacteristic的UUID为:" + gattCharacteristic.getUuid());
                            DebugLog.i(TAG, "connectGalviRexDevice() gattCharacteristic的属性为:  具备通知属性");
                        }
                    }
                }
            }

            @Override
            public void onTimeout(String reason) {
                RunInUI(() -> {
                    if (mConnectCallback != null) {
                        // Each timeout builds a new UsmError from the reason text, so it carries a
                        // fresh code of 100 or above rather than ERROR_CONNECT_TIMEOUT.
                        mConnectCallback.onConnectFail(UsmError.createGalviRexError(reason));
                        mConnectCallback = null;
                    }
                });
            }
        });
    }

    public boolean disconnectGalviRexDevice() {
        return BleManager.getInstance().disconnect();
    }

    public boolean disconnectGalviRexDevice(String address) {
        return BleManager.getInstance().disconnect(address);
    }

    public void startNotify(boolean enable, ICommonSetCallback<Boolean> iCommonSetCallback) {
        // Three outcomes: no device reports a null value with ERROR_NOBLE_CONNECTED, a device
        // without a GATT reports false with the same error, and otherwise the notify operation is
        // queued.
        BleDevice bleDevice = UsmBLE.getBLEClient().getCurrentBleDevice();
        if (null == bleDevice) {
            iCommonSetCallback.onFail(null, UsmError.ERROR_NOBLE_CONNECTED);
        } else if (bleDevice.getBluetoothGatt() != null) {
            BleOperation bleOperation = new BleOperation();
            // Fixed service and characteristic UUIDs; the enable flag set below decides whether
            // notification is switched on or off for that characteristic.
            bleOperation.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
            bleOperation.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));
            bleOperation.setOperationType(3);
            bleOperation.setNotify(enable);

            bleDevice.addOperation(bleOperation, new IDataCallBack() {
                @Override
                public void onNotify(BluetoothGattCharacteristic characteristic, int serviceIndex) {
                }

                @Override
                public void onSuccess(byte data[]) {
                    // Reports true whatever bytes come back, including when enable was false.
                    iCommonSetCallback.onSuccess(true);
                }

                @Override
                public void onFail(String s, int code) {
                    DebugLog.i(TAG, "onFail() s =  " + s);
                    // The failure text and code from the device are only logged; callers always
                    // receive ERROR_NOTIFY.
                    iCommonSetCallback.onFail(false, UsmError.ERROR_NOTIFY);
                }
            });
        } else {
            iCommonSetCallback.onFail(false, UsmError.ERROR_NOBLE_CONNECTED);
        }
    }

    public void clearLatelyDevice() {
        // An empty string is enough to clear the entry, since isLatelyDevice treats empty and null
        // alike through TextUtils.isEmpty.
        SPUtils.putCacheString("address", "");
    }

    public boolean isLatelyDevice() {
        String address = SPUtils.getCacheString("address");
        return !TextUtils.isEmpty(address);
    }

    /**
     * Scans for the cached address, then connects to the single match. The list overload of
     * searchResult is ignored. Results are not posted to the main thread here, unlike in
     * connectGalviRexDevice.
     */
    public void connectNew(ICommonSetCallback<Object> iCommonSetCallback) {
        String lastDevice = SPUtils.getCacheString("address");
        DebugLog.d(TAG, "connectNew() lastDevice = " + lastDevice);

        // With no cached address it fails at once with a new dynamic-code error instead of
        // scanning.
        if (!TextUtils.isEmpty(lastDevice)) {
            BleManager.getInstance().scanSpecificBle(lastDevice, new ISearchCallBack() {
                @Override
                public void searchResult(BleData bleDevice) {
                    // Connects to the device the scan reports; on success the caller gets the
                    // BleDevice from the connection callback, passed as Object.
                    BleManager.getInstance().connectBle(bleDevice, new IConnectCallBack() {
                        @Override
                        public void onServicesDiscovered(BluetoothGatt gatt, int status, BleDevice bleDevice) {
                            iCommonSetCallback.onSuccess(bleDevice);
                        }

                        @Override
                        public void onTimeout(String reason) {
                            iCommonSetCallback.onFail(null, UsmError.ERROR_CONNECT_TIMEOUT);
                        }
                    });
                }

                @Override
                public void searchResult(List<BleData> bleDevices) {

                }

                @Override
                public void onFail(String reason) {
                    // A scan failure is reported as ERROR_CONNECT, and its reason text is not
                    // passed on.
                    iCommonSetCallback.onFail(null, UsmError.ERROR_CONNECT);
                }
            });
        } else {
            iCommonSetCallback.onFail(null, UsmError.createGalviRexError("无最近连接设备"));
        }
    }

    public void RunInUI(IRunInUiCallBack iRunInUiCallBack) {
        // post always enqueues, so even a call made on the main thread runs after the current
        // message instead of inline; a null callback is skipped inside the posted task.
        mHandler.post(() -> {
            if (iRunInUiCallBack != null) {
                iRunInUiCallBack.run();
            }
        });
    }
}
