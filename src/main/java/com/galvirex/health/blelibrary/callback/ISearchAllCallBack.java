package com.galvirex.health.blelibrary.callback;

import com.galvirex.health.base.bean.BleData;

/**
 * Delivers devices one at a time and reports failures as plain text.
 */
public interface ISearchAllCallBack {
    void searchResult(BleData bleData);

    void onFail(String error);


}
