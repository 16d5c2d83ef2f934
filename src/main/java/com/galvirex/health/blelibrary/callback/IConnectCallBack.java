/*
 * Reports a connection outcome: services discovered on a GATT link, or a timeout.
 */
package com.galvirex.health.blelibrary.callback;

import android.bluetooth.BluetoothGatt;

import com.galvirex.health.blelibrary.utils.BleDevice;

public interface IConnectCallBack {
    void onServicesDiscovered(BluetoothGatt mGatt, int status, final BleDevice device);

    public void onTimeout(String reason);
}
