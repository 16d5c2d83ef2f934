/*
 * Holds one GATT action as a plain value: a type code, a target service and characteristic UUID,
 * and either the bytes to write or the notify flag. The four static factories build two kinds, a
 * write and a notify toggle, each for a command channel and for an OTA channel. Write factories
 * leave isNotify false, and notify factories leave bytes null.
 */
package com.galvirex.health.blesdk.bean;

import java.util.UUID;

public class BleOperation {
    /**
     * Type codes stored in operationType; the factories below only ever set WRITE_TYPE or
     * NOTIFY_TYPE.
     */
    public static final int READ_TYPE = 1;
    public static final int WRITE_TYPE = 2;
    public static final int NOTIFY_TYPE = 3;

    private int operationType;
    private byte[] bytes;

    private UUID mServiceUUID;
    private UUID mCharUUID;
    /**
     * Holds the enable argument of the notify factories; operations built for writing keep the
     * default false.
     */
    private boolean isNotify;

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    /**
     * Returns the stored array itself, so a caller that changes it also changes the bytes this
     * operation carries.
     */
    public byte[] getBytes() {
        return bytes;
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public UUID getServiceUUID() {
        return mServiceUUID;
    }

    public void setServiceUUID(UUID serviceUUID) {
        mServiceUUID = serviceUUID;
    }

    public UUID getCharUUID() {
        return mCharUUID;
    }

    public void setCharUUID(UUID charUUID) {
        mCharUUID = charUUID;
    }

    public boolean isNotify() {
        return isNotify;
    }

    public void setNotify(boolean notify) {
        isNotify = notify;
    }

    /**
     * The command write and getNotifyOperation target the same service and characteristic UUID
     * pair.
     */
    public static BleOperation getCommandOperation(byte[] sendValue) {
        BleOperation operation = new BleOperation();
        operation.setOperationType(BleOperation.WRITE_TYPE);
        operation.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        operation.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));
        operation.setBytes(sendValue);
        return operation;
    }

    public static BleOperation getNotifyOperation(boolean enable) {
        BleOperation operation = new BleOperation();
        operation.setServiceUUID(UUID.fromString("00001828-0000-1000-8000-00805f9b34fb"));
        operation.setCharUUID(UUID.fromString("00002aca-0000-1000-8000-00805f9b34fb"));
        operation.setOperationType(BleOperation.NOTIFY_TYPE);
        operation.setNotify(enable);
        return operation;
    }

    /**
     * The OTA channel has its own service, and unlike the command channel it writes to one
     * characteristic (…0103) while the notify toggle targets another (…0102).
     */
    public static BleOperation getOTAOperation(byte[] sendValue) {
        BleOperation operation = new BleOperation();
        operation.setOperationType(BleOperation.WRITE_TYPE);
        operation.setServiceUUID(UUID.fromString("a6ed0101-d344-460a-8075-b9e8ec90d71b"));
        operation.setCharUUID(UUID.fromString("a6ed0103-d344-460a-8075-b9e8ec90d71b"));
        operation.setBytes(sendValue);
        return operation;
    }

    public static BleOperation getOTANotifyOperation(boolean enable) {
        BleOperation operation = new BleOperation();
        operation.setServiceUUID(UUID.fromString("a6ed0101-d344-460a-8075-b9e8ec90d71b"));
        operation.setCharUUID(UUID.fromString("a6ed0102-d344-460a-8075-b9e8ec90d71b"));
        operation.setOperationType(BleOperation.NOTIFY_TYPE);
        operation.setNotify(enable);
        return operation;
    }

}
