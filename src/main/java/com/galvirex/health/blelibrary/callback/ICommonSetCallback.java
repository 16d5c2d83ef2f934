package com.galvirex.health.blelibrary.callback;

import com.galvirex.health.blelibrary.protocol.base.UsmError;

/**
 * describe：牙刷通用的回调
 */

public interface ICommonSetCallback<T> {
    /**
     * 设置成功，获取到牙刷的返回值。
     * @param t 传递回去的值，一般牙刷收到的值经过处理后就是这个。
     */
    void onSuccess(T t);

    /**
     * 设置超时或者其他错误.
     * @param t 传递回去的值，一般牙刷收到的值经过处理后就是这个。
     * @param error  错误码
     */
    void onFail(T t, UsmError error);
}
