/*
 * Builds and manages a local SQLite database through Room with five tables: user info, brush
 * records, device info, device status and switch status. createOpenHelper hands Room a delegate
 * whose callbacks run during open: create or drop tables, validate the schema after creation or
 * migration, then record the open handle. onOpen stores that handle and starts the invalidation
 * tracker, which createInvalidationTracker points at the same five table names. Each DAO getter
 * creates its DAO on first use and then returns that same instance, using double-checked locking
 * on a volatile field. clearAllTables empties every table in one transaction and then checkpoints
 * and compacts the file.
 */
package com.galvirex.health.database.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.galvirex.health.database.dao.BrushRecordDao;
import com.galvirex.health.database.dao.BrushRecordDao_Impl;
import com.galvirex.health.database.dao.DeviceStatusDao;
import com.galvirex.health.database.dao.DeviceStatusDao_Impl;
import com.galvirex.health.database.dao.DevicesInfoDao;
import com.galvirex.health.database.dao.DevicesInfoDao_Impl;
import com.galvirex.health.database.dao.SwitchStatusDao;
import com.galvirex.health.database.dao.SwitchStatusDao_Impl;
import com.galvirex.health.database.dao.UserInfoDao;
import com.galvirex.health.database.dao.UserInfoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete database class that Room instantiates for GalvirexHealthDB; the superclass declares the
 * abstract DAO getters that this class implements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GalvirexHealthDB_Impl extends GalvirexHealthDB {
  // Each DAO field stays null until its getter first runs and is never reassigned afterwards;
  // volatile lets the unlocked first check in the getter see a fully built instance published by
  // another thread.
  private volatile BrushRecordDao _brushRecordDao;

  // Set once by deviceStatusDao under the instance lock.
  private volatile DeviceStatusDao _deviceStatusDao;

  // Set once by devicesInfoDao under the instance lock.
  private volatile DevicesInfoDao _devicesInfoDao;

  // Set once by switchStatusDao under the instance lock.
  private volatile SwitchStatusDao _switchStatusDao;

  // Set once by userInfoDataDao under the instance lock.
  private volatile UserInfoDao _userInfoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 7 passed to the delegate is the schema version. When a stored file has another version,
    // Room runs the configured migrations (or drops and recreates the tables) before validating.
    // The first hash string after the delegate must equal the value written into room_master_table
    // in createAllTables, and RoomOpenHelper compares the two on open. The second string is the
    // legacy hash that RoomOpenHelper also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // _id is AUTOINCREMENT, so SQLite never reuses the row id of a deleted user row; a newly
        // inserted entity with _id 0 gets the next id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_info` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `register_day` TEXT, `register_timestamp` INTEGER NOT NULL, `has_child_pwd` TEXT, `head_Image_Url` TEXT, `nick_name` TEXT, `telephone` TEXT, `token` TEXT)");
        // The key is the triple (user_id, device_id, create_time), not _id. Two records may share
        // an _id, but a second record for the same user and device with the same create_time
        // conflicts with the first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `brush_record` (`_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `create_time` INTEGER NOT NULL, `pattern` TEXT, `strength_level` TEXT, `strength_value` INTEGER NOT NULL, `standard_duration` INTEGER NOT NULL, `actual_duration` INTEGER NOT NULL, `duration_score` INTEGER NOT NULL, `zone_duration_score` INTEGER NOT NULL, `coverage` INTEGER NOT NULL, `pose_error_count` INTEGER NOT NULL, `overpress_count` INTEGER NOT NULL, `score` INTEGER NOT NULL, `score_rectify` INTEGER NOT NULL, `pressure_score` INTEGER NOT NULL, `coverage_score` INTEGER NOT NULL, `coverage_score_rectify` INTEGER NOT NULL, `head_used_day_score` INTEGER NOT NULL, `left_down` TEXT, `center_down` TEXT, `right_down` TEXT, `left_up` TEXT, `center_up` TEXT, `right_up` TEXT, `total_area` INTEGER NOT NULL, `total_surface` INTEGER NOT NULL, `remind_report` TEXT, `surface_cover_report` TEXT, `repair_brush` INTEGER NOT NULL, `caries_rate` INTEGER NOT NULL, `habit_brush_time` INTEGER NOT NULL, `habit_coverage_rate` INTEGER NOT NULL, `caries_rate_algo` INTEGER NOT NULL, `meta_data` TEXT, `delete_status` INTEGER NOT NULL, `update_timestamp` INTEGER NOT NULL, `sync_status` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `device_id`, `create_time`))");
        // Keyed by (user_id, device_id), so each user has at most one row per device; the same
        // device_id may appear under several users.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_info` (`_id` INTEGER NOT NULL, `user_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `model_id` TEXT, `model_id_new` INTEGER NOT NULL, `origin_name` TEXT, `model_name` TEXT, `nick_name` TEXT, `firmware_Version` TEXT, `brush_head_Remaining_Days` TEXT, `registration_Days` TEXT, `create_Time` INTEGER NOT NULL, `head_replace_time` INTEGER NOT NULL, `bind_status` INTEGER NOT NULL, `sync_status` INTEGER NOT NULL, `update_timestamp` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `device_id`))");
        // Keyed the same way as device_info, so each user and device pair holds a single status
        // row, and writing again for that pair targets that same row. There is no _id column here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_status` (`user_id` TEXT NOT NULL, `device_id` TEXT NOT NULL, `update_time` INTEGER NOT NULL, `motor_state` INTEGER NOT NULL, `brush_pattern` INTEGER NOT NULL, `brush_duration` INTEGER NOT NULL, `brush_efforts` INTEGER NOT NULL, `brush_head_status` INTEGER NOT NULL, `battery_percent` INTEGER NOT NULL, `brush_position` INTEGER NOT NULL, `brush_posture` INTEGER NOT NULL, `charge_status` INTEGER NOT NULL, `brush_start_position` INTEGER NOT NULL, `brush_direction` INTEGER NOT NULL, `history_count` INTEGER NOT NULL, `led_status` INTEGER NOT NULL, `handheld_awaken_status` INTEGER NOT NULL, `prevent_splash_status` INTEGER NOT NULL, `change_zone_reminder` INTEGER NOT NULL, `travel_lock` INTEGER NOT NULL, `pressure_status` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `device_id`))");
        // One status value per (user_id, switch_id) pair.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `switch_status` (`user_id` TEXT NOT NULL, `switch_id` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `switch_id`))");
        // Room's bookkeeping table; its single row at id 42 records which schema this file was
        // built with.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row at id 42. A different hash stored here than the
        // one the helper expects makes Room refuse to open the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2051a3327baea9b39ae0bf8de8f0a0a8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `user_info`");
        _db.execSQL("DROP TABLE IF EXISTS `brush_record`");
        _db.execSQL("DROP TABLE IF EXISTS `device_info`");
        _db.execSQL("DROP TABLE IF EXISTS `device_status`");
        _db.execSQL("DROP TABLE IF EXISTS `switch_status`");
        // mCallbacks is null when no callback was added while building the database, so each
        // callback loop is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle must be stored before the tracker is initialised and before callbacks run, so
        // that queries issued from onOpen callbacks go through this connection.
        mDatabase = _db;
        // Installs the tracking state on this connection so observers of the five tracked tables
        // are told when rows change.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes full-text-search sync triggers before migrations run, so a migration that
        // rewrites tables does not collide with them.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Initial capacity 9 matches the nine columns of user_info.
        final HashMap<String, TableInfo.Column> _columnsUserInfo = new HashMap<String, TableInfo.Column>(9);
        // Column arguments are name, type affinity, not-null flag, position in the primary key (0
        // means not part of the key), default value and origin. _id has position 1, so it alone
        // forms the key.
        _columnsUserInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable TEXT with pk position 0, matching the unconstrained user_id column in the
        // CREATE statement.
        _columnsUserInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("register_day", new TableInfo.Column("register_day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("register_timestamp", new TableInfo.Column("register_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("has_child_pwd", new TableInfo.Column("has_child_pwd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("head_Image_Url", new TableInfo.Column("head_Image_Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("telephone", new TableInfo.Column("telephone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserInfo.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys are expected for this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserInfo = new HashSet<TableInfo.ForeignKey>(0);
        // No indices are expected for this table.
        final HashSet<TableInfo.Index> _indicesUserInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserInfo = new TableInfo("user_info", _columnsUserInfo, _foreignKeysUserInfo, _indicesUserInfo);
        // Reads the columns, keys and indices the file actually has for user_info.
        final TableInfo _existingUserInfo = TableInfo.read(_db, "user_info");
        // A difference in any column's type, nullability or primary-key position makes the tables
        // unequal.
        if (!_infoUserInfo.equals(_existingUserInfo)) {
          // The message names the entity class and prints the expected and found descriptions side
          // by side to show what differs.
          return new RoomOpenHelper.ValidationResult(false, "user_info(com.galvirex.health.database.entity.UserInfo).\n"
                  + " Expected:\n" + _infoUserInfo + "\n"
                  + " Found:\n" + _existingUserInfo);
        }
        // 39 columns, the same count as the brush_record CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsBrushRecord = new HashMap<String, TableInfo.Column>(39);
        // _id is NOT NULL but has key position 0, matching the CREATE statement, where it is
        // outside the PRIMARY KEY.
        _columnsBrushRecord.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Positions 1, 2 and 3 for user_id, device_id and create_time follow the order in PRIMARY
        // KEY(user_id, device_id, create_time); listing them in another order would fail
        // validation.
        _columnsBrushRecord.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        // TEXT columns in brush_record are nullable and INTEGER columns are NOT NULL, so each
        // entry's flag must match its declared type here.
        _columnsBrushRecord.put("pattern", new TableInfo.Column("pattern", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("strength_level", new TableInfo.Column("strength_level", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("strength_value", new TableInfo.Column("strength_value", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("standard_duration", new TableInfo.Column("standard_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("actual_duration", new TableInfo.Column("actual_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("duration_score", new TableInfo.Column("duration_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("zone_duration_score", new TableInfo.Column("zone_duration_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("coverage", new TableInfo.Column("coverage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("pose_error_count", new TableInfo.Column("pose_error_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("overpress_count", new TableInfo.Column("overpress_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("score_rectify", new TableInfo.Column("score_rectify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("pressure_score", new TableInfo.Column("pressure_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("coverage_score", new TableInfo.Column("coverage_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("coverage_score_rectify", new TableInfo.Column("coverage_score_rectify", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("head_used_day_score", new TableInfo.Column("head_used_day_score", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("left_down", new TableInfo.Column("left_down", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("center_down", new TableInfo.Column("center_down", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("right_down", new TableInfo.Column("right_down", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("left_up", new TableInfo.Column("left_up", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("center_up", new TableInfo.Column("center_up", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("right_up", new TableInfo.Column("right_up", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("total_area", new TableInfo.Column("total_area", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("total_surface", new TableInfo.Column("total_surface", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("remind_report", new TableInfo.Column("remind_report", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("surface_cover_report", new TableInfo.Column("surface_cover_report", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("repair_brush", new TableInfo.Column("repair_brush", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("caries_rate", new TableInfo.Column("caries_rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("habit_brush_time", new TableInfo.Column("habit_brush_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("habit_coverage_rate", new TableInfo.Column("habit_coverage_rate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("caries_rate_algo", new TableInfo.Column("caries_rate_algo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("meta_data", new TableInfo.Column("meta_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("delete_status", new TableInfo.Column("delete_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("update_timestamp", new TableInfo.Column("update_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBrushRecord.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBrushRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBrushRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBrushRecord = new TableInfo("brush_record", _columnsBrushRecord, _foreignKeysBrushRecord, _indicesBrushRecord);
        final TableInfo _existingBrushRecord = TableInfo.read(_db, "brush_record");
        if (!_infoBrushRecord.equals(_existingBrushRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "brush_record(com.galvirex.health.database.entity.BrushRecordTable).\n"
                  + " Expected:\n" + _infoBrushRecord + "\n"
                  + " Found:\n" + _existingBrushRecord);
        }
        // 16 columns. Mixed-case names such as firmware_Version and create_Time must be spelled
        // exactly as in the CREATE statement, because the map keys are compared case-sensitively.
        final HashMap<String, TableInfo.Column> _columnsDeviceInfo = new HashMap<String, TableInfo.Column>(16);
        _columnsDeviceInfo.put("_id", new TableInfo.Column("_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Key positions 1 and 2 follow PRIMARY KEY(user_id, device_id); _id above stays at 0.
        _columnsDeviceInfo.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("model_id", new TableInfo.Column("model_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("model_id_new", new TableInfo.Column("model_id_new", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("origin_name", new TableInfo.Column("origin_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("model_name", new TableInfo.Column("model_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("firmware_Version", new TableInfo.Column("firmware_Version", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("brush_head_Remaining_Days", new TableInfo.Column("brush_head_Remaining_Days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("registration_Days", new TableInfo.Column("registration_Days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("create_Time", new TableInfo.Column("create_Time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("head_replace_time", new TableInfo.Column("head_replace_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("bind_status", new TableInfo.Column("bind_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("sync_status", new TableInfo.Column("sync_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("update_timestamp", new TableInfo.Column("update_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceInfo = new TableInfo("device_info", _columnsDeviceInfo, _foreignKeysDeviceInfo, _indicesDeviceInfo);
        final TableInfo _existingDeviceInfo = TableInfo.read(_db, "device_info");
        if (!_infoDeviceInfo.equals(_existingDeviceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "device_info(com.galvirex.health.database.entity.DevicesInfoTable).\n"
                  + " Expected:\n" + _infoDeviceInfo + "\n"
                  + " Found:\n" + _existingDeviceInfo);
        }
        // 21 columns; unlike the other entity tables there is no _id, and the key is (user_id,
        // device_id).
        final HashMap<String, TableInfo.Column> _columnsDeviceStatus = new HashMap<String, TableInfo.Column>(21);
        _columnsDeviceStatus.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("device_id", new TableInfo.Column("device_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        // Every non-key column of device_status is INTEGER NOT NULL, so all of them carry true and
        // position 0.
        _columnsDeviceStatus.put("update_time", new TableInfo.Column("update_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("motor_state", new TableInfo.Column("motor_state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("brush_pattern", new TableInfo.Column("brush_pattern", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("brush_duration", new TableInfo.Column("brush_duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("brush_efforts", new TableInfo.Column("brush_efforts", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("brush_head_status", new TableInfo.Column("brush_head_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("battery_percent", new TableInfo.Column("battery_percent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("brush_position", new TableInfo.Column("brush_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("brush_posture", new TableInfo.Column("brush_posture", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("charge_status", new TableInfo.Column("charge_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("brush_start_position", new TableInfo.Column("brush_start_position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("brush_direction", new TableInfo.Column("brush_direction", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("history_count", new TableInfo.Column("history_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("led_status", new TableInfo.Column("led_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("handheld_awaken_status", new TableInfo.Column("handheld_awaken_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("prevent_splash_status", new TableInfo.Column("prevent_splash_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("change_zone_reminder", new TableInfo.Column("change_zone_reminder", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("travel_lock", new TableInfo.Column("travel_lock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceStatus.put("pressure_status", new TableInfo.Column("pressure_status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceStatus = new TableInfo("device_status", _columnsDeviceStatus, _foreignKeysDeviceStatus, _indicesDeviceStatus);
        final TableInfo _existingDeviceStatus = TableInfo.read(_db, "device_status");
        if (!_infoDeviceStatus.equals(_existingDeviceStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "device_status(com.galvirex.health.database.entity.DeviceStatus).\n"
                  + " Expected:\n" + _infoDeviceStatus + "\n"
                  + " Found:\n" + _existingDeviceStatus);
        }
        // Three columns, two of which form the key (user_id, switch_id).
        final HashMap<String, TableInfo.Column> _columnsSwitchStatus = new HashMap<String, TableInfo.Column>(3);
        _columnsSwitchStatus.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSwitchStatus.put("switch_id", new TableInfo.Column("switch_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSwitchStatus.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSwitchStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSwitchStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSwitchStatus = new TableInfo("switch_status", _columnsSwitchStatus, _foreignKeysSwitchStatus, _indicesSwitchStatus);
        final TableInfo _existingSwitchStatus = TableInfo.read(_db, "switch_status");
        if (!_infoSwitchStatus.equals(_existingSwitchStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "switch_status(com.galvirex.health.database.entity.SwitchStatus).\n"
                  + " Expected:\n" + _infoSwitchStatus + "\n"
                  + " Found:\n" + _existingSwitchStatus);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2051a3327baea9b39ae0bf8de8f0a0a8", "b2da84fd1b97ee76e0353698f31e17c3");
    // The file name comes from the Room configuration; the callback built above is attached so the
    // helper drives create, migrate, validate and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    // The factory supplied in the configuration produces the actual helper, so the SQLite
    // implementation can be swapped without changing this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No full-text shadow tables and no views are declared, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracker watches exactly these five names, which must match the table names in
    // createAllTables.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "user_info","brush_record","device_info","device_status","switch_status");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes and VACUUM below block.
    super.assertNotMainThread();
    // Getting the writable database can open the file for the first time, which runs the create or
    // migrate callbacks before any delete.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five deletes share one transaction. If one throws, setTransactionSuccessful is never
      // reached and endTransaction rolls every table back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `user_info`");
      _db.execSQL("DELETE FROM `brush_record`");
      _db.execSQL("DELETE FROM `device_info`");
      _db.execSQL("DELETE FROM `device_status`");
      _db.execSQL("DELETE FROM `switch_status`");
      // Marks the transaction for commit; endTransaction in the finally block does the actual
      // commit or rollback.
      super.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, even after an exception, so the connection is not left
      // holding it.
      super.endTransaction();
      // A FULL checkpoint copies pending write-ahead-log pages into the main file; the cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. When this method was called inside an outer
      // transaction, that transaction is still open here, so compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public UserInfoDao userInfoDataDao() {
    // Fast path without locking once the DAO exists.
    if (_userInfoDao != null) {
      return _userInfoDao;
    } else {
      // Locks on the database instance; all five getters share this lock.
      synchronized(this) {
        // Checks again under the lock, because another thread may have created the DAO between the
        // first check and acquiring the lock; this keeps the count at one instance.
        if(_userInfoDao == null) {
          _userInfoDao = new UserInfoDao_Impl(this);
        }
        return _userInfoDao;
      }
    }
  }

  @Override
  public DevicesInfoDao devicesInfoDao() {
    if (_devicesInfoDao != null) {
      return _devicesInfoDao;
    } else {
      synchronized(this) {
        if(_devicesInfoDao == null) {
          _devicesInfoDao = new DevicesInfoDao_Impl(this);
        }
        return _devicesInfoDao;
      }
    }
  }

  @Override
  public DeviceStatusDao deviceStatusDao() {
    if (_deviceStatusDao != null) {
      return _deviceStatusDao;
    } else {
      synchronized(this) {
        if(_deviceStatusDao == null) {
          _deviceStatusDao = new DeviceStatusDao_Impl(this);
        }
        return _deviceStatusDao;
      }
    }
  }

  @Override
  public SwitchStatusDao switchStatusDao() {
    if (_switchStatusDao != null) {
      return _switchStatusDao;
    } else {
      synchronized(this) {
        if(_switchStatusDao == null) {
          _switchStatusDao = new SwitchStatusDao_Impl(this);
        }
        return _switchStatusDao;
      }
    }
  }

  @Override
  public BrushRecordDao brushRecordDao() {
    if (_brushRecordDao != null) {
      return _brushRecordDao;
    } else {
      synchronized(this) {
        if(_brushRecordDao == null) {
          _brushRecordDao = new BrushRecordDao_Impl(this);
        }
        return _brushRecordDao;
      }
    }
  }
}
