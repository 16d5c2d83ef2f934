/*
 * Wraps one Bluetooth LE peripheral: it opens a GATT connection, runs read, write and
 * notification-enable requests one at a time from a queue, and routes each reply to that request's
 * callback or to registered notification listeners. addOperation appends a request and starts it
 * only when it is the sole queue entry; the request stays at the head while in flight, and a GATT
 * reply handler, a failure path or the per-request timeout removes it and starts the next one,
 * usually 500 ms later via a main-looper Handler. connectBle arms a 10 s connect timeout and, once
 * services are discovered, stores the GATT, caches the address and registers the device with
 * BleManager. On a disconnect with disconnect type 1 the queue is cleared and the device is
 * rescanned by address, reconnected and its fixed notification channel re-enabled. Every
 * notification and every read or write reply is also broadcast inside the app package as a hex
 * string.
 */
package com.galvirex.health.blelibrary.utils;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.galvirex.health.base.bean.BleData;
import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.base.util.SPUtils;
import com.galvirex.health.blelibrary.bean.BleOperation;
import com.galvirex.health.blelibrary.callback.IBondedCallBack;
import com.galvirex.health.blelibrary.callback.IConnectCallBack;
import com.galvirex.health.blelibrary.callback.IDataCallBack;
import com.galvirex.health.blelibrary.callback.IDeviceInfoNotifyCallback;
import com.galvirex.health.blelibrary.callback.IDisconnectCallBack;
import com.galvirex.health.blelibrary.callback.INotifyCallback;
import com.galvirex.health.blelibrary.callback.ISearchCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

public class BleDevice {

    private static final String TAG = "BleDevice";
    /**
     * 单次操作间隔时间
     */
    private static final long OPERATION_INTERVAL = 500L;
    /**
     * 单次操作超时时间
     */
    private static final long OPERATION_OVER_TIME = 5000L;
    /**
     * 读取超时
     */
    private static final String ERROR_OVER_TIME = "读取超时";
    /**
     * 读取失败
     */
    private static final String ERROR_READ = "读取失败";
    /**
     * 写入失败
     */
    private static final String ERROR_WRITE = "写入失败";
    /**
     * 连接的超时时间
     */
    private static final long TIME_OUT = 10 * 1000;
    /**
     * 连接超时的提示消息
     */
    private static final String ERROR_CONNECT_OVER_TIME = "连接超时";

    /**
     * Posts to the main looper, so the connect timeout, the per-operation timeout and the delayed
     * start of the next queued operation all run on the main thread;
     * removeCallbacksAndMessages(null) on it cancels all three at once.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Context mContext;
    private String name;
    private String address;
    private String deviceId;
    private byte[] scanRecord;
    /**
     * Set by connectBle as soon as connectGatt returns and again when services are discovered;
     * disconnect closes and nulls it, and addOperation drops requests while it is null.
     */
    private BluetoothGatt bluetoothGatt;
    private BluetoothAdapter mBluetoothAdapter;
    private BluetoothDevice bluetoothDevice;
    /**
     * Only assigned by showProgressDialog.
     */
    private ProgressDialog progressDialog;
    /**
     * Read by the connect timeout runnable: connectBle sets it to true and the first
     * connection-state callback sets it to false, so the timeout reports only if no state change
     * arrived within TIME_OUT.
     */
    private boolean mTimeOutFlag = true;
    /**
     * Told about a lost connection only when a reconnect attempt gives up; when it is set, the
     * current device in BleManager is cleared as well.
     */
    private IDisconnectCallBack iDisconnectCallBack;
    /**
     * 断开类型，为1时断开后自动重连
     */
    private int mDisconnectType = 1;
    /**
     * 是否开启notify通道默认为不开启
     */
    private boolean mEnableNotify = false;

    /**
     * Listeners for notifications that do not answer the operation at the head of the queue;
     * copy-on-write, so the loops in characteristicChangedHandle iterate a snapshot even if a
     * listener is added or removed meanwhile.
     */
    private final List<INotifyCallback> mNotifyCallbacks = new CopyOnWriteArrayList<>();
    /**
     * 命令队列
     */
    private final ConcurrentLinkedQueue<BleOperation> mBleOperationQueue = new ConcurrentLinkedQueue<>();

    /**
     * mContext is still null here, so initAdapter takes the default adapter, and getContext
     * returns null until setContext is called.
     */
    public BleDevice() {
        initAdapter();
    }

    /**
     * Keeps the context but never looks up an adapter, so getBluetoothAdapter returns null and
     * getBondedDevices returns without calling back for instances built this way.
     */
    public BleDevice(Context context) {
        mContext = context;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public Context getContext() {
        return mContext;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    public byte[] getScanRecord() {
        return scanRecord;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.scanRecord = scanRecord;
    }

    /**
     * Requests are dropped without calling the callback when no GATT is held. Otherwise the
     * callback is attached before queuing, because every completion path reads it from the head
     * element.
     */
    public void addOperation(BleOperation operation, IDataCallBack iDataCallBack) {
        if (getBluetoothGatt() == null) return;
        operation.setDataCallBack(iDataCallBack);
        mBleOperationQueue.add(operation);
        checkNextBleOperation();
    }

    /**
     * Starts the new operation only if it is the sole queue entry; otherwise an earlier one is in
     * flight and its completion chains onward. Example: add A (size 1, A starts), add B (size 2, B
     * waits), A's reply polls A and posts nextRunnable, which runs B 500 ms later.
     */
    private synchronized void checkNextBleOperation() {
        if (mBleOperationQueue.size() == 1) {
            doNextBleOperation();
            DebugLog.i(TAG, "checkNextBleOperation() ==1");
        } else {
            DebugLog.i(TAG, "checkNextBleOperation() !=1");
        }
    }

    /**
     * Peeks rather than polls: the operation stays at the head while in flight so the reply
     * handlers and the timeout can find and remove it.
     */
    private void doNextBleOperation() {
        if (!mBleOperationQueue.isEmpty()) {
            BleOperation okBleOperation = mBleOperationQueue.peek();
            doBleOperation(okBleOperation);
        }
    }

    /**
     * Dispatches on operation types 1 to 3; each branch issues one GATT request and either arms a
     * timeout or, if the request cannot start, fails the operation and moves on.
     */
    private synchronized void doBleOperation(BleOperation okBleOperation) {
        if (okBleOperation == null) {
            DebugLog.i(TAG, "doBleOperation() okBleOperation is null");
            return;
        }
        // 1: 读  2: 写  3: 通知
        switch (okBleOperation.getOperationType()) {
            case 1:
                read(okBleOperation);
                break;
            case 2:
                write(okBleOperation);
                break;
            case 3:
                notify(okBleOperation);
                break;
        }
    }

    /**
     * Writes the operation's bytes to its characteristic and arms a 5 s timeout; commonHandle or
     * the timeout removes the head later. If the write cannot start, the callback gets
     * onFail(ERROR_WRITE, 1) and the next operation starts at once, with no 500 ms gap.
     */
    private void write(BleOperation okBleOperation) {
        if (getBluetoothGatt() == null) {
            // 防止操作队列一直阻塞至操作超时
            mBleOperationQueue.poll();
            doNextBleOperation();
        } else {
            BluetoothGattCharacteristic writeCharacteristic = getBluetoothGatt().getService(okBleOperation.getServiceUUID())
                    .getCharacteristic(okBleOperation.getCharUUID());
            writeCharacteristic.setValue(okBleOperation.getBytes());
            if (getBluetoothGatt().writeCharacteristic(writeCharacteristic)) {
                // 避免操作最后一条命令时没有响应数据导致的队列堵塞情况 启动超时检测
                mHandler.removeCallbacks(operationOverTimeRunnable);
                // Removing before posting keeps at most one timeout pending, so a timer left from
                // an earlier operation cannot fire against this one.
                mHandler.postDelayed(operationOverTimeRunnable, OPERATION_OVER_TIME);
            } else {
                if (okBleOperation.getDataCallBack() != null) {
                    okBleOperation.getDataCallBack().onFail(ERROR_WRITE, 1);
                }
                // 防止操作队列一直阻塞至操作超时
                mBleOperationQueue.poll();
                doNextBleOperation();
            }
        }
    }

    /**
     * Turns notification or indication on or off for the operation's characteristic and then
     * writes its configuration descriptor; commonNotify removes the head when that write
     * completes. Each failure path cancels the timeout, reports onFail(ERROR_WRITE, 1) and goes
     * straight to the next operation.
     */
    private void notify(BleOperation okBleOperation) {
        // A missing service fails the operation immediately instead of waiting for the timeout.
        if (getBluetoothGatt().getService(okBleOperation.getServiceUUID()) == null) {
            okBleOperation.getDataCallBack().onFail(ERROR_WRITE, 1);
            mHandler.removeCallbacks(operationOverTimeRunnable);
            mBleOperationQueue.poll();
            doNextBleOperation();
            return;
        }
        BluetoothGattCharacteristic tmpCharacter = getBluetoothGatt().
                getService(okBleOperation.getServiceUUID()).getCharacteristic(okBleOperation.getCharUUID());

        boolean b1;
        BluetoothGattDescriptor descriptor;
        // b1 only feeds the log line below; the method continues even when the characteristic
        // supports neither notify nor indicate.
        if ((tmpCharacter.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            b1 = true;
        } else {
            b1 = (tmpCharacter.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0;
        }
        if (!b1) DebugLog.i(TAG, "notify() setNotificationOrIndication failed, characteristic has no notification or indication function");
        // setCharacteristicNotification only changes local delivery of incoming values; the
        // peripheral is switched over by the descriptor write below.
        boolean b = getBluetoothGatt().setCharacteristicNotification(tmpCharacter, okBleOperation.isNotify());
        DebugLog.i(TAG, "notify() b = " + b);
        if (b) {
            // 0x2902 is the standard client characteristic configuration descriptor; if the
            // characteristic lacks it, control falls through to the failure block at the end.
            descriptor = tmpCharacter.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
            if (descriptor != null) {
                boolean tmp1, tmp2;
                // Notify takes priority when the characteristic supports both notify and indicate.
                if ((tmpCharacter.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    tmp1 = descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    DebugLog.i(TAG, "notify() tmp = " + tmp1);
                } else if ((tmpCharacter.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                    tmp2 = descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                    DebugLog.i(TAG, "notify() tmp2 = " + tmp2);
                }
                // On success the head stays queued until onDescriptorWrite reaches commonNotify or
                // the 5 s timeout fires.
                if (getBluetoothGatt().writeDescriptor(descriptor)) {
                    mHandler.removeCallbacks(operationOverTimeRunnable);
                    mHandler.postDelayed(operationOverTimeRunnable, OPERATION_OVER_TIME);
                } else {
                    mHandler.removeCallbacks(operationOverTimeRunnable);
                    if (okBleOperation.getDataCallBack() != null) {
                        okBleOperation.getDataCallBack().onFail(ERROR_WRITE, 1);
                    }
                    mBleOperationQueue.poll();
                    doNextBleOperation();
                }
                // Returning here leaves the shared failure block below for the cases where local
                // enabling failed or the descriptor is absent.
                return;
            }
        }
        mHandler.removeCallbacks(operationOverTimeRunnable);
        if (okBleOperation.getDataCallBack() != null) {
            okBleOperation.getDataCallBack().onFail(ERROR_WRITE, 1);
        }
        mBleOperationQueue.poll();
        doNextBleOperation();
    }

    /**
     * Starts a characteristic read and arms the timeout with TIME_OUT, so reads wait 10 s while
     * writes and descriptor writes wait 5 s; the reply reaches commonHandle. A refused read
     * reports onFail(ERROR_READ, 1) and starts the next operation immediately.
     */
    private synchronized void read(BleOperation okBleOperation) {
        BluetoothGattCharacteristic readCharacter = getBluetoothGatt().getService(okBleOperation.getServiceUUID())
                .getCharacteristic(okBleOperation.getCharUUID());
        if (getBluetoothGatt().readCharacteristic(readCharacter)) {
            mHandler.removeCallbacks(operationOverTimeRunnable);
            mHandler.postDelayed(operationOverTimeRunnable, TIME_OUT);
        } else {
            if (okBleOperation.getDataCallBack() != null) {
                okBleOperation.getDataCallBack().onFail(ERROR_READ, 1);
            }
            mBleOperationQueue.poll();
            doNextBleOperation();
        }
    }

    /**
     * Uses BluetoothAdapter.getDefaultAdapter when there is no context; otherwise takes the
     * adapter from the application context's BluetoothManager.
     */
    private void initAdapter() {
        if (mContext == null) {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            return;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) mContext.getApplicationContext().getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = bluetoothManager.getAdapter();
    }

    /**
     * Returns the field as is, only adding a log line when it is null.
     */
    public BluetoothGatt getBluetoothGatt() {
        if (bluetoothGatt == null) {
            DebugLog.i(TAG, "getBluetoothGatt() not device!");
            return null;
        }
        return bluetoothGatt;
    }

    public void setBluetoothGatt(BluetoothGatt gatt) {
        bluetoothGatt = gatt;
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    /**
     * Private counterpart of setBluetoothDevice, called once services are discovered.
     */
    private void setDevice(BluetoothDevice device) {
        this.bluetoothDevice = device;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice device) {
        this.bluetoothDevice = device;
    }

    /**
     * 取消连接
     */
    public boolean disconnect() {
        // close releases the GATT client and the field is nulled so addOperation drops new
        // requests; the operation queue and pending timers are left untouched, and the result is
        // always true.
        if (getBluetoothGatt() != null) {
            getBluetoothGatt().close();
            bluetoothGatt = null;
        }
        return true;
    }

    public void setDisconnectType(int type) {
        this.mDisconnectType = type;
    }

    public void setDisConnectListener(IDisconnectCallBack iDisconnectCallBack) {
        this.iDisconnectCallBack = iDisconnectCallBack;
    }

    /**
     * Takes name and address from the scanned device, arms a 10 s connect timeout and opens a GATT
     * connection whose callback drives service discovery, reconnection and the operation queue.
     * Calling it again on the same instance replaces the callback and the stored GATT, which
     * reConnect relies on.
     */
    public void connectBle(BleData bleData, IConnectCallBack iConnectCallBack) {
        BluetoothDevice bluetoothDevice = bleData.getBluetoothDevice();
        // 配置蓝牙的地址
        setAddress(bluetoothDevice.getAddress());
        String name = bluetoothDevice.getName();
        // A device with no name gets one parsed from the raw scan record; a parse failure is only
        // logged and leaves the previous name.
        if (TextUtils.isEmpty(name)) {
            try {
                setName(BleUtil.parseAdvertisedData(bleData.getScanRecord()));
            } catch (Exception e) {
                DebugLog.i(TAG, "connectBle: error");
                e.printStackTrace();
            }
        } else {
            setName(name);
        }

        // 开始连接 成功时需要关闭定时器
        mHandler.removeCallbacksAndMessages(null);
        // Fires after TIME_OUT (10 s) unless a connection-state callback removed it or cleared
        // mTimeOutFlag first; it reports onTimeout but does not close the pending GATT.
        mHandler.postDelayed(() -> {
            if (mTimeOutFlag) {
                //还是连接中说明连接失败
                DebugLog.i(TAG, "onFinish: 连接超时");
                iConnectCallBack.onTimeout(ERROR_CONNECT_OVER_TIME);
            }
        }, TIME_OUT);
        // Reset for each attempt, since an earlier state change may have left it false.
        mTimeOutFlag = true;
        BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
            /**
             * 连接状态发生改变时调用的方法。
             */
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                super.onConnectionStateChange(gatt, status, newState);
                DebugLog.i(TAG, "onConnectionStateChange() status = " + status + ", newState = " + newState + ", address = " + gatt.getDevice().getAddress());
                // Any state change, successful or not, counts as an answer to the connect attempt.
                mTimeOutFlag = false;
                // 取消连接超时检测
                mHandler.removeCallbacksAndMessages(null);
                // A disconnect drops all queued operations without calling their callbacks; their
                // timeout was already cancelled by the line above.
                if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    mBleOperationQueue.clear();
                }
                // GATT_SUCCESS with STATE_DISCONNECTED is the ordinary disconnect; any other
                // status goes to the else branch.
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    switch (newState) {
                        case BluetoothProfile.STATE_CONNECTED:
                            // 连接成功后 开始查找该设备 提供的服务
                            DebugLog.i(TAG, "onConnectionStateChange:连接成功 ");
                            // The GATT is stored and the device registered only in
                            // onServicesDiscovered, not here.
                            gatt.discoverServices();
                            break;
                        case BluetoothProfile.STATE_DISCONNECTED:
                            DebugLog.i(TAG, "onConnectionStateChange:蓝牙断开 ");
                            // The old GATT is closed before reConnect, which opens a new one
                            // through connectBle if the scan finds the device.
                            gatt.disconnect();
                            gatt.close();
                            // Only disconnect type 1, the default, triggers a reconnect; any other
                            // value leaves the device disconnected.
                            if (mDisconnectType == 1) {
                                DebugLog.i(TAG, "onConnectionStateChange:蓝牙断开 ");
                                // 尝试重连
                                reConnect(gatt.getDevice().getAddress(), iConnectCallBack);
                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    DebugLog.i(TAG, "onConnectionStateChange:蓝牙断开 ");
                    // With an error status, only a disconnect triggers a reconnect; other states
                    // just close the GATT.
                    if (newState == BluetoothProfile.STATE_DISCONNECTED && mDisconnectType == 1) {
                        DebugLog.i(TAG, "onConnectionStateChange:蓝牙断开 ");
                        // 不是主动断开的 尝试重连
                        reConnect(gatt.getDevice().getAddress(), iConnectCallBack);
                    }
                    gatt.disconnect();
                    gatt.close();
                }
            }

            /**
             * 发现远程设备提供的服务时调用的方法。
             */
            @Override
            public void onServicesDiscovered(BluetoothGatt gatt, int status) {
                super.onServicesDiscovered(gatt, status);
                DebugLog.i(TAG, "onServicesDiscovered() real communication");
                // Runs for any status: the address is cached, this GATT and device become current,
                // and the device is added to BleManager before the caller is told.
                saveAddress(gatt.getDevice().getAddress());
                setBluetoothGatt(gatt);
                setDevice(bleData.getBluetoothDevice());
                BleManager.getInstance().addBleDevice(BleDevice.this);
                BleManager.getInstance().setCurrentBleDevice(BleDevice.this);
                iConnectCallBack.onServicesDiscovered(gatt, status, BleDevice.this);
            }

            /**
             * notify or indicate
             */
            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                super.onCharacteristicChanged(gatt, characteristic);
                DebugLog.i(TAG, "onCharacteristicChanged() enter");
                // Locks on the class, not the instance, so notification handling is serialized
                // across every BleDevice.
                synchronized (BleDevice.class) {
                    characteristicChangedHandle(characteristic);
                }
            }

            /**
             * 读取特征值的回调
             */
            @Override
            public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicRead(gatt, characteristic, status);
                DebugLog.i(TAG, "onCharacteristicRead() callback characteristic read status " + status + " in thread " + Thread.currentThread());
                // Reads and writes share commonHandle, so a read reply and a write acknowledgement
                // take the same path through the queue.
                commonHandle(characteristic, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt bluetoothGatt, BluetoothGattDescriptor descriptor, int status) {
                super.onDescriptorWrite(bluetoothGatt, descriptor, status);
                DebugLog.i(TAG, "onDescriptorWrite() value = " + BinaryUtils.bytes2HexString(descriptor.getValue()));
                // writeDescriptor is only called from notify, so a completed descriptor write
                // finishes the queued notify operation.
                commonNotify(descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                super.onCharacteristicWrite(gatt, characteristic, status);
                DebugLog.i(TAG, "onCharacteristicWrite() status = " + status);
                commonHandle(characteristic, status);
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && bluetoothDevice.getType() == BluetoothDevice.DEVICE_TYPE_DUAL) {
            // 双模支持
            bluetoothGatt = bluetoothDevice.connectGatt(mContext, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            // 单模
            bluetoothGatt = bluetoothDevice.connectGatt(mContext, false, mGattCallback);
        }
    }

    /**
     * Persists the last address that reached service discovery under the cache key "address".
     */
    private void saveAddress(String address) {
        SPUtils.putCacheString("address",address);
    }

    /**
     * 尝试重连
     */
    private void reConnect(String address, IConnectCallBack iConnectCallBack) {
        DebugLog.i(TAG, "reConnect() address = " + address);
        // Scans for the same address through BleManager and, on a hit, calls connectBle again on
        // this instance with a wrapping callback.
        BleManager.getInstance().scanSpecificBle(address, new ISearchCallBack() {
            // The list form of the result is ignored; only the single-device result leads to a
            // reconnect.
            @Override
            public void searchResult(List<BleData> bleDataList) {

            }

            @Override
            public void searchResult(BleData data) {
                // The wrapper reports this instance to the original caller and then queues
                // startNotify on the new connection.
                BleDevice.this.connectBle(data, new IConnectCallBack() {
                    @Override
                    public void onServicesDiscovered(BluetoothGatt gatt, int status, BleDevice bleDevice) {
                        if (iConnectCallBack != null) {
                            iConnectCallBack.onServicesDiscovered(gatt, status, BleDevice.this);
                        }
                        //重连成功后需要重新打开通知才能正常通讯
                        startNotify();
                    }

                    @Override
                    public void onTimeout(String msg) {
                        // A reconnect that times out is treated as final: the original caller gets
                        // onTimeout, and the disconnect listener, if set, is told and the current
                        // device in BleManager cleared.
                        if (iConnectCallBack != null) {
                            iConnectCallBack.onTimeout(msg);
                        }
                        if (iDisconnectCallBack != null) {
                            iDisconnectCallBack.onDisconnect();
                            BleManager.getInstance().setCurrentBleDevice(null);
                        }
                    }
                });
            }

            @Override
            public void onFail(String msg) {
                // A failed scan ends the same way as a reconnect timeout, reusing onTimeout with
                // the scan's message.
                if (iConnectCallBack != null) {
                    iConnectCallBack.onTimeout(msg);
                }
                if (iDisconnectCallBack != null) {
                    iDisconnectCallBack.onDisconnect();
                    BleManager.getInstance().setCurrentBleDevice(null);
                }
            }
        });
    }

    /**
     * Queues a type 3 operation enabling notifications on a fixed service and characteristic; its
     * success makes commonNotify set mEnableNotify to true, and its callback ignores failure.
     */
    private void startNotify() {
        BleOperation operation1 = new BleOperation();
        operation1.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        operation1.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));
        operation1.setOperationType(3);
        operation1.setNotify(true);
        BleDevice.this.addOperation(operation1, new IDataCallBack() {
            @Override
            public void onSuccess(byte[] data) {
                DebugLog.i(TAG, "onSuccess:重连成功后成功打开响应通道 ");
            }

            @Override
            public void onFail(String msg, int statusCode) {
            }

            @Override
            public void onNotify(BluetoothGattCharacteristic characteristic, int statusCode) {
            }
        });
    }

    /**
     * 读写命令回复处理
     */
    private void commonHandle(BluetoothGattCharacteristic characteristic, int status) {
        // Handles a read or write reply for the head operation. With notifications enabled, an
        // operation marked isResponseNotify stays queued after the reply and waits for its
        // matching notification; any other head is polled, its timeout cancelled, its callback
        // given the value or onFail(ERROR_READ, status), and the next one posted after 500 ms.
        sendBroadWrite(BinaryUtils.bytes2HexString(characteristic.getValue()));
        if (!mBleOperationQueue.isEmpty()) {
            BleOperation poll = null;
            if (isEnableNotify()) {
                poll = mBleOperationQueue.peek();
                // Only a peek here, so the operation remains queued and its timeout stays armed.
                if (poll.isResponseNotify()) {
                    //该命令需要notify 通知 不能移除队列 只能跳出当前逻辑
                    DebugLog.i(TAG, "commonHandle() isResponseNotify");
                } else {
                    DebugLog.i(TAG, "commonHandle:  无通知响应的命令");
                    mHandler.removeCallbacks(operationOverTimeRunnable);
                    poll = mBleOperationQueue.poll();
                }
            } else {
                DebugLog.i(TAG, "commonHandle: 无开通 通知通道");
                mHandler.removeCallbacks(operationOverTimeRunnable);
                poll = mBleOperationQueue.poll();
            }
            if (null != poll) {
                IDataCallBack callBack = poll.getDataCallBack();
                if (callBack != null) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        callBack.onSuccess(characteristic.getValue());
                    } else {
                        callBack.onFail(ERROR_READ, status);
                        // On failure a response-notify head was only peeked, so it is removed
                        // here; a polled head is already gone and the new head is a different
                        // object, so nothing more is removed.
                        if (mBleOperationQueue.peek() == poll) {
                            mHandler.removeCallbacks(operationOverTimeRunnable);
                            mBleOperationQueue.poll();
                        }
                        // After a failure the next operation is posted here and the method ends.
                        if (!mBleOperationQueue.isEmpty()) {
                            mHandler.removeCallbacks(nextRunnable);
                            mHandler.postDelayed(nextRunnable, OPERATION_INTERVAL);
                            return;
                        }
                    }
                }
            }
            // After a successful reply a response-notify head is not advanced;
            // characteristicChangedHandle or the timeout does that. Example: notifications on,
            // head W with isResponseNotify true, write acknowledged → W stays queued and nothing
            // is posted; a matching notification later polls W.
            if (isEnableNotify()) {
                if (!poll.isResponseNotify() && !mBleOperationQueue.isEmpty()) {
                    mHandler.removeCallbacks(nextRunnable);
                    mHandler.postDelayed(nextRunnable, OPERATION_INTERVAL);
                }
            } else if (!mBleOperationQueue.isEmpty()) {
                mHandler.removeCallbacks(nextRunnable);
                mHandler.postDelayed(nextRunnable, OPERATION_INTERVAL);
            }
        }
    }

    /**
     * Needs a context; the hex string is sent as a "write" action restricted to this app's
     * package.
     */
    private void sendBroadWrite(String strValue) {
        Intent intent = new Intent("write");
        intent.putExtra("data", strValue);
        intent.setPackage(getContext().getPackageName());
        getContext().sendBroadcast(intent);
    }

    /**
     * Gives the listener a back-reference to this device; duplicates are not filtered, so a
     * listener added twice is notified twice.
     */
    public void addNormalNotifyCallBacks(INotifyCallback iNotifyCallback) {
        DebugLog.i(TAG, "addNormalNotifyCallBacks() iNotifyCallback = " + iNotifyCallback);
        // 添加多端通知回调
        iNotifyCallback.setBleDevice(BleDevice.this);
        mNotifyCallbacks.add(iNotifyCallback);
    }

    /**
     * Returns the live list, so changes through it affect which listeners are notified.
     */
    public List<INotifyCallback> getNotifyCallbacks() {
        return mNotifyCallbacks;
    }

    /**
     * Every notification is broadcast first. With an empty queue it goes to all listeners;
     * otherwise it is checked against the head, where a match completes that operation through
     * onNotify and posts the next one after 500 ms, while a mismatch goes to the listeners and
     * leaves the head and its timeout alone.
     */
    private void characteristicChangedHandle(BluetoothGattCharacteristic characteristic) {
        byte[] data = characteristic.getValue();
        String strValue = BinaryUtils.bytes2HexString(data);
        sendBroad(strValue);

        DebugLog.i(TAG, "characteristicChangedHandle() strValue = " + strValue);
        // 命令队列为空证明当前无匹配的通知
        if (mBleOperationQueue.size() == 0) {
            DebugLog.i(TAG, "characteristicChangedHandle() operationSize is 0");
            // 队列为空不代表当前无需处理的通知 交给注册的回调处理
            if (mNotifyCallbacks.size() > 0) {
                DebugLog.i(TAG, "characteristicChangedHandle() mNotifyCallbacks has data, size = " + mNotifyCallbacks.size());
                for (INotifyCallback iNotifyCallback : mNotifyCallbacks) {
                    DebugLog.i(TAG, "characteristicChangedHandle() iNotifyCallback is notify: " + iNotifyCallback);
                    iNotifyCallback.onNormalNotify(characteristic.getValue());
                }
            }
        } else {
            // Only the head is checked; notifications for operations further back in the queue go
            // to the listeners.
            if (!verifyNotify(data, mBleOperationQueue.peek())) {
                DebugLog.i(TAG, "characteristicChangedHandle:匹配不到的通知数据 " + strValue);
                // 传递给手动注册的notify
                if (mNotifyCallbacks.size() > 0) {
                    for (INotifyCallback iNotifyCallback : mNotifyCallbacks) {
                        iNotifyCallback.onNormalNotify(characteristic.getValue());
                    }
                }
                return;
            }
            // The timeout is cancelled before polling so it cannot fire and remove the following
            // operation.
            mHandler.removeCallbacks(operationOverTimeRunnable);
            if (!mBleOperationQueue.isEmpty()) {
                BleOperation poll = mBleOperationQueue.poll();
                if (null != poll) {
                    IDataCallBack callBack = poll.getDataCallBack();
                    if (callBack != null) {
                        DebugLog.i(TAG, "characteristicChangedHandle() call onNotify");
                        callBack.onNotify(characteristic, BluetoothGatt.GATT_SUCCESS);
                    }
                }
                if (!mBleOperationQueue.isEmpty()) {
                    mHandler.removeCallbacks(nextRunnable);
                    mHandler.postDelayed(nextRunnable, OPERATION_INTERVAL);
                }
            }
        }
    }

    /**
     * 发送广播
     */
    private void sendBroad(final String data) {
        // Same as sendBroadWrite but with the "read" action, used for notifications.
        Intent intent = new Intent("read");
        intent.putExtra("data", data);
        intent.setPackage(getContext().getPackageName());
        getContext().sendBroadcast(intent);
    }

    /**
     * 校验notify是否针对该命令
     */
    private boolean verifyNotify(byte[] data, BleOperation poll) {
        // Compares the strings BleCommand.getValuesHeadIdStr extracts from the command bytes and
        // from the received data; equal strings mean the notification answers that command.
        String headIdStr = BleCommand.getValuesHeadIdStr(poll.getBytes());
        String valuesHeadIdStr = BleCommand.getValuesHeadIdStr(data);
        DebugLog.i(TAG, "verifyNotify() headIdStr = " + headIdStr + ", valuesHeadIdStr = " + valuesHeadIdStr);
        return headIdStr.equals(valuesHeadIdStr);
    }

    public boolean isEnableNotify() {
        return mEnableNotify;
    }

    /**
     * Set by commonNotify after a successful descriptor write, so an operation with isNotify false
     * turns off response-notify waiting in commonHandle.
     */
    public void setEnableNotify(boolean mEnableNotify) {
        this.mEnableNotify = mEnableNotify;
    }

    /**
     * 处理 通知设定的回调
     */
    private void commonNotify(BluetoothGattDescriptor descriptor, int status) {
        // Completes the head notify operation for any status: the timeout is cancelled, the head
        // polled, and on success mEnableNotify follows the operation's isNotify flag, changing how
        // commonHandle treats later replies.
        mHandler.removeCallbacks(operationOverTimeRunnable);
        if (!mBleOperationQueue.isEmpty()) {
            BleOperation poll = mBleOperationQueue.poll();
            if (null != poll) {
                IDataCallBack dataCallBack = poll.getDataCallBack();
                if (dataCallBack != null) {
                    if (status == BluetoothGatt.GATT_SUCCESS) {
                        dataCallBack.onSuccess(descriptor.getValue());
                        setEnableNotify(poll.isNotify());
                    } else {
                        dataCallBack.onFail(ERROR_READ, status);
                    }
                }
            }
            if (!mBleOperationQueue.isEmpty()) {
                mHandler.removeCallbacks(nextRunnable);
                mHandler.postDelayed(nextRunnable, OPERATION_INTERVAL);
            }
        }
    }

    /**
     * 单次命令超时需要做清除动作
     */
    public Runnable operationOverTimeRunnable = () -> {
        // Drops the stuck head with onFail(ERROR_OVER_TIME, 1) and starts the next operation
        // immediately, without the 500 ms gap.
        if (!mBleOperationQueue.isEmpty()) {
            // 读取超时 移除读取任务
            BleOperation poll = mBleOperationQueue.poll();
            if (poll != null && poll.getDataCallBack() != null) {
                poll.getDataCallBack().onFail(ERROR_OVER_TIME, 1);
            }
            //开始下一条任务
            doNextBleOperation();
        }
    };

    /**
     * 间隔后执行下一条命令
     */
    private Runnable nextRunnable = () -> {
        // Guards against a queue emptied after this was posted.
        if (!mBleOperationQueue.isEmpty()) {
            doNextBleOperation();
        }
    };

    /**
     * Wraps each bonded device in a BleData holding only the device and hands the whole list to
     * the callback in one call; with no adapter the callback is never called.
     */
    public void getBondedDevices(IBondedCallBack iBondedCallBack) {
        BluetoothAdapter bluetoothAdapter = getBluetoothAdapter();
        if (bluetoothAdapter == null){
            return;
        }
        List<BleData> bleDataList = new ArrayList<>();
        Set<BluetoothDevice> bondedDevices = bluetoothAdapter.getBondedDevices();
        DebugLog.i(TAG, "getBondedDevices: "+bondedDevices.size());
        for (BluetoothDevice device : bondedDevices) {
            BleData bleData = new BleData();
            bleData.setBluetoothDevice(device);
            bleDataList.add(bleData);
        }
        iBondedCallBack.bondedDevice(bleDataList);
    }

    /**
     * Builds and shows a new non-cancelable horizontal dialog with a 0–100 range on every call,
     * keeping it in progressDialog.
     */
    public void showProgressDialog(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("正在升级");//设置标题
        progressDialog.setMessage("请稍等。。。");//设置显示的信息
        //设置progressDialog的风格为水平
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setMax(100);//设置水平滚动条的最大值

        progressDialog.setCancelable(false);//是否可以取消

        progressDialog.show();
    }

    /**
     * Removes one listener if present; the loops before and after only log the list, and the
     * IDeviceInfoNotifyCallback check only adds a log line.
     */
    public void removeNotifyCallbacks(INotifyCallback iNotifyCallback) {
        DebugLog.i(TAG, "removeNotifyCallbacks() iNotifyCallback = " + iNotifyCallback);
        if (mNotifyCallbacks.size() != 0) {
            for (INotifyCallback notifyCallback : mNotifyCallbacks) {
                DebugLog.i(TAG, "removeNotifyCallbacks(1) callback = " + notifyCallback);
            }
            if (mNotifyCallbacks.contains(iNotifyCallback)) {
                DebugLog.i(TAG, "removeNotifyCallbacks() remove");
                mNotifyCallbacks.remove(iNotifyCallback);
            }
            for (INotifyCallback notifyCallback : mNotifyCallbacks) {
                DebugLog.i(TAG, "removeNotifyCallbacks(2) callback = " + notifyCallback);
                if (notifyCallback instanceof IDeviceInfoNotifyCallback) {
                    DebugLog.i(TAG, "removeNotifyCallbacks(2) callback is notify");
                }
            }
        }
    }
}
