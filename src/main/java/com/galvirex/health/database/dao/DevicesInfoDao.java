package com.galvirex.health.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galvirex.health.database.entity.DevicesInfoTable;

import java.util.List;

/**
 * Room DAO for devices_info. queryAll and queryDevicesIgnoreBindStatus both keep only rows with
 * bind_status = 1, while query(userId, deviceId) returns the row whatever its bind status. Lists
 * ordered by update_time put the newest first. queryNoSyncDevice returns rows with is_synced = 0.
 * Updates change existing rows only and return 0 for an entity with no matching row. Under
 * REPLACE, an update whose new values collide with another row's unique key removes that other
 * row. The list variants of insert, update and delete each run as a single call and return a total
 * or ids in input order.
 */
@Dao
public interface DevicesInfoDao {
    /**
     * 插入数据
     * @param table 对象
     * @return 插入行的rowID
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(DevicesInfoTable table);

    /**
     * 插入列表，列表使用事务处理，为提高插入效率
     * @param devicesInfoList 数据对象列表
     * @return 插入行rowID的列表，与devicesInfoList相同顺序
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<DevicesInfoTable> devicesInfoList);

    /**
     * 根据匹配关键字userId，删除表中所有行
     * @param devicesInfoTable 删除的数据对象
     * @return 实际删除的行数
     */
    @Delete
    int delete(DevicesInfoTable devicesInfoTable);

    /**
     * 根据匹配关键字userId，删除表中所有对应行
     * @param devicesInfoTables 删除的数据对象列表
     * @return 实际删除的行数
     */
    @Delete
    int delete(List<DevicesInfoTable> devicesInfoTables);

    /**
     * 删除所有行
     * @return 实际删除的行数
     */
    @Query("DELETE FROM devices_info")
    int deleteAll();

    /**
     * 根据匹配关键字devicesInfoTable中的user_id和device_id，更新表中对应行的其他字段数据
     * @param devicesInfoTable 更新的数据对象
     * @return 实际更新的行数
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(DevicesInfoTable devicesInfoTable);

    /**
     * 根据匹配关键字devicesInfoList中的user_id和device_id，更新表中对应行的其他字段数据
     * 列表使用事务处理，为提高更新速度
     * @param devicesInfoList 更新的数据对象列表
     * @return 实际更新的行数
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(List<DevicesInfoTable> devicesInfoList);

    /**
     * 查询所有录，不根据user_id筛选。不建议使用
     * @return 所有数据列表
     */
    @Query("SELECT * FROM devices_info")
    List<DevicesInfoTable> query();

    /**
     * 使用的user_id查询,根据表中update_time按时间戳大小，倒序排列
     * @param userId 用于匹配筛选的关键字
     * @return 数据列表
     */
    @Query("SELECT * FROM devices_info WHERE user_id = :userId order by update_time desc")
    List<DevicesInfoTable> query(String userId);

    /**
     * 使用user_id和device_id查询单个设备
     * @param userId 用于匹配筛选的关键字
     * @param deviceId 用于匹配筛选的关键字
     * @return 单条数据
     */
    @Query("SELECT * FROM devices_info WHERE user_id = :userId and device_id = :deviceId")
    DevicesInfoTable query(String userId, String deviceId);

    /**
     * 查询所有devices_info，但过滤bind_status不为0的数据
     * @param userId 用于匹配筛选的user_id
     * @return 过滤完毕的数据
     */
    @Query("SELECT * FROM devices_info WHERE user_id = :userId and bind_status=1 order by update_time desc")
    List<DevicesInfoTable> queryAll(String userId);

    /**
     * 查询所有devices_info，但过滤掉的bind_status不为0的数据
     * @param userId 用于匹配筛选的关键字
     * @param deviceId 用于匹配筛选的关键字
     * @return 数据列表
     */
    @Query("SELECT * FROM devices_info WHERE user_id = :userId and device_id = :deviceId and bind_status =1 order by update_time desc")
    DevicesInfoTable queryDevicesIgnoreBindStatus(String userId, String deviceId);

    /**
     * 使用userId查询该表中最大时间戳updateTime
     * @param userId 用于匹配筛选的关键字
     * @return 最大updateTime
     */
    @Query("SELECT max(update_time) FROM devices_info WHERE user_id = :userId ")
    long queryMaxUpdateTime(String userId);

    /**
     * 查询所有脏数据
     * @param userId 用于匹配筛选的关键字
     * @return 数据列表
     */
    @Query("SELECT * FROM devices_info WHERE user_id = :userId and is_synced = 0")
    List<DevicesInfoTable> queryNoSyncDevice(String userId);
}
