/*
 * Describes one Bluetooth LE operation: its type (READ_TYPE, WRITE_TYPE or NOTIFY_TYPE), payload
 * bytes, service and characteristic UUIDs, a notify flag, and whether a received response should
 * be reported. mIsResponseNotify starts as true, so responses are reported unless a caller turns
 * it off.
 */
package com.galvirex.health.base.bean;

import java.util.UUID;

public class BleOperation {

    /**
     * 读
     */
    public static final int READ_TYPE = 1;
    /**
     * 写
     */
    public static final int WRITE_TYPE = 2;
    /**
     * 通知
     */
    public static final int NOTIFY_TYPE = 3;

    /**
     * 命令类型
     */
    private int operationType;

    /**
     * 数据
     */
    private byte[] bytes;

    /**
     * 服务uuid
     */
    private UUID mServiceUUID;

    /**
     * 特征uuid
     */
    private UUID mCharUUID;

    /**
     * 是否开启通知
     */
    private boolean isNotify;

    /**
     * 收到响应是否需要通知
     */
    private boolean mIsResponseNotify = true;


    public int getOperationType() {
        return operationType;
    }

    /**
     * Any int is accepted; nothing limits it to the three type constants.
     */
    public void setOperationType(int operationType) {
        this.operationType = operationType;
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

    /**
     * The array is kept by reference, so later changes by the caller alter the payload.
     */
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
