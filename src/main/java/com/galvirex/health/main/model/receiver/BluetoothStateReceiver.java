/*
 * Drives the shared BluetoothHelper singleton from system Bluetooth broadcasts. The adapter
 * turning off triggers a BLE disconnect, and turning on triggers auto-reconnect. ACL connect and
 * disconnect events are only logged. Which actions arrive depends on the filter this receiver is
 * registered with.
 */
package com.galvirex.health.main.model.receiver;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.router.model.BluetoothHelper;

/**
 * bluetooth state receiver
 */
public class BluetoothStateReceiver extends BroadcastReceiver {
    private static final String TAG = "BluetoothStateReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        DebugLog.d(TAG, "onReceive() action = " + action);
        // Read once before the switch so both ACL cases can share it; the adapter state-change
        // case never uses it, so a null there is harmless.
        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
        switch (action) {
            // 蓝牙状态发生变化，如关闭、正在关闭、打开、正在打开
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // Defaults to 0 when the extra is missing, which matches neither STATE_OFF nor
                // STATE_ON. The turning-on and turning-off states and a missing extra all fall to
                // the no-op default.
                int intExtra = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                DebugLog.d(TAG, "onReceive() blueState = " + intExtra);
                switch (intExtra) {
                    case BluetoothAdapter.STATE_OFF:
                        // 关闭系统蓝牙，则直接调用断开方法
                        BluetoothHelper.getInstance().disconnectBle();
                        break;
                    case BluetoothAdapter.STATE_ON:
                        // 打开系统蓝牙，则直接调用自动重连方法
                        BluetoothHelper.getInstance().autoConnect();
                        break;
                    default:
                        break;
                }
                break;

            // 蓝牙连接
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                if (device != null) {
                    // 仅作日志提示
                    DebugLog.d(TAG, "onReceive() bt device name: " + device.getName() + " CONNECTED");
                }
                break;

            // 蓝牙断开连接
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                // Only logs when an address exists, since the address is what gets printed.
                if (device != null && !TextUtils.isEmpty(device.getAddress())) {
                    DebugLog.d(TAG, "onReceive() bt device name: " + device.getAddress() + " DISCONNECTED");
                }
                break;
            default:
                break;
        }
    }
}
