/*
 * Single-method listener notified on disconnection, with no details passed.
 */
package com.galvirex.health.blelibrary.callback;

public interface IDisconnectCallBack {
    /**
     * 断开连接回调
     */
    void onDisconnect();
}
