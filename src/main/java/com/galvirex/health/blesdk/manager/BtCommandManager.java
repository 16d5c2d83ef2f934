/*
 * Queues BLE operations from any thread and sends them one at a time over the GATT connection held
 * by BtDeviceManager. The first caller that finds no drain in progress becomes the sender: it
 * loops until the queue is empty, sleeping before each send (5 ms for OTA calls, 100 ms
 * otherwise). Later callers only enqueue and return. Each queued operation is dispatched by type:
 * type 2 writes its bytes to a characteristic, type 3 switches notification or indication on or
 * off, and other types are dropped.
 */
package com.galvirex.health.blesdk.manager;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import com.galvirex.health.base.util.DebugLog;
import com.galvirex.health.blesdk.bean.BleOperation;
import com.galvirex.health.blesdk.utils.BinaryUtils;

import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;

/**
 * ble 发送命令管理
 */

public class BtCommandManager {
    private static final String TAG = "BtCommandManager";

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile BtCommandManager sInstance;

    /**
     * Shared by all calling threads. Only one call at a time drains it.
     */
    private final ConcurrentLinkedQueue<BleOperation> mTask = new ConcurrentLinkedQueue<>();

    /**
     * True while a call is draining mTask; guarded by mTask.
     */
    private boolean mDraining;

    public static BtCommandManager getInstance() {
        if (sInstance == null) {
            synchronized (BtCommandManager.class) {
                if (sInstance == null) {
                    sInstance = new BtCommandManager();
                }
            }
        }
        return sInstance;
    }

    private BtCommandManager() {
    }

    /**
     * ble 接收命令
     *
     * @param open true 打开，false 关闭通知
     */
    public void sendNotifyCommand(boolean open) {
        BleOperation operation = BleOperation.getNotifyOperation(open);
        // false picks the 100 ms gap, used when this call ends up draining the queue.
        doBleOperation(operation, false);
    }

    /**
     * ota ble 接收命令
     *
     * @param open true 打开，false 关闭通知
     */
    public void sendOTANotifyCommand(boolean open) {
        BleOperation operation = BleOperation.getOTANotifyOperation(open);
        // true picks the shorter 5 ms gap used for OTA traffic.
        doBleOperation(operation, true);
    }

    /**
     * 发送 ble 命令
     *
     * @param command 信息
     */
    public void sendMessageCommand(byte command) {
        // combineDataPackage builds the frame from the command byte. The value overloads below add
        // a payload to it, while the byte[]-only overload sends its bytes unchanged.
        BleOperation operation = BleOperation.getCommandOperation(
                BinaryUtils.combineDataPackage(command));
        doBleOperation(operation, false);
    }

    public void sendMessageCommand(byte command, byte value) {
        BleOperation operation = BleOperation.getCommandOperation(
                BinaryUtils.combineDataPackage(command, new byte[] {value}));
        doBleOperation(operation, false);
    }

    public void sendMessageCommand(byte command, byte[] value) {
        BleOperation operation = BleOperation.getCommandOperation(
                BinaryUtils.combineDataPackage(command, value));
        doBleOperation(operation, false);
    }

    public void sendMessageCommand(byte[] value) {
        BleOperation operation = BleOperation.getCommandOperation(value);
        doBleOperation(operation, false);
    }

    /**
     * ota 发送 ble 命令
     *
     * @param value 信息
     */
    public void sendOTACommand(byte[] value) {
        BleOperation operation = BleOperation.getOTAOperation(value);
        doBleOperation(operation, true);
    }

    /**
     * The call that sets mDraining blocks until the queue is empty, including commands other
     * threads add meanwhile. Its own isOta sets the gap for every one of them, so an OTA command
     * queued behind a normal call is paced at 100 ms.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void doBleOperation(BleOperation operation, boolean isOta) {
        DebugLog.i(TAG, "doBleOperation() enter, add");
        // Adding the command and testing mDraining under one lock means a drainer cannot see an
        // empty queue and stop while a new command is left behind.
        synchronized (mTask) {
            mTask.add(operation);
            // 如有任务正在执行，则退出，由正在执行的任务完成发送
            if (mDraining) {
                DebugLog.i(TAG, "doBleOperation() mTask size = " + mTask.size());
                return;
            }
            mDraining = true;
        }
        while (true) {
            // 任务为空，退出循环; checked before the delay, so the last command is not followed by one
            synchronized (mTask) {
                if (mTask.isEmpty()) {
                    mDraining = false;
                    DebugLog.i(TAG, "doBleOperation() task is null, size = " + mTask.size());
                    break;
                }
            }
            try {
                // delay任务
                DebugLog.i(TAG, "doBleOperation() start sleep");
                // An interrupt only shortens this gap; the next command is still sent.
                TimeUnit.MILLISECONDS.sleep(isOta ? 5 : 100);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Only the draining call takes from mTask, so the command is still there.
            BleOperation tmpOperation = mTask.poll();
            DebugLog.i(TAG, "doBleOperation() start send");
            // 执行命令
            try {
                sendMessage(tmpOperation);
            } catch (RuntimeException e) {
                // The flag is cleared before rethrowing so that the next doBleOperation call can
                // start draining again; commands still queued wait until then.
                synchronized (mTask) {
                    mDraining = false;
                }
                throw e;
            }
        }
    }

    /**
     * Follows gatt, service and characteristic, and returns quietly at the first missing link. It
     * then sets local delivery and writes the matching value to the configuration descriptor.
     */
    private void notifyOrder(BleOperation okBleOperation) {
        BluetoothGatt bluetoothGatt = BtDeviceManager.getInstance().getBluetoothGatt();
        if (bluetoothGatt == null) {
            DebugLog.d(TAG, "notifyOrder() bluetoothGatt is null");
            return;
        }
        BluetoothGattService gattService = bluetoothGatt.getService(okBleOperation.getServiceUUID());
        if (gattService == null) {
            DebugLog.d(TAG, "notifyOrder() BluetoothGattService is null");
            return;
        }
        BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(okBleOperation.getCharUUID());
        if (characteristic == null) {
            DebugLog.d(TAG, "notifyOrder() BluetoothGattCharacteristic is null");
            return;
        }
        // The characteristic passes if it has either property; if it has neither, nothing is
        // changed locally or remotely.
        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0
                && (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) == 0) {
            DebugLog.i(TAG, "notifyOrder() setNotificationOrIndication failed,"
                    + " characteristic has no notification or indication function");
            return;
        }
        DebugLog.d(TAG, "notifyOrder() isNotify = " + okBleOperation.isNotify());
        // This call only affects local delivery of updates. The device is told through the
        // descriptor write below, and a false result skips that write.
        boolean ret = bluetoothGatt.setCharacteristicNotification(characteristic,
                okBleOperation.isNotify());
        DebugLog.i(TAG, "notifyOrder() ret = " + ret);
        if (!ret) {
            return;
        }
        BluetoothGattDescriptor descriptor = characteristic
                .getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
        if (descriptor != null) {
            if (!okBleOperation.isNotify()) {
                boolean tmp0 = descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                DebugLog.i(TAG, "notifyOrder() tmp0 = " + tmp0);
            } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                boolean tmp = descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                DebugLog.i(TAG, "notifyOrder() tmp = " + tmp);
            } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE) != 0) {
                boolean tmp2 = descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                DebugLog.i(TAG, "notifyOrder() tmp2 = " + tmp2);
            }
            boolean success = bluetoothGatt.writeDescriptor(descriptor);
            DebugLog.i(TAG, "notifyOrder() success = " + success);
        }
    }

    /**
     * Runs on the draining thread, one operation per call. A null gatt drops the operation, and it
     * is not re-queued.
     */
    private void sendMessage(BleOperation operation) {
        BluetoothGatt bluetoothGatt = BtDeviceManager.getInstance().getBluetoothGatt();
        if (bluetoothGatt == null) {
            DebugLog.d(TAG, "sendMessage() bluetoothGatt is null");
            return;
        }
        byte[] bytes = operation.getBytes();
        int type = operation.getOperationType();
        DebugLog.d(TAG, "sendMessage() type = " + type);
        // Types other than 2 and 3 reach default and make no GATT call.
        switch (type) {
            // 写命令
            case 2:
                BluetoothGattService gattService = bluetoothGatt.getService(operation.getServiceUUID());
                // A missing service ends this case without a log line, unlike a missing
                // characteristic.
                if (gattService != null) {
                    BluetoothGattCharacteristic characteristic = gattService.getCharacteristic(operation.getCharUUID());
                    if (characteristic == null) {
                        DebugLog.d(TAG, "sendMessage() BluetoothGattCharacteristic is null");
                        break;
                    }
                    characteristic.setValue(bytes);
                    // The result is only logged. A rejected write is not retried, and the queue
                    // moves on after the next gap.
                    boolean writeCharacteristic = bluetoothGatt.writeCharacteristic(characteristic);
                    DebugLog.d(TAG, "sendMessage() writeCharacteristic, success = " + writeCharacteristic);
                }
                break;
            // 通知开关
            case 3:
                notifyOrder(operation);
                break;
            default:
                break;
        }
    }

}
