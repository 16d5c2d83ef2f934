/*
 * Implements the routed IBluetoothManager by binding to GalvirexBtService and forwarding requests
 * to it. A caller first runs bindBtService with a context and a callback. When the system reports
 * the connection, the service reference and an AIDL proxy are stored, the callback is registered
 * and notifications are switched on. Commands then go either as direct service calls or as action
 * strings through commonInterface. Device choices such as filter names and excluded addresses are
 * persisted with BtSpUtil before the service is told to reload them. On Android 12 and up, scan
 * and connection calls return early without the BLUETOOTH_CONNECT permission.
 */
package com.galvirex.health.blesdk;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.galvirex.health.BleData;
import com.galvirex.health.base.IBtMessageAidl;
import com.galvirex.health.base.application.AppHolder;
import com.galvirex.health.base.bean.BleInfoData;
import com.galvirex.health.base.bean.DeviceInfo;
import com.galvirex.health.base.permissions.RxPermissions;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.GsonUtil;
import com.galvirex.health.blesdk.manager.BtDeviceManager;
import com.galvirex.health.blesdk.service.GalvirexBtService;
import com.galvirex.health.blesdk.utils.BtSpUtil;
import com.galvirex.health.router.common.IBluetoothManager;
import com.galvirex.health.router.common.IBtResultCallback;
import com.galvirex.health.router.model.BluetoothHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Most calls go to GalvirexBtService and quietly do nothing while mService is null, that is, before
 * binding or after a disconnect.
 */
@Route(path = "/bleSdk/manager")
public class BluetoothManagerImpl implements IBluetoothManager {
    private static final String TAG = "BluetoothManagerImpl";

    /**
     * Set in onServiceConnected and cleared on disconnect or unbind; nearly every command checks
     * it first.
     */
    private GalvirexBtService mService;
    private IBtResultCallback mCallback;
    /**
     * AIDL view of the same binder, used only by sendBtMessage.
     */
    private IBtMessageAidl mBtMessageAidl;
    /**
     * Result of bindService; it guards unbindService so that unbind runs only after a bind the
     * system accepted.
     */
    private boolean mBound;

    // Code to manage Service lifecycle.
    private final ServiceConnection mServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            DebugLog.i(TAG, "onServiceConnected() componentName = " + componentName.getClassName());

            mBtMessageAidl = IBtMessageAidl.Stub.asInterface(iBinder);
            // The cast needs the binder to be the service's local BtMessageBinder instance.
            mService = ((GalvirexBtService.BtMessageBinder) iBinder).getService();
            // Without a callback, the service is stored but nothing is registered and
            // notifications are left as they were. Order matters here: onBindResult(0) is reported
            // first, then the callback is registered, then setNotifySwitch runs, which needs
            // mService to be set already.
            if (mService != null && mCallback != null) {
                DebugLog.i(TAG, "onServiceConnected() set callback");
                mCallback.onBindResult(0);
                // 向服务注册蓝牙回调
                mService.registerBtCallback(mCallback);
                // 打开蓝牙通知
                setNotifySwitch(true);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
            DebugLog.e(TAG, "onServiceDisconnected()");
            // Only mService is cleared; calls guarded by it are skipped until the service connects
            // again.
            mService = null;
        }
    };

    private Context mContext;


    @Override
    public void init(Context mContext) {
        // The argument is ignored. mContext is set only by bindBtService; permission checks
        // use the application context.
        DebugLog.d(TAG ,"init()");
    }

    @Override
    public boolean isSupportBle() {
        // Checks the hardware feature through the application context, without needing a bound
        // service.
        Context context = AppHolder.getAppContext();
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    @Override
    public boolean isEnabledBluetooth() {
        // Short-circuits, so the adapter state is read only on hardware that supports BLE.
        return isSupportBle() && BtDeviceManager.getInstance().isEnabledBluetooth();
    }

    @Override
    public boolean isConnectedBle() {
        // Treats any existing GATT object as a connection; no connection state is read.
        return BtDeviceManager.getInstance().getBluetoothGatt() != null;
    }

    @Override
    public void enableBluetooth(AppCompatActivity activity) {
        openBle(activity);
    }


    @Override
    public void disableBluetooth() {
        BtDeviceManager.getInstance().disableBluetooth();
    }

    @Override
    public void startScan( String deviceName) {
        // API 31 is Android 12, where BLUETOOTH_CONNECT is a runtime permission; without it the
        // call returns silently and no callback fires.
        if (Build.VERSION.SDK_INT >= 31 && ActivityCompat.checkSelfPermission(AppHolder.getAppContext(),
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (mService != null) {
            // startListScan uses the other form of this call, a null name and true.
            mService.startScan(deviceName, false);
        }
    }

    @Override
    public void startListScan() {
        if (Build.VERSION.SDK_INT >= 31 && ActivityCompat.checkSelfPermission(AppHolder.getAppContext(),
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (mService != null) {
            mService.startScan(null, true);
        }
    }

    @Override
    public void stopScan() {
        if (Build.VERSION.SDK_INT >= 31 && ActivityCompat.checkSelfPermission(AppHolder.getAppContext(),
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Stopping is sent as an action string rather than a direct call; it does nothing while
        // the service is unbound.
        startBtService("action_stop_scan");
    }

    @Override
    public void connectBle(BleInfoData bleInfoDate) {
        if (Build.VERSION.SDK_INT >= 31 && ActivityCompat.checkSelfPermission(AppHolder.getAppContext(),
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        if (mService != null) {
            // The address and name are saved only when the service is bound, right before the
            // connect request, so an unbound call leaves the stored device unchanged; bleInfoDate
            // must not be null.
            BtSpUtil.saveAddressAndName(bleInfoDate.getAddress() , bleInfoDate.getName());
            mService.connectBle(bleInfoDate);
        }
    }

    @Override
    public void disconnectBle() {
        if (Build.VERSION.SDK_INT >= 31 && ActivityCompat.checkSelfPermission(AppHolder.getAppContext(),
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startBtService("action_disconnect_ble");
    }

    @Override
    public String getCurrentBleName() {
        return BtDeviceManager.getInstance().getCurrentBleName();
    }

    @Override
    public String getCurrentBleAddress() {
        return BtDeviceManager.getInstance().getCurrentBleAddress();
    }

    @Override
    public BluetoothDevice getCurrentBluetoothDevice( ) {
        // Returns null when no GATT exists.
        BluetoothGatt gatt = BtDeviceManager.getInstance().getBluetoothGatt();
        return gatt != null ? gatt.getDevice() : null;
    }

    @Override
    public BleInfoData getLastBluetoothDevice() {
        return BtSpUtil.getBluetoothDevice();
    }

    @Override
    public void autoConnect(String address) {
        if (Build.VERSION.SDK_INT >= 31 && ActivityCompat.checkSelfPermission(AppHolder.getAppContext(),
                Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            DebugLog.d(TAG, "autoConnect() checkSelfPermission return");
            return;
        }
        if (mService != null) {
            mService.autoConnect(address);
        } else {
            DebugLog.d(TAG, "autoConnect() mService is null");
        }
    }

    @Override
    public void sendBtMessage(int cmdCode, byte[] msg) {
        // Goes through the AIDL proxy, not mService; a RemoteException is logged and dropped, so
        // the caller gets no error.
        if (mBtMessageAidl != null) {
            try {
                mBtMessageAidl.sendBtMessage(cmdCode, msg);
            } catch (RemoteException e) {
                DebugLog.d(TAG, "sendBtMessage() e = " + e.getMessage());
            }
        }
    }

    @Override
    public void getToothbrushState() {
        startBtService("action_toothbrush_state");
    }

    @Override
    public void setTimeToToothbrush() {
        startBtService("action_time_toothbrush");
    }

    @Override
    public void registerCallback(IBtResultCallback callback) {
        DebugLog.d(TAG ,"registerCallback()");
        if (mService != null) {
            DebugLog.i(TAG, "registerCallback() set callback");
            mService.registerBtCallback(callback);
        } else {
            DebugLog.d(TAG, "registerCallback() mService is null");
            // Binding with the saved context also stores this callback, which onServiceConnected
            // then registers. If bindBtService was never called, mContext is null, so only the
            // callback is stored and no bind starts.
            bindBtService(mContext, callback);
        }
    }

    @Override
    public void unregisterCallback(IBtResultCallback callback) {
        DebugLog.d(TAG ,"unregisterCallback()");
        // A null callback is ignored rather than passed to the service.
        if (mService != null && callback != null) {
            mService.unregisterBtCallback(callback);
        }
    }

    @Override
    public void unregisterAllCallback() {
        if (mService != null) {
            mService.unregisterAllCallback();
        }
    }

    @Override
    public void bindBtService(Context context, IBtResultCallback callback) {
        // The context and callback are stored even when the context is null; in that case only the
        // bind itself is skipped.
        mContext = context;
        mCallback = callback;
        if (mContext != null) {
            DebugLog.d(TAG ,"bindBtService()");
            Intent intent = new Intent(mContext, GalvirexBtService.class);
            // BIND_AUTO_CREATE creates the service if it is not running; the result arrives later
            // in mServiceConnection, not here.
            mBound = mContext.bindService(intent, mServiceConnection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    public void unbindService() {
        DebugLog.d(TAG ,"unbindService()");
        // Unbind runs whenever a bind was made. Callback and context are cleared either
        // way, so later calls need a new bindBtService.
        if (mBound && mContext != null) {
            DebugLog.d(TAG ,"unbindService() unbind Service");
            mContext.unbindService(mServiceConnection);
            mBound = false;
            mService = null;
        }
        mCallback = null;
        mContext = null;
    }

    @Override
    public void setFilterDeviceName(String deviceName) {
        DebugLog.d(TAG, "setFilterDeviceName() deviceName = " + deviceName);
        // Stored first so that the service's updateFilterDeviceName can read the new value; if the
        // service is unbound, only the stored value changes.
        BtSpUtil.saveFilterDeviceName(deviceName);
        if (mService != null) {
            mService.updateFilterDeviceName();
        }
    }

    @Override
    public void ignoreCenterControl(boolean isIgnore) {
        DebugLog.d(TAG, "ignoreCenterControl() isIgnore = " + isIgnore);
        List<String> deviceNames = BtSpUtil.getFilterDeviceName();
        // With nothing stored, a default list of five names is used.
        if (deviceNames == null) {
            deviceNames = new ArrayList<>();
            deviceNames.add("US-P3A");
            deviceNames.add("Galvirex-F1-");
            deviceNames.add("galvirex-F2-");
            deviceNames.add("galvirex-SDC01");
            deviceNames.add("galvirex-QF1-");
        }

        // 剔除 galvirex-SDC01 设备名称
        if (isIgnore) {
            Iterator<String> each = deviceNames.iterator();
            while (each.hasNext()) {
                // The match is exact and case-sensitive; removing through the iterator avoids a
                // ConcurrentModificationException during the loop.
                if ("galvirex-SDC01".equals(each.next())) {
                    each.remove();
                }
            }
        }

        // The list is written back as a JSON array string through the same saver that
        // setFilterDeviceName uses, and then the service is told to reload it.
        BtSpUtil.saveFilterDeviceName(GsonUtil.getInstance().toJson(deviceNames));
        if (mService != null) {
            mService.updateFilterDeviceName();
        }
    }

    @Override
    public void ignoreLastDevice(boolean isIgnore) {
        List<String> excludeMacAddress = BtSpUtil.getExcludeMacAddress();

        // The last device comes from BluetoothHelper; when it is null, nothing is changed.
        BleInfoData bluetoothDevice = BluetoothHelper.getInstance().getLastBluetoothDevice();
        if (excludeMacAddress == null) {
            excludeMacAddress = new ArrayList<>();
        }

        if (bluetoothDevice != null) {
            if (isIgnore) {
                // Ignoring hands the last device's address to BluetoothHelper and leaves the
                // stored exclude list alone.
                BluetoothHelper.getInstance().setExcludeDeviceName(bluetoothDevice.getAddress());
            } else {
                Iterator<String> iterator = excludeMacAddress.iterator();
                while (iterator.hasNext()) {
                    String macAddress = iterator.next();
                    // The comparison ignores case, so a difference in letter case does not stop a
                    // match; every matching entry is dropped before the list is saved.
                    if (bluetoothDevice.getAddress().equalsIgnoreCase(macAddress)) {
                        DebugLog.d(TAG, "ignoreLastDevice() excludeMacAddress contain lastBluetoothDevice :" + macAddress);
                        iterator.remove();
                    }
                }
                BtSpUtil.setExcludeMacAddressList(excludeMacAddress);
            }
        }
    }

    @Override
    public void setFilterRssi(int rssi) {
        DebugLog.d(TAG, "setFilterRssi() rssi = " + rssi);
        if (mService != null) {
            // Unlike the name filter, the RSSI threshold is not saved here; it reaches only a
            // bound service.
            mService.setFilterRssi(rssi);
        }
    }

    @Override
    public void setExcludeMacAddress(String address) {
        DebugLog.d(TAG, "setExcludeMacAddress() macAddress = " + address);
        // Persisted first, then passed to the service if it is bound.
        BtSpUtil.saveExcludeMacAddress(address);
        if (mService != null) {
            mService.setExcludeMacAddress(address);
        }
    }

    @Override
    public void exitUI() {
        DebugLog.d(TAG, "exitUI()");
        // Stop and disconnect run before unbindService because both need mService; after unbinding
        // they would do nothing.
        stopScan();
        disconnectBle();
        unbindService();
    }

    @Override
    public void clean() {
        DebugLog.d(TAG, "clean()");
        stopScan();
        disconnectBle();
        // Unlike exitUI, the service stays bound, and the stored preferences are wiped after the
        // disconnect request.
        BtSpUtil.clearSp();
    }

    @Override
    public void testAllCmd() {
        startBtService("action_test_all_command");
    }

    @Override
    public void connectProtocol() {
        startBtService("action_connect_protocol");
    }

    @Override
    public void serviceProtocol() {
        startBtService("action_service_protocol");
    }

    @Override
    public void commandProtocol() {
        startBtService("action_command_protocol");
    }

    @Override
    public int getProductId() {
        int productId = BtSpUtil.getProductId();
        // Zero is read as no stored value and replaced with 0x55, so an unset id returns 85.
        if (productId == 0) {
            productId = 0x55;
        }
        DebugLog.d(TAG, "getProductId() = " + productId);
        return productId;
    }

    @Override
    public void getFirmwareInfo() {
        startBtService("action_firmware_info");
    }

    @Override
    public void setUserId(long userId) {
        if (mService != null) {
            mService.setUserId(userId);
        }
    }

    @Override
    public void getUserId() {
        startBtService("action_get_user_id");
    }

    @Override
    public void getToothbrushHistory() {
        startBtService("action_toothbrush_history");
    }

    @Override
    public void setNotifySwitch(boolean isOpen) {
        if (mService != null) {
            mService.setNotifySwitch(isOpen);
        }
    }

    @Override
    public void setOTANotifySwitch(boolean isOpen) {
        if (mService != null) {
            mService.setOTANotifySwitch(isOpen);
        }
    }

    @Override
    public void setGenericSettings(byte item, int result) {
        if (mService != null) {
            mService.setGenericSettings(item, result);
        }
    }

    @Override
    public void setGenericSetGroup(int updateTime, int brushMode, int power) {
        if (mService != null) {
            mService.setGenericSetGroup(updateTime, brushMode, power);
        }
    }

    @Override
    public void querySetGroup() {
        startBtService("action_query_set_group");
    }

    @Override
    public void testTongueDate(boolean b, DeviceInfo deviceInfo, BleData.DataPackage dataPackage) {
        if (mService != null) {
            mService.tongueDateTest(b,deviceInfo,dataPackage);
        }
    }

    @Override
    public void genericQueryItem(byte item) {
        if (mService != null) {
            mService.genericQueryItem(item);
        }
    }

    /**
     * 发送通知到UsmileBtService
     */
    private void startBtService(String action) {
        // Each named action becomes one commonInterface call; while the service is unbound the
        // action is dropped with no log.
        if (mService != null) {
            mService.commonInterface(action);
        }
    }

    /*******************************************************************************************************
     * 蓝牙打开
     *******************************************************************************************************/
    private void openBle(AppCompatActivity activity) {

        // On Android 12 and up, the enable request waits for both runtime permissions; if either
        // is refused, nothing happens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {//版本 >= Android 12
            RxPermissions rxPermissions = new RxPermissions(activity);
            rxPermissions.request(
                    Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.BLUETOOTH_SCAN
            ).subscribe(aBoolean -> {
                if (aBoolean) {
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // The permission is checked again because starting ACTION_REQUEST_ENABLE needs
                    // BLUETOOTH_CONNECT on these versions.
                    if (ActivityCompat.checkSelfPermission(activity , Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // The user's answer reaches the activity's onActivityResult with request code
                    // 10001, not this class.
                    activity.startActivityForResult(enableBtIntent, 10001);
                }
            });
        } else {
            // Below Android 12 no runtime permission is needed, so the system dialog is requested
            // directly.
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(enableBtIntent, 10001);
        }


    }
}
