package com.galvirex.health.blelibrary.callback;

import com.galvirex.health.base.bean.BleInfoData;

import java.util.List;

/**
 * describe：获取已经绑定的数据信息
 */

public interface IBondedCallBack {
    /**
     * 获取已经绑定的设备
     * @param dataList 已绑定的设备
     */
    void bondedDevice(List<BleInfoData> dataList);
}
