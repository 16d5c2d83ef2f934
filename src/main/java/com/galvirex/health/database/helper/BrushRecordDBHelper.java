/*
 * Wraps the brush-record DAO of the shared database so that every insert, query and update runs
 * while holding the static lock DB.sDBLock. Callers reach the single instance through getInstance,
 * and the nested Holder class builds it on first use, fetching the database handle once at that
 * moment. The same lock object is used by the other helpers in this package, so a call here waits
 * for any of their calls in progress, and the reverse. Each method passes its arguments to the DAO
 * unchanged and returns the DAO's result.
 */
package com.galvirex.health.database.helper;

import com.galvirex.health.database.DBHelper;
import com.galvirex.health.database.db.DB;
import com.galvirex.health.database.db.GalvirexHealthDB;
import com.galvirex.health.database.entity.BrushRecordTable;
import com.galvirex.health.database.entity.DevicesInfoTable;

import java.util.List;

public class BrushRecordDBHelper {
    /**
     * Read once when the singleton is built; if getDatabase throws there, Holder fails to
     * initialize and every later getInstance call fails too.
     */
    private GalvirexHealthDB mDB = DBHelper.getInstance().getDatabase();

    private BrushRecordDBHelper() {

    }

    /**
     * The JVM initializes Holder once and in a thread-safe way, so no extra locking is needed to
     * create the instance.
     */
    public static BrushRecordDBHelper getInstance() {
        return Holder.INSTANCE;
    }

    public long insertRecord(BrushRecordTable data) {
        // The lock covers only the DAO call; the caller uses the returned value after the lock is
        // released.
        synchronized (DB.sDBLock) {
            return mDB.brushRecordDao().insert(data);
        }
    }

    /**
     * The whole batch goes to the DAO in one call under one acquisition of the lock, so no other
     * locked helper call can run partway through it.
     */
    public List<Long> insertRecord(List<BrushRecordTable> data) {
        synchronized (DB.sDBLock) {
            return mDB.brushRecordDao().insert(data);
        }
    }

    public List<BrushRecordTable> queryRecord() {
        synchronized (DB.sDBLock) {
            return mDB.brushRecordDao().query();
        }
    }

    public List<BrushRecordTable> queryRecord(String usmId) {
        synchronized (DB.sDBLock) {
            return mDB.brushRecordDao().query(usmId);
        }
    }

    public BrushRecordTable queryLatestRecord(String usmId, String deviceId) {
        synchronized (DB.sDBLock) {
            return mDB.brushRecordDao().queryLatestRecord(usmId, deviceId);
        }
    }

    /**
     * Takes the same arguments as queryRecordByDesc except that the fourth int is a count, not an
     * end time; all four reach the DAO in the order given.
     */
    public List<BrushRecordTable> queryRecordByCountDesc(String usmId,
                                                         String deviceId,
                                                         int startTime,
                                                         int brushCount) {
        synchronized (DB.sDBLock) {
            return mDB.brushRecordDao().queryRecordByCountDesc(usmId
                    , deviceId,
                    startTime,
                    brushCount);
        }
    }

    public List<BrushRecordTable> queryRecordByCountAsc(String usmId,
                                                        String deviceId,
                                                        int startTime,
                                                        int brushCount) {
        synchronized (DB.sDBLock) {
            return mDB.brushRecordDao().queryRecordByCountAsc(usmId
                    , deviceId,
                    startTime,
                    brushCount);
        }
    }

    /**
     * The two ints reach the DAO as startTime and then endTime; nothing here checks their order,
     * so swapped values at the call site pass through unchanged.
     */
    public List<BrushRecordTable> queryRecordByDesc(String usmId,
                                                    String deviceId,
                                                    int startTime,
                                                    int endTime) {
        synchronized (DB.sDBLock) {
            return mDB.brushRecordDao().queryRecordByDesc(usmId, deviceId, startTime, endTime);
        }
    }

    public List<BrushRecordTable> queryRecordByAsc(String usmId,
                                                   String deviceId,
                                                   int startTime,
                                                   int endTime) {
        synchronized (DB.sDBLock) {
            return mDB.brushRecordDao().queryRecordByAsc(usmId, deviceId, startTime, endTime);
        }
    }

    /**
     * Looks up a single row by usmId, deviceId and an int createTime, all passed through as given.
     */
    public BrushRecordTable queryOneRecord(String usmId, String deviceId, int createTime) {
        synchronized (DB.sDBLock) {
            return mDB.brushRecordDao().queryOneRecord(usmId, deviceId, createTime);
        }
    }

    public List<BrushRecordTable> queryNoSyncData(String usmId) {
        synchronized (DB.sDBLock) {
            return mDB.brushRecordDao().queryNoSyncData(usmId);
        }
    }

    /**
     * Returns device rows rather than brush rows, drawn through the brush-record DAO; the id
     * parameter fills the same position that usmId fills in the other queries.
     */
    public List<DevicesInfoTable> queryRecordDeviceList(String userId) {
        synchronized (DB.sDBLock) {
            return mDB.brushRecordDao().queryRecordDeviceList(userId);
        }
    }

    public long queryMaxUpdateTime(String usmId) {
        synchronized (DB.sDBLock) {
            return mDB.brushRecordDao().queryMaxUpdateTime(usmId);
        }
    }

    public int updateRecord(BrushRecordTable data) {
        synchronized (DB.sDBLock) {
            return mDB.brushRecordDao().update(data);
        }
    }

    public int updateRecord(List<BrushRecordTable> data) {
        synchronized (DB.sDBLock) {
            return mDB.brushRecordDao().update(data);
        }
    }

    /**
     * Holds the lazily created singleton; it is not loaded until getInstance first touches it.
     */
    private static class Holder {
        private static final BrushRecordDBHelper INSTANCE = new BrushRecordDBHelper();
    }
}
