/*
 * Declares the data layer over brush records, devices and user info, registered as an ARouter
 * provider. Most methods return void and post their outcome into a caller-supplied
 * MutableLiveData, so callers observe it instead of reading a return value. Three methods return
 * an RxJava 2 Observable for chaining instead: readOneBrushRecord, readBrushRecord and
 * readLatestBrushRecord. Query and sync inputs travel in DataReadOption or DataSyncOption objects
 * rather than as separate arguments. The exceptions are readDeviceInfo, which takes a bare device
 * ID string, and the calls that pass beans directly.
 */
package com.galvirex.health.router.common;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.CommonBackBean;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.option.DataReadOption;
import com.galvirex.health.base.bean.option.DataSyncOption;
import com.galvirex.health.base.bean.userinfo.UserDTO;

import io.reactivex.Observable;

import java.util.List;

/**
 * Every write method posts a CommonBackBean: the inserts, updates, unBindDevice,
 * rectifyOldBrushRecord and deleteAllUserInfo. queryRecordDeviceList is the only method whose
 * LiveData carries a typed List<DeviceInfoData>. syncCloud and readBrushRecord each come in pairs,
 * and so does readLatestBrushRecord. The option-only syncCloud has no output the caller can see.
 * The other two are split into a LiveData form and an Observable form.
 */
public interface IDataManager extends IProvider {


    /**
     * 同步数据-本地数据库
     */
    void syncCloud(MutableLiveData<CommonBackBean> resultLiveData, DataSyncOption option);


    /**
     * 同步数据-本地数据库
     */
    void syncCloud(DataSyncOption option);


    /**
     * 获取绑定设备列表
     */
    void queryRecordDeviceList(MutableLiveData<List<DeviceInfoData>> resultLiveData, DataReadOption readOption);

    /**
     * 根据设备ID查询历史记录
     */
    void readBrushRecord(MutableLiveData<CommonBackBean> resultLiveData, DataReadOption readOption);


    /**
     * 根据设备ID查询历史记录
     */
    Observable<CommonBackBean> readOneBrushRecord(DataReadOption option);

    /**
     * 根据设备ID查询历史记录
     */
    Observable<CommonBackBean> readBrushRecord(DataReadOption option);

    /**
     * 删除所有用户信息
     */
    void deleteAllUserInfo(MutableLiveData<CommonBackBean> resultLiveData);

    /**
     * 读取当月连续刷牙天数
     */
    void getConsecutiveBrushDaysInMonth(MutableLiveData<CommonBackBean> resultLiveData, DataReadOption option);

    /**
     * 读取当前传入的设备ID的信息
     */
    void readDeviceInfo(MutableLiveData<CommonBackBean> resultLiveData,String deviceId);

    /**
     * 读取设备信息
     */
    void readDeviceList(MutableLiveData<CommonBackBean> resultLiveData,DataReadOption readOption);

    /**
     * 读取用户信息
     */
    void readUserInfo(MutableLiveData<CommonBackBean> resultLiveData);

    /**
     * 读取最近一次的刷牙记录
     */
    void readLatestBrushRecord(MutableLiveData<CommonBackBean> resultLiveData, DataReadOption option);


    /**
     * 读取最近一次的刷牙记录
     */
    Observable<CommonBackBean> readLatestBrushRecord(DataReadOption option);


    /**
     * 更新设备的牙头更换提醒时间字段
     */
    void updateBrushHeadRemindTime(MutableLiveData<CommonBackBean> resultLiveData,DeviceInfoData newDeviceInfo);

    /**
     * 更新设备名称
     */
    void updateDeviceName(MutableLiveData<CommonBackBean> resultLiveData,DeviceInfoData newDeviceInfo);
    /**
     * 解绑设备
     */
    void unBindDevice(MutableLiveData<CommonBackBean> resultLiveData,DeviceInfoData deviceInfoData);

    /**
     * 修订旧App的刷牙记录
     */
    void rectifyOldBrushRecord(MutableLiveData<CommonBackBean> resultLiveData);

    /**
     * 插入刷牙记录，多条
     */
    void insertBrushRecord(MutableLiveData<CommonBackBean> resultLiveData,List<BrushRecord> record);

    /**
     * 插入设备信息
     *
     * @param update  是否强制更新 | true-强制更新
     */
    void insertDeviceInfo(MutableLiveData<CommonBackBean> resultLiveData,DeviceInfoData deviceInfoData,boolean update);

    /**
     * 插入用户信息
     */
    void insertUserInfo(MutableLiveData<CommonBackBean> resultLiveData, UserDTO record);

    /**
     * 插入设备信息，多条
     */
    void insertDeviceList(MutableLiveData<CommonBackBean> resultLiveData, List<DeviceInfoData> deviceInfoData);




}
