/*
 * Declares blocking storage calls for device info, brush records and user info, each returning its
 * result directly rather than through LiveData or Observable. List inserts return a List<Long>,
 * while list updates and deletes return an int. Most lookups are keyed by a userId and deviceId
 * pair. The four range queries over records take int startSec and endSec bounds and differ only in
 * sort order and name.
 */
package com.galvirex.health.router.common;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.userinfo.UserDTO;

import java.util.List;

public interface IDatabaseManager extends IProvider {
    /**
     * 新增牙刷数据
     */
    List<Long> insertDeviceInfo(List<DeviceInfoData> dataList);

    /**
     * 删除所有牙刷数据
     */
    int deleteAllDeviceInfo();

    /**
     * 更新牙刷数据
     */
    int updateDeviceInfo(List<DeviceInfoData> dataList);

    /**
     * 删除牙刷数据
     */
    int deleteDeviceInfo(List<DeviceInfoData> dataList);

    /**
     * 查询牙刷数据
     */
    DeviceInfoData queryDeviceInfo(String userId, String deviceId);

    /**
     * Has exactly the same parameters as the two-string queryDeviceInfo overload, so callers
     * choose between them by method name alone.
     */
    DeviceInfoData queryDeviceInfoIgnoreBindStatus(String userId, String deviceId);

    /**
     * 查询牙刷数据
     */
    List<DeviceInfoData> queryDeviceInfo(String userId, boolean isBleBind);

    /**
     * 查询最新的刷牙记录条数据
     */
    BrushRecord queryLatestRecord(String userId, String deviceId);

    /**
     * 获取绑定中设备列表
     */
    List<DeviceInfoData> queryRecordDeviceList(String userId);

    /**
     * 新增刷牙记录条数据
     */
    List<Long> insertBrushRecord(List<BrushRecord> dataList);

    /**
     * 删除用户信息
     */
    void deleteAllUserInfo();


    /**
     * 新增用户信息
     */
    void insertUserInfo(UserDTO userDTO);

    /**
     * 查询用户信息
     */
    UserDTO readUserInfo();

    /**
     * 查询未同步的设备
     */
    List<DeviceInfoData> queryNoSyncDevice(String userId);

    //查询最新的时间戳
    long queryMaxUpdateTime(String userId, int dataType);

    //查询单条刷牙记录
    BrushRecord queryOneRecord(String userId, String deviceId, int dataMsgId);

    //查询刷牙记录列表-按照时间从小到大
    List<BrushRecord> queryRecordByAsc(String userId, String deviceId, int startSec, int endSec);

    //查询刷牙记录列表-按照时间从大到小
    List<BrushRecord> queryRecordByCountDesc(String userId, String deviceId, int startSec, int endSec);

    //查询刷牙记录列表-按照时间从大到小
    List<BrushRecord> queryRecordByDesc(String userId, String deviceId, int startSec, int endSec);

    //查询刷牙记录列表-按照时间从小到大
    List<BrushRecord> queryRecordByCountAsc(String userId, String deviceId, int startSec, int endSec);

    //更新刷牙记录
    int updateBrushRecord(List<BrushRecord> records);

    /**
     * Takes only a userId, like queryNoSyncDevice does for devices.
     */
    List<BrushRecord> queryNoSyncBrushRecord(String userId);

    /**
     * The only record query here with no userId parameter at all.
     */
    List<BrushRecord> queryRecordIgnoreUser();


}
