/*
 * Receives BLE scan results and turns them into BleInfoData entries. With an appointed address
 * set, only that device matters: once it is seen with a name, it is connected at once and a stop
 * message, code 2, goes to the scan handler, while every other result is ignored. Otherwise a
 * result is kept when its name contains a filter string, each address is collected once in
 * mBleList, and in list mode a snapshot goes to the scan handler as code 4, which
 * BtHandlerCallback sorts and forwards. The optional RSSI floor is checked before either path.
 */
package com.galvirex.health.blesdk.callback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import com.galvirex.health.base.bean.BleInfoData;
import com.galvirex.health.base.util.CommonUtils;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.blesdk.manager.BtDeviceManager;
import com.galvirex.health.blesdk.utils.BinaryUtils;
import com.galvirex.health.blesdk.utils.BtSpUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * <pre>
 *     desc   : Bluetooth scan listener
 * </pre>
 */
public class BtScanListener extends ScanCallback {

    private static final String TAG = "BtScanListener";
    private static final int AGAIN_TIME = 3000;
    private static final int RESPONSE_TIME = 500;
    /**
     * Delay in ms for list messages once more than one device has been collected; the first device
     * is sent with no delay.
     */
    private static final int RESPONSE_LIST_TIME = 100;

    /**
     * Scan handler that receives codes 2 and 4. setScanTimeout, clear, the stop-on-found step and
     * list sending all do nothing while it is null.
     */
    private Handler mHandler;
    /**
     * Passed to connectBluetooth when the appointed device is found; it has no other use here.
     */
    private Handler mMainHandler;

    /**
     * When false, devices are still collected but no list message is sent.
     */
    private boolean mIsScanList = false;

    /**
     * Scan for fixed Bluetooth devices, and fill in for connection
     */
    private String mAppointAddress = "";

    /**
     * Rssi signal strength filter, filter out devices less than that, 0 means no filter
     */
    private int mFilterRssi = 0;

    /**
     * Collects a list of searched Bluetooth scan results
     */
    private final List<BleInfoData> mBleList = new CopyOnWriteArrayList<>();

    /**
     * Scan Bluetooth name filter rule
     */
    private List<String> mFiltersName;

    public BtScanListener() {
        // Stored filter names take precedence; the built-in name list is used only when none are
        // stored.
        mFiltersName = BtSpUtil.getFilterDeviceName();
        if (mFiltersName == null || mFiltersName.size() <= 0) {
            mFiltersName = new ArrayList<>();
            mFiltersName.add("US-P3A");
            mFiltersName.add("Galvirex-F1-");
            mFiltersName.add("galvirex-F2-");
            mFiltersName.add("galvirex-SDC01");
            mFiltersName.add("galvirex-QF1-");
            mFiltersName.add("galvirex-Q10P-");
        }
    }

    @Override
    public void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);

        BluetoothDevice device = result.getDevice();

        // For example, with a floor of -80, a result at -85 is dropped and one at -70 passes.
        if (mFilterRssi != 0) {
            if (result.getRssi() < mFilterRssi) {// Signal strength judgment
                return;
            }
        }

        String address = device.getAddress();
        DebugLog.i(TAG, "onScanResult() address = " + address);
        if (!TextUtils.isEmpty(mAppointAddress)) {// Appoint the address to connect
            // Only the appointed address is upper-cased before the exact comparison, so a
            // lower-case setting still matches a device that reports its address in upper case.
            if (address.equals(mAppointAddress.toUpperCase())) {
                DebugLog.i(TAG, "onScanResult() mAppointAddress = " + mAppointAddress);
                // A match with no name returns without stopping the scan, so a later result for
                // the same device can still connect.
                if (TextUtils.isEmpty(device.getName())) {
                    DebugLog.d(TAG, "onScanResult() mAppointAddress name is null, return");
                    return;
                }

                BleInfoData bleData = new BleInfoData();
                bleData.setBluetoothDevice(device);
                bleData.setName(CommonUtils.getName(device.getName()));
                bleData.setAddress(address);
                bleData.setRssi(result.getRssi());

                BtDeviceManager.getInstance().connectBluetooth(bleData, mMainHandler);

                // Appointed device found, stop scanning now
                if (mHandler != null) {
                    // Queued stop messages are removed first, including the delayed timeout stop
                    // that carries true. The stop sent next has no obj, so BtHandlerCallback does
                    // not report it as a timeout.
                    mHandler.removeMessages(2);
                    mHandler.sendEmptyMessage(2);
                }
            }
            // While an address is appointed, results that do not match never reach the name
            // filter.
            return;
        }
        handleBleDevice(device, result);
    }

    @Override
    public void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        DebugLog.i(TAG, "onScanFailed() errorCode = " + errorCode);
    }

    @Override
    public void onBatchScanResults(List<ScanResult> results) {
        // Batched results are only logged, not collected.
        super.onBatchScanResults(results);
        DebugLog.i(TAG, "onBatchScanResults() enter");
    }

    /**
     * Set message handler
     *
     * @param handler Handler
     */
    public void setHandler(Handler handler) {
        this.mHandler = handler;
    }

    /**
     * Set scan timeout
     */
    public void setScanTimeout() {
        if (mHandler != null) {
            // Queues a stop message 20 s ahead carrying true. BtHandlerCallback treats it as a
            // timeout and posts a SCAN_RESULT with no device.
            mHandler.sendMessageDelayed(mHandler.obtainMessage(2,
                    true), 20 * 1000);
        }
    }

    /**
     * Set the main handler to communicate with external actively
     *
     * @param handler Handler
     */
    public void setMainHandler(Handler handler) {
        this.mMainHandler = handler;
    }

    /**
     * Set whether to scan lists
     *
     * @param scanList boolean, whether to scan the list
     */
    public void setScanList(boolean scanList) {
        this.mIsScanList = scanList;
    }

    /**
     * Set to the specified mac address
     *
     * @param appointAddress String
     */
    public void setAppointAddress(String appointAddress) {
        this.mAppointAddress = appointAddress;
    }

    public void setExcludeMacAddress(String name) {
        // The argument is compared exactly with each collected device address, and every equal
        // entry is removed.
        for (BleInfoData data : mBleList) {
            if (data.getBluetoothDevice().getAddress().equals(name)) {
                DebugLog.d(TAG, "setExcludeMacAddress() mBleList, remove address = " + name);
                mBleList.remove(data);
            }
        }
    }

    /**
     * Update local Bluetooth filter rules
     */
    public void updateFilterDeviceName() {
        // The filters are replaced only when a non-empty stored list exists; the last built-in
        // name is then appended to that list.
        List<String> nameFilter = BtSpUtil.getFilterDeviceName();
        if (nameFilter != null && !nameFilter.isEmpty()) {
            DebugLog.d(TAG, "updateFilterDeviceName() nameFilter = " + nameFilter.toString());
            mFiltersName.clear();
            mFiltersName = nameFilter;
            mFiltersName.add("galvirex-Q10P-");
        } else {
            DebugLog.d(TAG, "updateFilterDeviceName() nameFilter = null");
        }
    }

    /**
     * Signal strength filter
     *
     * @param rssi The signal value to filter out, the filter below this value, 0 means no filtering
     */
    public void setFilterRssi(int rssi) {
        this.mFilterRssi = rssi;
    }

    public void clear() {
        // Empties the collected devices and the appointed address, and drops pending list and stop
        // messages, including a queued timeout. The filters, RSSI floor and list mode are kept.
        DebugLog.d(TAG, "clear() mBleList clear");
        mBleList.clear();
        mAppointAddress = "";

        if (mHandler != null) {
            DebugLog.d(TAG, "clear() clear mHandler message");
            mHandler.removeMessages(4);
            mHandler.removeMessages(2);
        }
    }

    private void handleBleDevice(BluetoothDevice device, ScanResult result) {
        // Results with no device or no address are ignored.
        if (device == null || TextUtils.isEmpty(device.getAddress())) {
            DebugLog.d(TAG, "handleBleDevice() address is null");
            return;
        }
        String deviceName = device.getName();
        if (TextUtils.isEmpty(deviceName)) {
            // Falls back to the name in the advertising record when the device object has none. A
            // result with no name from either source is dropped.
            deviceName = result.getScanRecord().getDeviceName();
            DebugLog.i(TAG, "handleBleDevice() deviceName = " + deviceName);
            if (TextUtils.isEmpty(deviceName)) {
                DebugLog.d(TAG, "handleBleDevice() name is null, return");
                return;
            }
        }
        for (String nameRule : mFiltersName) {
            // A name passes if it contains a filter string anywhere, not only at the start; the
            // first matching rule ends the loop.
            if (deviceName.contains(nameRule)) {
                DebugLog.d(TAG, "handleBleDevice(1) name = " + deviceName);
                String address = device.getAddress();
                DebugLog.d(TAG, "handleBleDevice(1) address = " + address);

                // Each address is collected once, so a repeat sighting returns without updating
                // RSSI or resending the list.
                for (BleInfoData data : mBleList) {
                    if (data.getBluetoothDevice().getAddress().equals(address)) {
                        DebugLog.d(TAG, "handleBleDevice() address is exist ble list");
                        return;
                    }
                }

                addBleDevice(device, deviceName, address, result);
                break;
            }
            
        }
    }

    private void addBleDevice(BluetoothDevice device, String name, String address, ScanResult result) {
        // The steps up to the BleInfoData creation only log advertising data; nothing from the
        // manufacturer data is stored.
        DebugLog.i(TAG, "addBleDevice() dateBytes Hex data = " +
                BinaryUtils.bytes2HexString(result.getScanRecord().getBytes()));

        DebugLog.i(TAG, "addBleDevice() deviceName = " + result.getScanRecord().getDeviceName());

        SparseArray<byte[]> dateBytes1 = result.getScanRecord().getManufacturerSpecificData();
        DebugLog.i(TAG, "addBleDevice() b1.size() = " + dateBytes1.size());
        for (int i = 0; i < dateBytes1.size(); i++) {
            byte[] temp = dateBytes1.valueAt(i);
            if (temp == null || temp.length <= 0) {
                continue;
            }
            DebugLog.i(TAG, "addBleDevice(" + i + ") Hex data = " + BinaryUtils.bytes2HexString(temp));
        }

        DebugLog.i(TAG, "addBleDevice() dateBytes2 = " + result.getScanRecord().getAdvertiseFlags());


        BleInfoData bleData = new BleInfoData();
        bleData.setBluetoothDevice(device);
        bleData.setName(CommonUtils.getName(name));
        bleData.setAddress(address);
        bleData.setRssi(result.getRssi());
        DebugLog.d(TAG, "addBleDevice() bleData = " + bleData.toString());
        mBleList.add(bleData);

        if (!mIsScanList) {
            return;
        }
        if (mHandler == null) {
            return;
        }

        // A snapshot copy is sent, so later additions do not change a message that is already
        // queued.
        List<BleInfoData> list = new ArrayList<>(mBleList);
        DebugLog.d(TAG, "addBleDevice(2) SCAN_LIST_RESULT data size = " + list.size());

        // The first device goes out at once. Each later addition queues its own snapshot 100 ms
        // ahead, and earlier queued snapshots are not removed, so the handler can receive several
        // growing lists; for example, the third device queues a list of three.
        if (list.size() <= 1) {
            mHandler.sendMessage(mHandler.obtainMessage(4, list));
        } else {
            mHandler.sendMessageDelayed(mHandler.obtainMessage(4, list), RESPONSE_LIST_TIME);
        }
    }
}
