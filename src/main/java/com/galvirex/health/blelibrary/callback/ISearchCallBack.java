/*
 * Scan listener with two searchResult overloads, one for a single device and one for a list, plus
 * a failure reported as text.
 */
package com.galvirex.health.blelibrary.callback;

import com.galvirex.health.base.bean.BleInfoData;

import java.util.List;

public interface ISearchCallBack {
    /**
     * 扫描结果回调
     */
    void searchResult(BleInfoData bleData);

    /**
     * 扫描结果列表回调
     */
    void searchResult(List<BleInfoData> bleData);

    /**
     * 扫描失败回调
     */
    void onFail(String error);
}
