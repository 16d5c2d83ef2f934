package com.galvirex.health.blelibrary.callback;

/**
 * Reports whether Bluetooth is on; true means on and false means off.
 */
public interface IOpenEnableCallback {
    /**
     * 蓝牙是否开启的回调
     *
     * @param isOpen true(开启) or false(关闭)
     */
    void isOpen(boolean isOpen);
}
