/*
 * Reacts to system Bluetooth broadcasts and keeps no state of its own; it reads the current BLE
 * device's name and address from UsmBLE's static getters. When a device whose name matches the
 * current BLE name drops its link, it posts a BLE refresh event with false. When the adapter
 * switches off, it asks the BLE client to disconnect the current address. Only if that call
 * returns true does it post the refresh, history, disconnect and device-list events.
 */
package com.galvirex.health.ui.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.EventRouter;
import com.galvirex.health.blelibrary.protocol.UsmBLE;

/**
 * 蓝牙监听广播 接收器
 */
public class BluetoothStateBroadcastReceive extends BroadcastReceiver {

    private static final String TAG = "BTStateReceive";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        DebugLog.d(TAG,"onReceive() action = " + action);
        // This may be null, for example on adapter state broadcasts, so each device branch checks
        // it before use.
        BluetoothDevice btdevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        // Any action not listed below is only logged.
        switch (action) {
            case BluetoothDevice.ACTION_ACL_CONNECTED://BT设备已连接
                if(null != btdevice){
                    DebugLog.d(TAG,"onReceive() bt device name: " + btdevice.getName() + " CONNECTED");
                }
                break;

            case BluetoothDevice.ACTION_ACL_DISCONNECTED://BT设备潜在断开
                if(null != btdevice && !TextUtils.isEmpty(btdevice.getName())){
                    DebugLog.d(TAG,"onReceive() bt device name: " + btdevice.getName() + " DISCONNECTED");
                    // The match is by name against the current BLE device. A disconnect of any
                    // other device is only logged.
                    if(btdevice.getName().equals(UsmBLE.getCurrentBleName())){
                        EventRouter.postRefreshBle(false);
                    }
                }
                break;
            case BluetoothAdapter.ACTION_STATE_CHANGED://蓝牙开关状态改变
                // The default is 0 when the extra is absent. 0 is not STATE_OFF (10), so nothing
                // further happens.
                int blueState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                DebugLog.d(TAG, "onReceive() blueState = " + blueState);
                // Only STATE_OFF is acted on. Turning-on, on and turning-off states are only
                // logged.
                switch (blueState) {
                    case BluetoothAdapter.STATE_OFF://蓝牙已经被关闭
                        String address = UsmBLE.getCurrentBleAddress();
                        if(TextUtils.isEmpty(address)){
                            DebugLog.d(TAG,"onReceive() address is null");
                            return;
                        }
                        boolean disconnect = UsmBLE.getBLEClient().disconnectGalviRexDevice(address);
                        DebugLog.d(TAG,"onReceive() disconnect = " + disconnect);
                        // All four events are posted only when the client reports that it
                        // disconnected. A false result leaves the UI state unchanged.
                        if(disconnect){
                            EventRouter.postRefreshBle(false);
                            EventRouter.postAllHistory();
                            EventRouter.postBleDisconnect();
                            EventRouter.postOwnerLittleUList();
                        }
                }
                break;
        }
    }
}
