/*
 * Declares the storage and sync operations that HealthDataApi implements. Queries and list inserts
 * return Observables for the caller to subscribe to, while device edits report through a
 * MutableLiveData passed in. The two cloud sync calls return nothing, and only one of them takes a
 * LiveData for the outcome.
 */
package com.galvirex.health.dataservice.api;

import androidx.lifecycle.MutableLiveData;

import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.bean.option.DataSyncOption;

import io.reactivex.Observable;

import java.util.List;

public interface IHealthDataApi {
    /**
     * 插入牙刷刷牙记录
     *
     * @param brushRecord 刷牙记录
     */
    Observable<CommonBackBean> insertBrushRecord(List<BrushRecord> brushRecord);



    /**
     * In HealthDataApi, nothing runs until the returned Observable is subscribed.
     */
    Observable<CommonBackBean> readBrushRecord(DataReadOption options);

    Observable<CommonBackBean> readOneBrushRecord(DataReadOption options);

    Observable<CommonBackBean> getConsecutiveBrushDaysInMonth(DataReadOption options);

    /**
     * The only method here whose Observable emits a bare list rather than a CommonBackBean.
     */
    Observable<List<DeviceInfoData>> queryRecordDeviceList(DataReadOption options);

    Observable<CommonBackBean> readLatestBrushRecord(DataReadOption options);

    /**
     * Takes no options, and the bean's code reports the outcome.
     */
    Observable<CommonBackBean> rectifyOldBrushRecord();

    /**
     * 插入牙刷设备信息
     *
     * @param deviceInfos 设备信息
     */
    Observable<CommonBackBean> insertDeviceList(List<DeviceInfoData> deviceInfos);

    /**
     * noCheckLocalDevice is passed through unchanged to the device store.
     */
    void insertDeviceInfo(MutableLiveData<CommonBackBean> liveData, DeviceInfoData device, boolean noCheckLocalDevice);

    void unBindDevice(MutableLiveData<CommonBackBean> liveData, DeviceInfoData device);

    void updateDeviceName(MutableLiveData<CommonBackBean> liveData, DeviceInfoData device);

    void updateBrushHeadRemindTime(MutableLiveData<CommonBackBean> liveData, DeviceInfoData device);

    Observable<CommonBackBean> readDeviceList(DataReadOption options);

    Observable<CommonBackBean> readDeviceInfo(String deviceId);

    /**
     * Gives no result back to the caller, while the overload below also takes a LiveData for the
     * outcome.
     */
    void syncCloud(DataSyncOption options);

    void syncCloud(MutableLiveData<CommonBackBean> liveData,DataSyncOption options);

}
