/*
 * Receives each search result as a BleInfoData, or a failure as plain text.
 */
package com.galvirex.health.blelibrary.callback;

import com.galvirex.health.base.bean.BleInfoData;

public interface ISearchAllCallBack {
    void searchResult(BleInfoData bleData);

    void onFail(String error);


}
