/*
 * Reports the outcome of setting group information: the resulting SetGroupData on success, or a
 * UsmError on failure.
 */
package com.galvirex.health.blelibrary.callback;

import com.galvirex.health.blelibrary.bean.SetGroupData;
import com.galvirex.health.blelibrary.protocol.base.UsmError;

public interface IDeviceSetGroupCallback {
    /**
     * 设置小组信息成功
     */
    void onSuccess(SetGroupData setGroupData);

    /**
     * 设置小组信息异常
     *
     * @param e 异常
     */
    void onFail(UsmError e);
}
