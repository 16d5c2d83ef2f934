/*
 * Hands out one cached store per table constant, creating it by reflection on the first request;
 * unknown tables throw IllegalArgumentException.
 */
package com.galvirex.health.dataservice.store;

import android.util.SparseArray;

import com.galvirex.health.base.bean.HealthData;
import com.galvirex.health.base.util.Constants;
import com.galvirex.health.base.util.DebugLog;

public class HealthDataStoreFactory {
    private static final String TAG = "HealthDataStoreFactory";
    /**
     * Keyed by table constant; entries are only ever added, never removed, under the class lock.
     */
    private static final SparseArray<HealthDataStore<? extends HealthData>> map = new SparseArray<>();

    public static HealthDataStore<? extends HealthData> getStore(int table) {
        return getStoreSync(table);
    }

    /**
     * Both synchronized static methods lock the class, so two threads cannot create two stores for
     * one table.
     */
    private synchronized static HealthDataStore<? extends HealthData> getStoreSync(int table) {
        switch (table) {
            case Constants.TableNameType.TABLE_BRUSH_RECORD:
                return getOrDefault(table, BrushRecordStore.class);
            case Constants.TableNameType.TABLE_DEVICE_INFO:
                return getOrDefault(table, DeviceInfoStore.class);
            default:
                throw new IllegalArgumentException("Table does not exist!");
        }
    }

    private synchronized static HealthDataStore<? extends HealthData> getOrDefault(int key, Class<? extends HealthDataStore<? extends HealthData>>  cls) {
        try {
            if (map.get(key) == null) {
                // newInstance needs a public no-argument constructor, which both stores have.
                HealthDataStore<? extends HealthData> newDataStore = cls.newInstance();
                map.put(key, newDataStore);
            }
            return map.get(key);
        } catch (Exception e) {
            DebugLog.e(TAG, e.getMessage());
            // On failure nothing is cached, so a later call tries again; the caller gets null.
            return null;
        }
    }
}
