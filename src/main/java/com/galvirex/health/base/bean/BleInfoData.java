package com.galvirex.health.base.bean;

import android.bluetooth.BluetoothDevice;

import lombok.Data;

/**
 * One brush found by a Bluetooth scan (or rebuilt from a stored address): the device, its display
 * name, its MAC address and the signal strength the scan reported.
 */
@Data
public class BleInfoData {
    private BluetoothDevice bluetoothDevice;
    private String name;
    private String address;
    private int rssi;
}
