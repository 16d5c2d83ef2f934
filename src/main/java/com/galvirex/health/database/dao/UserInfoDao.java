package com.galvirex.health.database.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.galvirex.health.database.entity.UserInfo;

import java.util.List;

/**
 * Room DAO for user_info. Rows are keyed by the generated `_id`; query(userId) looks a user up by
 * user_id instead.
 */
@Dao
public interface UserInfoDao {

    /**
     * 插入数据
     * @param data 对象
     * @return 插入行的rowID
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(UserInfo data);

    /**
     * 根据匹配关键字_id，更新表中对应行的其他字段数据
     * @param data 更新的数据对象
     * @return 实际更新的行数
     */
    @Update
    int update(UserInfo data);

    /**
     * 删除所有行
     * @return 实际删除的行数
     */
    @Query("DELETE FROM user_info")
    int deleteAll();

    /**
     * 查询所有用户数据
     * @return 所有数据列表
     */
    @Query("select * from user_info")
    List<UserInfo> query();

    /**
     * 使用user_id查询单个用户
     * @param userId 用于匹配筛选的关键字
     * @return 单条数据，没有时为null
     */
    @Query("select * from user_info where user_id = :userId")
    UserInfo query(String userId);
}
