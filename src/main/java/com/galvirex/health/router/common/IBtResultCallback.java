/*
 * Receives Bluetooth results. Every method has an empty default body, so implementers override
 * only the events they handle.
 */
package com.galvirex.health.router.common;

import com.galvirex.health.BleData;

public interface IBtResultCallback {

    /**
     * 绑定服务成功
     */
    default void onBindResult(int status){}

    /**
     * 发生异常
     */
    default void onFail(String exp){}

    /**
     * 操作结果回调
     */
    default void onBtResult(int code, Object msg){}


    default void onBtPbResult(BleData.DataPackage msg){}


}
