package com.galvirex.health.blelibrary.callback;

import com.galvirex.health.blelibrary.protocol.base.UsmError;

/**
 * All four version values arrive as strings. Errors come through onFail as a UsmError.
 */
public interface IFirmwareInfoCallback {

    /**
     * 获取固件版本回调信息
     *
     * @param motherType            主版本一级型号
     * @param motherVersion         主板版本号
     * @param screenStyleType       屏幕一级型号
     * @param screenStyleTypeVersion 屏幕版本号
     */
    void onVersion(String motherType, String motherVersion, String screenStyleType,
                   String screenStyleTypeVersion);

    /**
     * 获取固件信息异常
     *
     * @param e 异常
     */
    void onFail(UsmError e);
}
