/*
 * Mutable description of one BLE operation: its type, target service and characteristic UUIDs,
 * payload bytes, result callback and notify flags. Getters return the stored references as they
 * are, so the byte array is shared with the caller.
 */
package com.galvirex.health.blelibrary.bean;

import com.galvirex.health.blelibrary.callback.IDataCallBack;

import java.util.UUID;

public class BleOperation {

    /**
     * operationType defaults to 0, which matches none of these three constants until
     * setOperationType is called.
     */
    public static final int READ_TYPE = 1;
    public static final int WRITE_TYPE = 2;
    public static final int NOTIFY_TYPE = 3;

    private int operationType;
    private IDataCallBack iDataCallBack;
    /**是否在返回值时自动设置为notify*/
    private boolean mIsResponseNotify = true;
    /**
     * Payload for a write. It is stored and returned without copying, so later changes by the
     * caller show through.
     */
    private byte[] bytes;
    private UUID mServiceUUID;
    private UUID mCharUUID;
    /**
     * Defaults to false, while mIsResponseNotify defaults to true.
     */
    private boolean isNotify;

    public int getOperationType() {
        return operationType;
    }

    public void setOperationType(int operationType) {
        this.operationType = operationType;
    }

    public IDataCallBack getDataCallBack() {
        return iDataCallBack;
    }

    public void setDataCallBack(IDataCallBack iDataCallBack) {
        this.iDataCallBack = iDataCallBack;
    }


    public boolean isResponseNotify() {
        return mIsResponseNotify;
    }

    public void setResponseNotify(boolean responseNotify) {
        mIsResponseNotify = responseNotify;
    }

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
}
