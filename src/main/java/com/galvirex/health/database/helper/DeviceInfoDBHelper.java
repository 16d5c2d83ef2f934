/*
 * Serves device-information rows through the same locked-singleton pattern, and adds deletes plus
 * a choice between two lookups by usmId. Unlike the brush helper, it stores the DAO object in a
 * field once, at construction, and each method calls that stored DAO while holding DB.sDBLock.
 */
package com.galvirex.health.database.helper;

import com.galvirex.health.database.DBHelper;
import com.galvirex.health.database.dao.DevicesInfoDao;
import com.galvirex.health.database.db.DB;
import com.galvirex.health.database.db.GalvirexHealthDB;
import com.galvirex.health.database.entity.DevicesInfoTable;

import java.util.List;

public class DeviceInfoDBHelper {
    private GalvirexHealthDB mDB = DBHelper.getInstance().getDatabase();
    /**
     * Relies on mDB being assigned first: instance field initializers run in textual order, so
     * moving this line above mDB would dereference null during construction.
     */
    private DevicesInfoDao mDevicesInfoDao = mDB.devicesInfoDao();


    private DeviceInfoDBHelper() {

    }

    public static DeviceInfoDBHelper getInstance() {
        return Holder.INSTANCE;
    }

    public long insertDeviceInfo(DevicesInfoTable data) {
        synchronized (DB.sDBLock) {
            return mDevicesInfoDao.insert(data);
        }
    }

    public List<Long> insertDeviceInfo(List<DevicesInfoTable> data) {
        synchronized (DB.sDBLock) {
            return mDevicesInfoDao.insert(data);
        }
    }

    public List<DevicesInfoTable> queryDeviceInfo() {
        synchronized (DB.sDBLock) {
            return mDevicesInfoDao.query();
        }
    }

    /**
     * Calls the DAO's query(usmId) when onlyBind is true and queryAll(usmId) otherwise; the branch
     * is taken inside the lock, so either call is serialized with the other helpers' calls.
     */
    public List<DevicesInfoTable> queryDeviceInfo(String usmId, boolean onlyBind) {
        synchronized (DB.sDBLock) {
            if (onlyBind) {
                return mDevicesInfoDao.query(usmId);
            }
            return mDevicesInfoDao.queryAll(usmId);
        }
    }

    public DevicesInfoTable queryDeviceInfo(String usmId, String deviceId) {
        synchronized (DB.sDBLock) {
            return mDevicesInfoDao.query(usmId, deviceId);
        }
    }

    /**
     * Passes the same two arguments as queryDeviceInfo(usmId, deviceId) but to a different DAO
     * method; which rows each one admits is set by the DAO's queries.
     */
    public DevicesInfoTable queryDeviceInfoIgnoreBindStatus(String usmId, String deviceId) {
        synchronized (DB.sDBLock) {
            return mDevicesInfoDao.queryDevicesIgnoreBindStatus(usmId, deviceId);
        }
    }

    public List<DevicesInfoTable> queryNoSyncDevice(String usmId) {
        synchronized (DB.sDBLock) {
            return mDevicesInfoDao.queryNoSyncDevice(usmId);
        }
    }

    public long queryMaxUpdateTime(String usmId) {
        synchronized (DB.sDBLock) {
            return mDevicesInfoDao.queryMaxUpdateTime(usmId);
        }
    }

    public int updateDeviceInfo(DevicesInfoTable data) {
        synchronized (DB.sDBLock) {
            return mDevicesInfoDao.update(data);
        }
    }

    public int updateDeviceInfo(List<DevicesInfoTable> data) {
        synchronized (DB.sDBLock) {
            return mDevicesInfoDao.update(data);
        }
    }

    public int delete(DevicesInfoTable data) {
        synchronized (DB.sDBLock) {
            return mDevicesInfoDao.delete(data);
        }
    }

    public int delete(List<DevicesInfoTable> data) {
        synchronized (DB.sDBLock) {
            return mDevicesInfoDao.delete(data);
        }
    }

    /**
     * Takes no user filter; it returns the DAO's int result unchanged.
     */
    public int deleteAll() {
        synchronized (DB.sDBLock) {
            return mDevicesInfoDao.deleteAll();
        }
    }


    /**
     * Lazily created singleton holder; class initialization makes creating it thread-safe.
     */
    private static class Holder {
        private static final DeviceInfoDBHelper INSTANCE = new DeviceInfoDBHelper();
    }
}
