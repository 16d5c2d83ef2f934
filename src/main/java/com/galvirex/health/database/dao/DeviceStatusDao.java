/*
 * Declares the operations on the device_status table: an insert that replaces on conflict, delete
 * and update by entity, delete-all, and reads of every row or of one user's row.
 */
package com.galvirex.health.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galvirex.health.database.entity.DeviceStatus;

import java.util.List;

@Dao
public interface DeviceStatusDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(DeviceStatus data);

    @Delete
    int delete(DeviceStatus data);

    @Update
    int update(DeviceStatus data);

    @Query("DELETE FROM device_status")
    int deleteAll();

    @Query("select * from device_status")
    List<DeviceStatus> query();

    /**
     * Declared to return a single object, so only one row per user comes back, or null when none
     * matches.
     */
    @Query("select * from device_status where user_id = :userId")
    DeviceStatus query(String userId);
}
