/*
 * Reports a connection attempt: onConnectSuccess with no data, or onConnectFail with a UsmError.
 */
package com.galvirex.health.blelibrary.callback;

import com.galvirex.health.blelibrary.protocol.base.UsmError;

public interface IUsmDeviceConnectCallBack {
    /**
     * 连接成功回调
     */
    void onConnectSuccess();

    void onConnectFail(UsmError error);
}
