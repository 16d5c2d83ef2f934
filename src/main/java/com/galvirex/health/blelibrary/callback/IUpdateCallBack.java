/*
 * Listener for an update run. onDfuCompleted or onDfuAborted ends it, and onError carries the
 * device address, two codes and a message. Reconnection ends either in success, with the gatt and
 * status, or in a timeout.
 */
package com.galvirex.health.blelibrary.callback;

import android.bluetooth.BluetoothGatt;

public interface IUpdateCallBack {

    void onDfuCompleted(String s);

    void onDfuAborted(String s);

    void onError(String deviceAddress, int error, int errorType, String message);

    void onReconnectionSuccess(BluetoothGatt gatt, int status);

    void onReconnectionOverTime(String deviceAddress);
}
