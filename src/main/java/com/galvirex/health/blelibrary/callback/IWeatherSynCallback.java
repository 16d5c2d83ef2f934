/*
 * Decodes the device's reply to a weather sync into a WeatherSynVO. Failures are forwarded to a
 * simpler onFail that drops the raw bytes.
 */
package com.galvirex.health.blelibrary.callback;

import com.galvirex.health.blelibrary.protocol.base.UsmError;
import com.galvirex.health.blelibrary.protocol.mode.WeatherSynVO;
import com.galvirex.health.blesdk.utils.BinaryUtils;

/**
 * 同步天气到牙刷回调
 */
public abstract class IWeatherSynCallback implements ICommonSetCallback<byte[]> {

    @Override
    public void onSuccess(byte[] s) {
        byte[] bytes = BinaryUtils.getValidData(s);
        WeatherSynVO vo = new WeatherSynVO();
        // A first byte of zero gives an empty error code, and only that byte is read. Any other
        // first byte also reads bytes[1] as the error code, so such a reply needs at least two
        // payload bytes.
        if (bytes[0] == 0x00) {
            vo.setTypeCode(String.valueOf(BinaryUtils.byte2Int(bytes[0])));
            vo.setErrorCode("");
        } else {
            vo.setTypeCode(String.valueOf(BinaryUtils.byte2Int(bytes[0])));
            vo.setErrorCode(String.valueOf(BinaryUtils.byte2Int(bytes[1])));
        }
        onWeatherSyn(vo);
    }

    @Override
    public void onFail(byte[] s, UsmError e) {
        onFail(e);
    }

    /**
     * 同步天气到牙刷回调
     */
    public abstract void onWeatherSyn(WeatherSynVO vo);

    /**
     * 同步天气到牙刷异常
     *
     * @param e 异常
     */
    public abstract void onFail(UsmError e);
}
