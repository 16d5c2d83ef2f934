/*
 * Receives one BLE operation's result: returned bytes, a failure, or a notification.
 */
package com.galvirex.health.blelibrary.callback;

import android.bluetooth.BluetoothGattCharacteristic;

public interface IDataCallBack {
    void onSuccess(byte[] values);

    void onFail(String desc, int status);

    void onNotify(BluetoothGattCharacteristic chara, int status);
}
