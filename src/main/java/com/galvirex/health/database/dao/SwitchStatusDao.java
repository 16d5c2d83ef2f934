package com.galvirex.health.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galvirex.health.database.entity.SwitchStatus;

import java.util.List;

/**
 * Room DAO for switch_status. query(userId) lists one user's rows, newest update_time first, while
 * query() reads every user's rows. Inserts replace a row with the same key, and the list insert
 * returns row ids in input order. Updates return 0 for entities with no matching row and never
 * insert one.
 */
@Dao
public interface SwitchStatusDao {

    /**
     * 插入数据
     * @param table 对象
     * @return 插入行的rowID
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(SwitchStatus table);

    /**
     * 插入列表，列表使用事务处理，为提高插入效率
     * @param switchStatusList 数据对象列表
     * @return 插入行rowID的列表，与switchStatusList相同顺序
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<SwitchStatus> switchStatusList);

    /**
     * 根据匹配关键字userId，删除表中所有行
     * @param switchStatus 删除的数据对象
     * @return 实际删除的行数
     */
    @Delete
    int delete(SwitchStatus switchStatus);

    /**
     * 删除所有行
     * @return 实际删除的行数
     */
    @Query("DELETE FROM switch_status")
    int deleteAll();

    /**
     * 根据匹配关键字switchStatus中的user_id和switch_id，更新表中对应行的其他字段数据
     * @param switchStatus 更新的数据对象
     * @return 实际更新的行数
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(SwitchStatus switchStatus);

    /**
     * 根据匹配关键字switchStatusList中的user_id和switch_id，更新表中对应行的其他字段数据
     * 列表使用事务处理，为提高更新速度
     * @param switchStatusList 更新的数据对象列表
     * @return 实际更新的行数
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    int update(List<SwitchStatus> switchStatusList);

    /**
     * 查询所有录，不根据user_id筛选。不建议使用
     * @return 所有数据列表
     */
    @Query("select * from switch_status")
    List<SwitchStatus> query();

    /**
     * 使用user_id查询,根据表中update_time按时间戳大小，倒序排列
     * @param userId 用于匹配筛选的关键字
     * @return 数据列表
     */
    @Query("select * from switch_status where user_id = :userId order by update_time desc")
    List<SwitchStatus> query(String userId);


}
