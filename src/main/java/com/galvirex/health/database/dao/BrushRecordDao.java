package com.galvirex.health.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galvirex.health.database.entity.BrushRecordTable;
import com.galvirex.health.database.entity.DevicesInfoTable;

import java.util.List;

/**
 * Room DAO for brush_record. Every query except query() filters on user_id, and a null userId or
 * deviceId matches no rows, since NULL = NULL is never true in SQL. The paged queries pass
 * startPage to LIMIT as a row offset, not a page number: for the third page of 20 rows, pass
 * startPage 40 and pageRecords 20. An offset past the end gives an empty list. queryRecordByDesc
 * and queryRecordByAsc sort by create_timestamps. The ByCount variants and the two-argument
 * queryLatestRecord sort by brush_date, so the two orders differ when those columns disagree.
 * Single-row methods return null when nothing matches. queryNoSyncData returns rows with is_synced
 * = 0, grouped by device_id, with each device's rows oldest update_time first.
 * queryRecordDeviceList selects only device_id and a per-device total_count. The list update
 * returns the total rows changed; an item whose key matches no row adds 0 and inserts nothing.
 */
@Dao
public interface BrushRecordDao{
    /**
     * 插入数据（用在非音觅手环）
     * @param brushRecordTable 对象
     * @return 插入行的rowID
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(BrushRecordTable brushRecordTable);

    /**
     * 插入列表（用在非音觅手环）列表使用事务处理，为提高插入效率
     * @param brushRecordList 数据对象列表
     * @return 插入行rowID的列表，与brushRecordList相同顺序
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<BrushRecordTable> brushRecordList);

    /**
     * 根据匹配关键字userId，删除表中所有行
     * @param brushRecordTable 删除的数据对象
     * @return 实际删除的行数
     */
    @Delete
    int delete(BrushRecordTable brushRecordTable);


    /**
     * 删除所有行
     * @return 实际删除的行数
     */
    @Query("DELETE FROM brush_record")
    int deleteAll();

    /**
     * 根据匹配关键字brushRecordTable，更新表中对应行的其字段数据
     * @param brushRecordTable 更新的数据对象
     * @return 实际更新的行数
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(BrushRecordTable brushRecordTable);

    /**
     * 根据匹配关键字brushRecordTable中的uuid和updateTime，更新表中对应行的其字段数据列表
     * 列表使用事务处理，为提高更新速度
     * @param brushRecordList 更新的数据列表
     * @return 实际更新成功的行数
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(List<BrushRecordTable> brushRecordList);

    /**
     * 查询所有录，不根据user_id筛选。不建议使用
     * @return 所有数据列表
     */
    @Query("SELECT * FROM brush_record")
    List<BrushRecordTable> query();

    /**
     * 使用user_id查询,根据表中create_timestamps按日期大小，倒序排列
     * @param userId 用于匹配筛选的关键字
     * @return 所有数据列表
     */
    @Query("SELECT * FROM brush_record WHERE user_id = :userId order by create_timestamps desc")
    List<BrushRecordTable> query(String userId);

    /**
     * 根据user_id和device_id最大列信息
     * @param userId 用于匹配筛选的关键字
     * @return 单行数据集合
     */
    @Query("SELECT * FROM brush_record WHERE user_id = :userId AND device_id = :deviceId \n" +
            "ORDER BY brush_date DESC LIMIT 1")
    BrushRecordTable queryLatestRecord(String userId, String deviceId);


    /**
     * 查询每一个device_id最新的一行数据
     * @param userId 用于匹配筛选的关键字
     * @return 每一个device_id最新的一行数据集合
     */
    @Query("SELECT * FROM brush_record \n" +
            "WHERE user_id = :userId \n" +
            "AND (device_id, create_timestamps) IN (\n" +
            "    SELECT device_id, MAX(create_timestamps) \n" +
            "    FROM brush_record \n" +
            "    WHERE user_id = :userId \n" +
            "    GROUP BY device_id\n" +
            ")")
    BrushRecordTable queryLatestRecord(String userId);

    /**
     * 使用userId查询该用户所有记录中的最大时间戳updateTime
     * @param userId 用于匹配筛选的关键字
     * @return 最大updateTime
     */
    @Query("select max(update_time) from brush_record where user_id = :userId")
    long queryMaxUpdateTime(String userId);

    /**
     * 返回的的结果集中，deviceId 升序排列，deviceId 相同，updateTime 升序排列
     * @param userId 用于匹配筛选的关键字
     * @return 数据列表
     */
    @Query("SELECT * FROM brush_record WHERE user_id = :userId and is_synced = 0 order by device_id,update_time asc")
    List<BrushRecordTable> queryNoSyncData(String userId);


    /**
     * 查询每一个device_id对应的的记录总数
     * @param userId 用于匹配筛选的关键字
     * @return 记录总数
     */
    @Query("SELECT DISTINCT device_id, count(device_id) as total_count FROM brush_record WHERE  user_id = :userId  GROUP BY device_id")
    List<DevicesInfoTable> queryRecordDeviceList(String userId);


    /**
     * 根据userId、deviceId、recordId从记录表中查询一条记录的全部信息
     * @param userId 用于匹配筛选的关键字
     * @param deviceId 设备ID号
     * @param recordId 设备记录号
     * @return 单条记录详情
     */
    @Query("SELECT * FROM brush_record WHERE  user_id = :userId and device_id = :deviceId and record_id = :recordId ")
    BrushRecordTable queryOneRecord(String userId, String deviceId, int recordId);

    /**
     * 根据userId、deviceId，以创建时间排序分页查询
     * @param userId 用于匹配筛选的关键字
     * @param deviceId 设备ID号
     * @param startPage 起始行偏移量
     * @param pageRecords 每页记录数
     * @return 数据列表
     */
    @Query("SELECT * FROM brush_record WHERE user_id = :userId AND device_id = :deviceId ORDER BY create_timestamps DESC LIMIT :startPage, :pageRecords")
    List<BrushRecordTable> queryRecordByDesc(String userId, String deviceId, int startPage, int pageRecords);


    /**
     * 根据userId、deviceId，以创建时间正序分页查询
     * @param userId 用于匹配筛选的关键字
     * @param deviceId 设备ID号
     * @param startPage 起始行偏移量
     * @param pageRecords 每页记录数
     * @return 数据列表
     */
    @Query("SELECT * FROM brush_record WHERE user_id = :userId AND device_id = :deviceId ORDER BY create_timestamps ASC LIMIT :startPage, :pageRecords")
    List<BrushRecordTable> queryRecordByAsc(String userId, String deviceId, int startPage, int pageRecords);


    /**
     * 根据userId、deviceId，以刷牙日期降序分页查询
     * @param userId 用于匹配筛选的关键字
     * @param deviceId 设备ID号
     * @param startPage 起始行偏移量
     * @param pageRecords 每页记录数
     * @return 数据列表
     */
    @Query("SELECT * FROM brush_record WHERE user_id = :userId AND device_id = :deviceId ORDER BY brush_date DESC LIMIT :startPage, :pageRecords")
    List<BrushRecordTable>  queryRecordByCountDesc(String userId, String deviceId, int startPage, int pageRecords);

    /**
     * 根据userId、deviceId，以刷牙日期升序分页查询
     * @param userId 用于匹配筛选的关键字
     * @param deviceId 设备ID号
     * @param startPage 起始行偏移量
     * @param pageRecords 每页记录数
     * @return 数据列表
     */
    @Query("SELECT * FROM brush_record WHERE user_id = :userId AND device_id = :deviceId ORDER BY brush_date ASC LIMIT :startPage, :pageRecords")
    List<BrushRecordTable>  queryRecordByCountAsc(String userId, String deviceId, int startPage, int pageRecords);

}
