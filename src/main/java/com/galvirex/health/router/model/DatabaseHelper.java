/*
 * Gives the app one shared entry point to the local store of brushing records, device entries and
 * the saved user profile. Each call is forwarded to an IDatabaseManager fetched from the ARouter
 * path "/database/manager". The manager is looked up once, when the singleton is built. If that
 * lookup yields null, every method returns a neutral value instead of calling through: an empty
 * list, 0, null, or nothing for void methods. Only insertBrushRecord repeats the lookup, and a
 * manager found there is kept for all later calls.
 */
package com.galvirex.health.router.model;

import com.galvirex.health.base.bean.BrushRecord;
import com.galvirex.health.base.bean.DeviceInfoData;
import com.galvirex.health.base.bean.userinfo.UserDTO;
import com.galvirex.health.router.ARouterManager;
import com.galvirex.health.router.common.IDatabaseManager;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper {
    private static final String TAG = "DatabaseHelper";
    /**
     * Set in the constructor and possibly again in insertBrushRecord. Every other method reads it
     * as it is, so it stays null until one of those two lookups succeeds.
     */
    private IDatabaseManager mDatabaseManager;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile DatabaseHelper sInstance = null;

    /**
     * Double-checked locking: the unsynchronized null test skips the lock once the instance
     * exists, and the second test inside the lock stops two racing threads from each building one.
     */
    public static DatabaseHelper getInstance() {
        if (sInstance == null) {
            synchronized (DatabaseHelper.class) {
                if (sInstance == null) {
                    sInstance = new DatabaseHelper();
                }
            }
        }
        return sInstance;
    }

    private DatabaseHelper() {
        // Uses the same route path as the retry in insertBrushRecord, so the two must be changed
        // together.
        mDatabaseManager = (IDatabaseManager) ARouterManager.getARouterObject("/database/manager");
    }

    public List<Long> insertBrushRecord(List<BrushRecord> brushRecord) {
        // Repeats the route lookup when construction got no manager. A success here also serves
        // every later query, update and delete call, because they all read this field.
        if (mDatabaseManager == null) {
            mDatabaseManager = (IDatabaseManager) ARouterManager.getARouterObject("/database/manager");
        }
        // Without a manager the caller gets a new empty list of row ids, so nothing is written and
        // code that iterates the result still runs.
        return mDatabaseManager != null ? mDatabaseManager.insertBrushRecord(brushRecord) : new ArrayList<>();
    }

    public int updateBrushRecord(List<BrushRecord> brushRecord) {
        // Reports 0 records updated when no manager exists, and nothing is changed.
        return mDatabaseManager != null ? mDatabaseManager.updateBrushRecord(brushRecord) : 0;
    }

    public BrushRecord queryLatestRecord(String userId, String deviceId) {
        // Returns null when there is no manager, so callers must test the result before reading
        // its fields.
        return mDatabaseManager != null ? mDatabaseManager.queryLatestRecord(userId, deviceId) : null;
    }

    public List<BrushRecord> queryRecordIgnoreUser() {
        return mDatabaseManager != null ? mDatabaseManager.queryRecordIgnoreUser() : new ArrayList<>();
    }

    /**
     * 根据uid获取刷牙记录，根据时间降序（从大到小）排序
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public List<BrushRecord> queryRecordByDesc(String userId, String deviceId, int startTime, int endTime) {
        // startTime and endTime are handed through unchanged; how the bounds are compared is left
        // to the manager.
        return mDatabaseManager != null ? mDatabaseManager.queryRecordByDesc(userId, deviceId, startTime, endTime) : new ArrayList<>();
    }

    /**
     * 根据uid获取刷牙记录，根据时间升序（从小到大）排序
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     */
    public List<BrushRecord> queryRecordByAsc(String userId, String deviceId, int startTime, int endTime) {
        return mDatabaseManager != null ? mDatabaseManager.queryRecordByAsc(userId, deviceId, startTime, endTime) : new ArrayList<>();
    }

    public BrushRecord queryOneRecord(String userId, String deviceId, int createTime) {
        // Returns null when there is no manager, so a caller cannot tell that case apart from a
        // missing record by the result alone.
        return mDatabaseManager != null ? mDatabaseManager.queryOneRecord(userId, deviceId, createTime) : null;
    }

    /**
     * 根据条数获取数据库中的记录，根据时间降序（从大到小）排序
     *
     * @param createTime 开始时间
     * @param limit      数据条数
     */
    public List<BrushRecord> queryRecordByCountDesc(String userId, String deviceId, int createTime, int limit) {
        // limit caps how many rows the manager is asked for, and createTime is passed as the
        // starting point; with no manager the list is empty whatever limit is given.
        return mDatabaseManager != null ? mDatabaseManager.queryRecordByCountDesc(userId, deviceId, createTime, limit) : new ArrayList<>();
    }

    /**
     * 根据条数获取数据库中的记录，根据时间升序（从小到大）排序
     *
     * @param createTime 开始时间
     * @param limit      数据条数
     */
    public List<BrushRecord> queryRecordByCountAsc(String userId, String deviceId, int createTime, int limit) {
        return mDatabaseManager != null ? mDatabaseManager.queryRecordByCountAsc(userId, deviceId, createTime, limit) : new ArrayList<>();
    }

    /**
     * 查询未同步到服务器的刷牙记录
     */
    public List<BrushRecord> queryNoSyncBrushRecord(String userId) {
        return mDatabaseManager != null ? mDatabaseManager.queryNoSyncBrushRecord(userId) : new ArrayList<>();
    }

    /**
     * 查询所有刷牙记录的设备列表
     *
     * @param userId uid
     */
    public List<DeviceInfoData> queryRecordDeviceList(String userId) {
        return mDatabaseManager!= null ? mDatabaseManager.queryRecordDeviceList(userId) : new ArrayList<>();
    }

    /**
     * 查询所有未同步到服务器的设备查询设备列表
     *
     * @param userId uid
     */
    public List<DeviceInfoData> queryNoSyncDevice(String userId) {
        return mDatabaseManager!= null ? mDatabaseManager.queryNoSyncDevice(userId) : new ArrayList<>();
    }

    /**
     * 查询最大更新时间
     *
     * @param userId    uid
     * @param tableType 表类型
     */
    public long queryMaxUpdateTime(String userId, int tableType) {
        // Returns 0 when there is no manager, the same value a caller would see for a time of
        // zero.
        return mDatabaseManager != null ? mDatabaseManager.queryMaxUpdateTime(userId, tableType) : 0;
    }


    /**
     * 插入设备信息
     *
     * @param deviceInfoData DeviceInfoData列表
     */
    public List<Long> insertDeviceInfo(List<DeviceInfoData> deviceInfoData) {
        return mDatabaseManager!= null ? mDatabaseManager.insertDeviceInfo(deviceInfoData) : new ArrayList<>();
    }

    /**
     * 功能描述: 获取uid的设备
     */
    public List<DeviceInfoData> queryDeviceInfo(String userId, boolean onlyBind) {
        // onlyBind is forwarded as it is; which devices it filters out is decided by the manager.
        return mDatabaseManager!= null ? mDatabaseManager.queryDeviceInfo(userId, onlyBind) : new ArrayList<>();
    }

    public DeviceInfoData queryDeviceInfo(String userId, String deviceId) {
        return mDatabaseManager!= null ? mDatabaseManager.queryDeviceInfo(userId, deviceId) : null;
    }

    /**
     * 更新设备信息
     *
     * @param deviceInfoData DeviceInfoData列表
     */
    public int updateDeviceInfo(List<DeviceInfoData> deviceInfoData) {
        return mDatabaseManager!= null ? mDatabaseManager.updateDeviceInfo(deviceInfoData) : 0;
    }

    public int deleteDeviceInfo(List<DeviceInfoData> deviceInfoData) {
        return mDatabaseManager!= null ? mDatabaseManager.deleteDeviceInfo(deviceInfoData) : 0;
    }

    /**
     * 清空本地数据库的所有设备信息
     */
    public int deleteAllDeviceInfo() {
        // Returns 0 rows deleted when no manager exists, so the local device table is left
        // untouched.
        return mDatabaseManager != null ? mDatabaseManager.deleteAllDeviceInfo() : 0;
    }

    /**
     * 功能描述: 存储用户信息到数据库
     */
    public void insertUserInfo(UserDTO userDTO) {
        // The profile is dropped without notice when there is no manager, and readUserInfo then
        // returns null.
        if (mDatabaseManager != null) {
            mDatabaseManager.insertUserInfo(userDTO);
        }
    }

    /**
     * 获取当前保存的用户信息
     */
    public UserDTO readUserInfo() {
        return mDatabaseManager != null ? mDatabaseManager.readUserInfo() : null;
    }

    public void deleteAllUserInfo() {
        if (mDatabaseManager != null) {
            mDatabaseManager.deleteAllUserInfo();
        }
    }
}
