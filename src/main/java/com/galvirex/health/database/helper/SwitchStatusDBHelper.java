/*
 * Wraps the switch-status DAO as a locked singleton. It offers single and batch insert, lookup of
 * all rows or by usmId, update, single delete and deleteAll, and each call is serialized on
 * DB.sDBLock with the other helpers.
 */
package com.galvirex.health.database.helper;

import com.galvirex.health.database.DBHelper;
import com.galvirex.health.database.db.DB;
import com.galvirex.health.database.db.GalvirexHealthDB;
import com.galvirex.health.database.entity.SwitchStatus;

import java.util.List;

public class SwitchStatusDBHelper {
    private GalvirexHealthDB mDB = DBHelper.getInstance().getDatabase();

    private SwitchStatusDBHelper(){

    }

    public static SwitchStatusDBHelper getInstance() {
        return Holder.INSTANCE;
    }

    public long insertSwitchStatus(SwitchStatus data) {
        synchronized (DB.sDBLock) {
            return mDB.switchStatusDao().insert(data);
        }
    }

    /**
     * One lock acquisition covers the whole batch insert.
     */
    public List<Long> insertSwitchStatus(List<SwitchStatus> data) {
        synchronized (DB.sDBLock) {
            return mDB.switchStatusDao().insert(data);
        }
    }

    public List<SwitchStatus> querySwitchStatus() {
        synchronized (DB.sDBLock) {
            return mDB.switchStatusDao().query();
        }
    }

    public List<SwitchStatus> querySwitchStatus(String usmId) {
        synchronized (DB.sDBLock) {
            return mDB.switchStatusDao().query(usmId);
        }
    }

    public int updateSwitchStatus(SwitchStatus data) {
        synchronized (DB.sDBLock) {
            return mDB.switchStatusDao().update(data);
        }
    }

    /**
     * Returns the DAO's int result for the single-row delete unchanged.
     */
    public int deleteSwitchStatus(SwitchStatus data) {
        synchronized (DB.sDBLock) {
            return mDB.switchStatusDao().delete(data);
        }
    }

    /**
     * An unfiltered delete under the same lock, so it cannot run in the middle of another helper's
     * locked call.
     */
    public int deleteAll(){
        synchronized (DB.sDBLock) {
            return mDB.switchStatusDao().deleteAll();
        }
    }

    /**
     * Singleton holder, initialized on the first getInstance call.
     */
    private static class Holder {
        private static final SwitchStatusDBHelper INSTANCE = new SwitchStatusDBHelper();
    }
}
