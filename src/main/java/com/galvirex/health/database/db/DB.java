/*
 * Defines the SQLite table and column names for the health data as string constants, grouped per
 * table in nested interfaces for brush records, device info, user info, device status and switch
 * status. Each nested interface extends BaseColumns, so each table also inherits the platform's
 * _ID ("_id") and _COUNT ("_count") names. The values are compile-time constants, so code that
 * uses them gets the literal copied in; changing a value changes the SQL that code produces but
 * not the tables already created on a device. Some values mix case, such as "firmware_Version":
 * SQLite matches column names without regard to case, but Java string comparisons on these
 * constants do not. A constant's name can differ from its value, as DECAY_PROB_ALGO holds
 * "caries_rate_algo".
 */
package com.galvirex.health.database.db;

import android.provider.BaseColumns;

/**
 * 数据库
 */
public interface DB {

    /**
     * Interface fields are implicitly public, static and final, so this is one Object per loaded
     * DB class, and every piece of code that synchronizes on DB.sDBLock shares the same monitor.
     * It carries no state of its own and cannot be reassigned. Replacing it with a different lock
     * object in some callers would let them enter their synchronized blocks at the same time as
     * callers still holding this one.
     */
    Object sDBLock = new Object();

    /**
     * 刷牙记录表
     */
    interface BrushRecordTable extends BaseColumns{

        /**
         * The entity class com.galvirex.health.database.entity.BrushRecordTable has a camelCase
         * field for each column below, for example USER_ID "user_id" against userId and
         * DECAY_PROB_ALGO "caries_rate_algo" against cariesRateAlgo. Its id field pairs with the
         * inherited _ID. That class and this interface share the simple name BrushRecordTable in
         * different packages, so code that uses both must qualify one of them.
         */
        String TABLE_NAME = "brush_record";

        /**
         * 用户Id
         */
        String USER_ID = "user_id";

        /**
         * 设备id
         */
        String DEVICE_ID = "device_id";

        /**
         * 此条数据创建时间
         */
        String CREATE_TIME = "create_time";

        /**
         * 刷牙模式
         */
        String PATTERN = "pattern";

        /**
         * 刷牙力度
         */
        String STRENGTH_LEVEL = "strength_level";

        /**
         * 刷牙力度值
         */
        String STRENGTH_VALUE = "strength_value";

        /**
         * 实际刷牙时长
         */
        String ACTUAL_DURATION = "actual_duration";

        /**
         * 标准刷牙时长
         */
        String STANDARD_DURATION = "standard_duration";

        /**
         * 时间权重分数
         */
        String DURATION_SCORE = "duration_score";

        /**
         * 每个区域的刷牙时间得分
         */
        String ZONE_DURATION_SCORE = "zone_duration_score";

        /**
         * 覆盖率
         */
        String COVERAGE = "coverage";

        /**
         * 刷牙姿势异常次数
         */
        String POSE_ERROR_COUNT = "pose_error_count";

        /**
         * 刷牙过度按压次数
         */
        String OVERPRESS_COUNT = "overpress_count";

        /**
         * 综合评分
         */
        String SCORE = "score";

        /**
         * 刷牙分数校准
         */
        String SCORE_RECTIFY = "score_rectify";

        /**
         * 按压权重
         */
        String PRESSURE_SCORE = "pressure_score";

        /**
         * 覆盖率权重
         */
        String COVERAGE_SCORE = "coverage_score";

        /**
         * 牙刷覆盖率权重-矫正
         */
        String COVERAGE_SCORE_RECTIFY = "coverage_score_rectify";

        /**
         * 已使用牙刷时间权重得分
         */
        String HEAD_USED_DAY_SCORE = "head_used_day_score";

        /**
         * 左下区域情况
         */
        String LEFT_DOWN = "left_down";

        /**
         * 中下区域情况
         */
        String CENTER_DOWN = "center_down";

        /**
         * 右下区域情况
         */
        String RIGHT_DOWN = "right_down";

        /**
         * 左上区域情况
         */
        String LEFT_UP = "left_up";

        /**
         * 中上区域情况
         */
        String CENTER_UP = "center_up";

        /**
         * 右上区域情况
         */
        String RIGHT_UP = "right_up";

        /**
         * 口腔区域总面积
         */
        String TOTAL_AREA = "total_area";

        /**
         * 已刷牙面
         */
        String TOTAL_SURFACE = "total_surface";

        /**
         * 牙刷提醒
         */
        String REMIND_REPORT = "remind_report";

        /**
         * 部位牙齿刷牙奖励
         */
        String SURFACE_COVER_REPORT = "surface_cover_report";

        /**
         * 牙刷坏损情况
         */
        String REPAIR_BRUSH = "repair_brush";

        /**
         * 龋齿率
         */
        String CARIES_RATE = "caries_rate";

        /**
         * 习惯刷牙时间
         */
        String HABIT_BRUSH_TIME = "habit_brush_time";

        /**
         * 习惯牙面覆盖情况
         */
        String HABIT_COVERAGE_RATE = "habit_coverage_rate";

        /**
         * 龋齿风险等级
         */
        String DECAY_PROB_ALGO = "caries_rate_algo";

        /**
         * 扩展信息
         */
        String META_DATA = "meta_data";

        /**
         * 删除状态
         */
        String DELETE_STATUS = "delete_status";

        /**
         * 最后更新时间
         */
        String UPDATE_TIMESTAMP = "update_timestamp";

        /**
         * 同步状态
         */
        String SYNC_STATUS = "sync_status";
    }

    /**
     * 牙刷信息表
     */
    interface DeviceInfoTable extends BaseColumns{
        /**
         * 表名
         */
        String TABLE_NAME = "device_info";
        /**
         * 所属userId
         */
        String USER_ID = "user_id";
        /**
         * 设备唯一身份标识
         */
        String DEVICE_ID = "device_id";
        /**
         * 绑定状态
         */
        String BIND_STATUS = "bind_status";
        /**
         * 原始名称
         */
        String ORIGIN_NAME = "origin_name";
        /**
         * 昵称
         */
        String NICK_NAME = "nick_name";
        /**
         * 产品品类码
         */
        String MODEL_ID = "model_id";
        /**
         * 新产品品类码
         */
        String MODEL_ID_NEW = "model_id_new";
        /**
         * 产品名称
         */
        String MODEL_NAME = "model_name";
        /**
         * 固件版本号
         */
        String FIRMWARE_VERSION = "firmware_Version";
        /**
         * 刷头剩余天数
         */
        String BRUSH_HEAD_REMAINING_DAYS = "brush_head_Remaining_Days";
        /**
         * 注册天数
         */
        String REGISTRATION_DAYS = "registration_Days";
        /**
         * 创建时间
         */
        String CREATE_TIME = "create_Time";
        /**
         * 更换刷头时间
         */
        String HEAD_REPLACE_TIME = "head_replace_time";


        /**
         * 最后更新时间
         */
        String UPDATE_TIMESTAMP = "update_timestamp";

        /**
         * 同步状态
         */
        String SYNC_STATUS = "sync_status";
    }

    /**
     * 用户信息表
     */
    interface UserInfoTable extends BaseColumns{

        /**
         * 表名
         */
        String TABLE_NAME = "user_info";
        /**
         * 用户id
         */
        String USER_ID = "user_id";

        /**
         * 用户登录token
         */
        String TOKEN = "token";

        /**
         * 用户手机号
         */
        String TELEPHONE = "telephone";

        /**
         * 用户昵称
         */
        String NICK_NAME = "nick_name";

        /**
         * 用户头像
         */
        String HEAD_IMAGE_URL = "head_Image_Url";

        /**
         * 是否启用宝宝模式密码, 0：无密码  1：已设置密码
         */
        String HAS_CHILD_PWD = "has_child_pwd";

        /**
         * 注册日期
         */
        String REGISTER_DAY = "register_day";

        /**
         * 注册时间
         */
        String REGISTER_TIMESTAMP = "register_timestamp";

    }

    /**
     * 设备状态数据
     */
    interface DeviceStatusTable extends BaseColumns{
        /**
         * 表名
         */
        String TABLE_NAME = "device_status";
        /**
         * 用户Id
         */
        String USER_ID = "user_id";
        /**
         * 设备id
         */
        String DEVICE_ID = "device_id";
        /**
         * 旅行锁状态
         */
        String TRAVEL_LOCK = "travel_lock";
        /**
         * 手持唤醒状态
         */
        String HANDHELD_AWAKEN_STATUS = "handheld_awaken_status";
        /**
         * 充电状态
         */
        String CHARGE_STATUS = "charge_status";
        /**
         * 刷头状态
         */
        String BRUSH_HEAD_STATUS = "brush_head_status";
        /**
         * 指示灯状态
         */
        String LED_STATUS = "led_status";
        /**
         * 电池电量
         */
        String BATTERY_PERCENT = "battery_percent";
        /**
         * 历史次数
         */
        String HISTORY_COUNT = "history_count";
        /**
         * 马达状态
         */
        String MOTOR_STATE = "motor_state";
        /**
         * 按压状态
         */
        String PRESSURE_STATUS = "pressure_status";
        /**
         * 刷牙时长
         */
        String BRUSH_DURATION = "brush_duration";
        /**
         * 刷牙力度
         */
        String BRUSH_EFFORTS = "brush_efforts";
        /**
         * 刷牙方向
         */
        String BRUSH_DIRECTION = "brush_direction";
        /**
         * 防溅模式
         */
        String PREVENT_SPLASH_STATUS = "prevent_splash_status";
        /**
         * 区域切换提醒
         */
        String CHANGE_ZONE_REMINDER = "change_zone_reminder";
        /**
         * 刷牙区域
         */
        String BRUSH_POSITION = "brush_position";
        /**
         * 刷牙姿势
         */
        String BRUSH_POSTURE = "brush_posture";
        /**
         * 刷牙起始位置
         */
        String BRUSH_START_POSITION = "brush_start_position";
        /**
         * 刷牙模式
         */
        String BRUSH_PATTERN = "brush_pattern";
        /**
         * 更新时间
         */
        String UPDATE_TIME = "update_time";

    }

    /**
     * 开关状态表
     */
    interface SwitchStatusTable extends BaseColumns{
        /**
         * 表名
         */
        String TABLE_NAME = "switch_status";
        /**
         * 开关id
         */
        String SWITCH_ID = "switch_id";

        /**
         * 开关状态
         */
        String STATUS = "status";
        /**
         * 用户id
         */
        String USER_ID = "user_id";

    }

}
