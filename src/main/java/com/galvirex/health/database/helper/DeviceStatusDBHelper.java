/*
 * Wraps the device-status DAO as a locked singleton: it inserts, lists every row, looks one up by
 * a MAC address string and updates, each under DB.sDBLock. The database handle is taken once, when
 * Holder first creates the instance.
 */
package com.galvirex.health.database.helper;

import com.galvirex.health.database.DBHelper;
import com.galvirex.health.database.db.DB;
import com.galvirex.health.database.db.GalvirexHealthDB;
import com.galvirex.health.database.entity.DeviceStatus;

import java.util.List;

public class DeviceStatusDBHelper {
    private GalvirexHealthDB mDB = DBHelper.getInstance().getDatabase();

    private DeviceStatusDBHelper() {

    }

    public static DeviceStatusDBHelper getInstance() {
        return Holder.INSTANCE;
    }

    public long insertDeviceStatus(DeviceStatus data) {
        synchronized (DB.sDBLock) {
            return mDB.deviceStatusDao().insert(data);
        }
    }

    public List<DeviceStatus> queryDeviceStatus() {
        synchronized (DB.sDBLock) {
            return mDB.deviceStatusDao().query();
        }
    }

    /**
     * Passes the address string to the DAO exactly as given; no case or separator normalization
     * happens here.
     */
    public DeviceStatus queryDeviceStatus(String macAddress) {
        synchronized (DB.sDBLock) {
            return mDB.deviceStatusDao().query(macAddress);
        }
    }

    public int updateDeviceStatus(DeviceStatus data) {
        synchronized (DB.sDBLock) {
            return mDB.deviceStatusDao().update(data);
        }
    }

    private static class Holder {
        private static final DeviceStatusDBHelper INSTANCE = new DeviceStatusDBHelper();
    }
}
