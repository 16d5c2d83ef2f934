package com.galvirex.health.database.db;

import androidx.room.RoomDatabase;

import com.galvirex.health.database.dao.BrushRecordDao;
import com.galvirex.health.database.dao.DeviceStatusDao;
import com.galvirex.health.database.dao.DevicesInfoDao;
import com.galvirex.health.database.dao.SwitchStatusDao;
import com.galvirex.health.database.dao.UserInfoDao;

/**
 * 健康数据库
 */
public abstract class GalvirexHealthDB extends RoomDatabase {

    /**
     * 设备状态数据dao
     *
     * @return DeviceStatusDao
     */
    public abstract DeviceStatusDao deviceStatusDao();

    /**
     * 开关状态dao
     *
     * @return SwitchStatusDao
     */
    public abstract SwitchStatusDao switchStatusDao();

    /**
     * 刷牙记录表DAO
     *
     * @return BrushRecordDao
     */
    public abstract BrushRecordDao brushRecordDao();

    /**
     * 设备信息Dao
     *
     * @return DevicesInfoDao
     */
    public abstract DevicesInfoDao devicesInfoDao();

    /**
     * 用户信息数据Dao
     *
     * @return UserInfoDao
     */
    public abstract UserInfoDao userInfoDataDao();
}
