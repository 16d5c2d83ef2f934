/*
 * Implements DeviceStatusDao on top of a RoomDatabase, turning each DeviceStatus into SQL bind
 * arguments and each device_status row back into a DeviceStatus. The constructor builds four
 * statement helpers, one each for insert, delete, update and delete-all, and the DAO methods reuse
 * them on every call. Each write runs in its own transaction, which commits only if the statement
 * completes. Each read binds its arguments to a pooled query, copies the cursor's 21 columns into
 * new objects, and then closes the cursor and releases the query. Delete and update locate rows by
 * the pair user_id and device_id in their WHERE clauses.
 */
package com.galvirex.health.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galvirex.health.database.entity.DeviceStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields below are all set once in the constructor and only read afterwards; the class keeps
 * no other state between calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DeviceStatusDao_Impl implements DeviceStatusDao {
  // Database that every statement and query runs against; it also supplies the begin,
  // mark-successful and end transaction calls wrapped around each write.
  private final RoomDatabase __db;

  // Holds the INSERT OR REPLACE statement and binds one DeviceStatus into it; only insert uses it.
  private final EntityInsertionAdapter<DeviceStatus> __insertionAdapterOfDeviceStatus;

  // Binds only the key pair into the DELETE statement; only delete uses it.
  private final EntityDeletionOrUpdateAdapter<DeviceStatus> __deletionAdapterOfDeviceStatus;

  // Binds all 21 columns plus the key pair again into the UPDATE statement; only update uses it.
  private final EntityDeletionOrUpdateAdapter<DeviceStatus> __updateAdapterOfDeviceStatus;

  // Argument-free DELETE shared across deleteAll calls; it has to be acquired before use and
  // released afterwards so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires the helpers to the database; no SQL runs here.
  public DeviceStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceStatus = new EntityInsertionAdapter<DeviceStatus>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that breaks a uniqueness constraint replace the row it clashes
        // with instead of failing. The order of the 21 columns fixes which placeholder each bind
        // call below fills.
        return "INSERT OR REPLACE INTO `device_status` (`user_id`,`device_id`,`update_time`,`motor_state`,`brush_pattern`,`brush_duration`,`brush_efforts`,`brush_head_status`,`battery_percent`,`brush_position`,`brush_posture`,`charge_status`,`brush_start_position`,`brush_direction`,`history_count`,`led_status`,`handheld_awaken_status`,`prevent_splash_status`,`change_zone_reminder`,`travel_lock`,`pressure_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceStatus value) {
        // Strings need an explicit null check because bindString does not accept null; a null key
        // is stored as SQL NULL.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        // Positions 3 to 21 follow the column list in createQuery one for one, so adding a column
        // means adding it at the same place in both the SQL and this sequence.
        stmt.bindLong(3, value.getUpdateTime());
        stmt.bindLong(4, value.getMotorState());
        stmt.bindLong(5, value.getBrushPattern());
        stmt.bindLong(6, value.getBrushDuration());
        stmt.bindLong(7, value.getBrushEfforts());
        stmt.bindLong(8, value.getBrushHeadStatus());
        stmt.bindLong(9, value.getBatteryPercent());
        stmt.bindLong(10, value.getBrushPosition());
        stmt.bindLong(11, value.getBrushPosture());
        stmt.bindLong(12, value.getChargeStatus());
        stmt.bindLong(13, value.getBrushStartPosition());
        stmt.bindLong(14, value.getBrushDirection());
        stmt.bindLong(15, value.getHistoryCount());
        stmt.bindLong(16, value.getLEDStatus());
        stmt.bindLong(17, value.getHandheldAwakenStatus());
        stmt.bindLong(18, value.getPreventSplashStatus());
        stmt.bindLong(19, value.getChangeZoneReminder());
        stmt.bindLong(20, value.getTravelLock());
        stmt.bindLong(21, value.getPressureStatus());
      }
    };
    // A delete matches by key only; every other field of the passed object is ignored.
    this.__deletionAdapterOfDeviceStatus = new EntityDeletionOrUpdateAdapter<DeviceStatus>(__db) {
      @Override
      public String createQuery() {
        // If either key on the object is null, the comparison with NULL is never true in SQL, so
        // nothing is deleted and delete returns 0.
        return "DELETE FROM `device_status` WHERE `user_id` = ? AND `device_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceStatus value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
      }
    };
    this.__updateAdapterOfDeviceStatus = new EntityDeletionOrUpdateAdapter<DeviceStatus>(__db) {
      @Override
      public String createQuery() {
        // SET writes every column, including the key. The WHERE clause takes the same key from the
        // same object, so an update can change the non-key fields of an existing row but cannot
        // move it to another key. OR ABORT makes a constraint clash throw and undoes the
        // statement.
        return "UPDATE OR ABORT `device_status` SET `user_id` = ?,`device_id` = ?,`update_time` = ?,`motor_state` = ?,`brush_pattern` = ?,`brush_duration` = ?,`brush_efforts` = ?,`brush_head_status` = ?,`battery_percent` = ?,`brush_position` = ?,`brush_posture` = ?,`charge_status` = ?,`brush_start_position` = ?,`brush_direction` = ?,`history_count` = ?,`led_status` = ?,`handheld_awaken_status` = ?,`prevent_splash_status` = ?,`change_zone_reminder` = ?,`travel_lock` = ?,`pressure_status` = ? WHERE `user_id` = ? AND `device_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceStatus value) {
        // Placeholders 1 to 21 fill the SET list in the same order as the insert binding.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDeviceId());
        }
        stmt.bindLong(3, value.getUpdateTime());
        stmt.bindLong(4, value.getMotorState());
        stmt.bindLong(5, value.getBrushPattern());
        stmt.bindLong(6, value.getBrushDuration());
        stmt.bindLong(7, value.getBrushEfforts());
        stmt.bindLong(8, value.getBrushHeadStatus());
        stmt.bindLong(9, value.getBatteryPercent());
        stmt.bindLong(10, value.getBrushPosition());
        stmt.bindLong(11, value.getBrushPosture());
        stmt.bindLong(12, value.getChargeStatus());
        stmt.bindLong(13, value.getBrushStartPosition());
        stmt.bindLong(14, value.getBrushDirection());
        stmt.bindLong(15, value.getHistoryCount());
        stmt.bindLong(16, value.getLEDStatus());
        stmt.bindLong(17, value.getHandheldAwakenStatus());
        stmt.bindLong(18, value.getPreventSplashStatus());
        stmt.bindLong(19, value.getChangeZoneReminder());
        stmt.bindLong(20, value.getTravelLock());
        stmt.bindLong(21, value.getPressureStatus());
        // Placeholders 22 and 23 repeat the key for the WHERE clause; with a null key no row
        // matches and update returns 0.
        if (value.getUserId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getDeviceId());
        }
      }
    };
    // The statement text is fixed and takes no arguments, so one compiled statement can serve
    // every deleteAll call.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM device_status";
        return _query;
      }
    };
  }

  // Runs the insert in its own transaction and returns the rowid that insertAndReturnId reports
  // for the written row.
  @Override
  public long insert(final DeviceStatus data) {
    // Throws if the calling thread is inside a suspending transaction, before any transaction is
    // opened here.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDeviceStatus.insertAndReturnId(data);
      // Reached only after the statement returns, so a throw while binding or executing skips this
      // mark.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Always ends the transaction, committing if it was marked successful and rolling back
      // otherwise, so a failed insert leaves the table unchanged and its exception propagates.
      __db.endTransaction();
    }
  }

  // Returns the number of rows removed, 0 when no row has the object's key.
  @Override
  public int delete(final DeviceStatus data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle binds the key into the shared DELETE and returns its changed-row count; adding that
      // count to a zero start returns the same count for the single object.
      _total +=__deletionAdapterOfDeviceStatus.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the number of rows rewritten, 0 when no row has the object's key; it never inserts a
  // missing row.
  @Override
  public int update(final DeviceStatus data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfDeviceStatus.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Clears the whole table for every user and returns how many rows were removed, 0 on an empty
  // table.
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the finally block after it ends, so the
    // shared statement is handed back even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction so the statement is not returned while the transaction
      // using it is still open.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Reads every row regardless of user; an empty table gives an empty list, never null.
  @Override
  public List<DeviceStatus> query() {
    final String _sql = "select * from device_status";
    // Pooled query object with zero arguments; it is released only after the cursor is closed, in
    // the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the read outside any transaction and without a cancellation signal; the cursor belongs
    // to this method and is closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once before the loop. A missing column throws here
      // rather than yielding wrong data. The positions stay valid for every row because SELECT *
      // returns the same columns for each one.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfMotorState = CursorUtil.getColumnIndexOrThrow(_cursor, "motor_state");
      final int _cursorIndexOfBrushPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_pattern");
      final int _cursorIndexOfBrushDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_duration");
      final int _cursorIndexOfBrushEfforts = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_efforts");
      final int _cursorIndexOfBrushHeadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_head_status");
      final int _cursorIndexOfBatteryPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_percent");
      final int _cursorIndexOfBrushPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_position");
      final int _cursorIndexOfBrushPosture = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_posture");
      final int _cursorIndexOfChargeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_status");
      final int _cursorIndexOfBrushStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_start_position");
      final int _cursorIndexOfBrushDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_direction");
      final int _cursorIndexOfHistoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "history_count");
      final int _cursorIndexOfLEDStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "led_status");
      final int _cursorIndexOfHandheldAwakenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "handheld_awaken_status");
      final int _cursorIndexOfPreventSplashStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "prevent_splash_status");
      final int _cursorIndexOfChangeZoneReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "change_zone_reminder");
      final int _cursorIndexOfTravelLock = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_lock");
      final int _cursorIndexOfPressureStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_status");
      // Sized from the row count so the list does not grow while it is filled.
      final List<DeviceStatus> _result = new ArrayList<DeviceStatus>(_cursor.getCount());
      // Each row becomes a fresh DeviceStatus filled field by field through its setters, in the
      // same column order the insert uses.
      while(_cursor.moveToNext()) {
        final DeviceStatus _item;
        _item = new DeviceStatus();
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _item.setUpdateTime(_tmpUpdateTime);
        final int _tmpMotorState;
        _tmpMotorState = _cursor.getInt(_cursorIndexOfMotorState);
        _item.setMotorState(_tmpMotorState);
        final int _tmpBrushPattern;
        _tmpBrushPattern = _cursor.getInt(_cursorIndexOfBrushPattern);
        _item.setBrushPattern(_tmpBrushPattern);
        final int _tmpBrushDuration;
        _tmpBrushDuration = _cursor.getInt(_cursorIndexOfBrushDuration);
        _item.setBrushDuration(_tmpBrushDuration);
        final int _tmpBrushEfforts;
        _tmpBrushEfforts = _cursor.getInt(_cursorIndexOfBrushEfforts);
        _item.setBrushEfforts(_tmpBrushEfforts);
        final int _tmpBrushHeadStatus;
        _tmpBrushHeadStatus = _cursor.getInt(_cursorIndexOfBrushHeadStatus);
        _item.setBrushHeadStatus(_tmpBrushHeadStatus);
        final int _tmpBatteryPercent;
        _tmpBatteryPercent = _cursor.getInt(_cursorIndexOfBatteryPercent);
        _item.setBatteryPercent(_tmpBatteryPercent);
        final int _tmpBrushPosition;
        _tmpBrushPosition = _cursor.getInt(_cursorIndexOfBrushPosition);
        _item.setBrushPosition(_tmpBrushPosition);
        final int _tmpBrushPosture;
        _tmpBrushPosture = _cursor.getInt(_cursorIndexOfBrushPosture);
        _item.setBrushPosture(_tmpBrushPosture);
        final int _tmpChargeStatus;
        _tmpChargeStatus = _cursor.getInt(_cursorIndexOfChargeStatus);
        _item.setChargeStatus(_tmpChargeStatus);
        final int _tmpBrushStartPosition;
        _tmpBrushStartPosition = _cursor.getInt(_cursorIndexOfBrushStartPosition);
        _item.setBrushStartPosition(_tmpBrushStartPosition);
        final int _tmpBrushDirection;
        _tmpBrushDirection = _cursor.getInt(_cursorIndexOfBrushDirection);
        _item.setBrushDirection(_tmpBrushDirection);
        final int _tmpHistoryCount;
        _tmpHistoryCount = _cursor.getInt(_cursorIndexOfHistoryCount);
        _item.setHistoryCount(_tmpHistoryCount);
        final int _tmpLEDStatus;
        _tmpLEDStatus = _cursor.getInt(_cursorIndexOfLEDStatus);
        _item.setLEDStatus(_tmpLEDStatus);
        final int _tmpHandheldAwakenStatus;
        _tmpHandheldAwakenStatus = _cursor.getInt(_cursorIndexOfHandheldAwakenStatus);
        _item.setHandheldAwakenStatus(_tmpHandheldAwakenStatus);
        final int _tmpPreventSplashStatus;
        _tmpPreventSplashStatus = _cursor.getInt(_cursorIndexOfPreventSplashStatus);
        _item.setPreventSplashStatus(_tmpPreventSplashStatus);
        final int _tmpChangeZoneReminder;
        _tmpChangeZoneReminder = _cursor.getInt(_cursorIndexOfChangeZoneReminder);
        _item.setChangeZoneReminder(_tmpChangeZoneReminder);
        final int _tmpTravelLock;
        _tmpTravelLock = _cursor.getInt(_cursorIndexOfTravelLock);
        _item.setTravelLock(_tmpTravelLock);
        final int _tmpPressureStatus;
        _tmpPressureStatus = _cursor.getInt(_cursorIndexOfPressureStatus);
        _item.setPressureStatus(_tmpPressureStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled query even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row whose user_id equals the argument, or null when none matches.
  @Override
  public DeviceStatus query(final String userId) {
    final String _sql = "select * from device_status where user_id = ?";
    // One placeholder to bind; the pooled object is released in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as SQL NULL, and user_id = NULL is never true, so a null argument
    // yields a null result.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "update_time");
      final int _cursorIndexOfMotorState = CursorUtil.getColumnIndexOrThrow(_cursor, "motor_state");
      final int _cursorIndexOfBrushPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_pattern");
      final int _cursorIndexOfBrushDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_duration");
      final int _cursorIndexOfBrushEfforts = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_efforts");
      final int _cursorIndexOfBrushHeadStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_head_status");
      final int _cursorIndexOfBatteryPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "battery_percent");
      final int _cursorIndexOfBrushPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_position");
      final int _cursorIndexOfBrushPosture = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_posture");
      final int _cursorIndexOfChargeStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "charge_status");
      final int _cursorIndexOfBrushStartPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_start_position");
      final int _cursorIndexOfBrushDirection = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_direction");
      final int _cursorIndexOfHistoryCount = CursorUtil.getColumnIndexOrThrow(_cursor, "history_count");
      final int _cursorIndexOfLEDStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "led_status");
      final int _cursorIndexOfHandheldAwakenStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "handheld_awaken_status");
      final int _cursorIndexOfPreventSplashStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "prevent_splash_status");
      final int _cursorIndexOfChangeZoneReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "change_zone_reminder");
      final int _cursorIndexOfTravelLock = CursorUtil.getColumnIndexOrThrow(_cursor, "travel_lock");
      final int _cursorIndexOfPressureStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_status");
      final DeviceStatus _result;
      // Only the first row is read. If the user has rows for several devices the rest are ignored,
      // and with no ORDER BY the query leaves it to SQLite which row comes first.
      if (_cursor.moveToFirst()) {
        _result = new DeviceStatus();
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final int _tmpUpdateTime;
        _tmpUpdateTime = _cursor.getInt(_cursorIndexOfUpdateTime);
        _result.setUpdateTime(_tmpUpdateTime);
        final int _tmpMotorState;
        _tmpMotorState = _cursor.getInt(_cursorIndexOfMotorState);
        _result.setMotorState(_tmpMotorState);
        final int _tmpBrushPattern;
        _tmpBrushPattern = _cursor.getInt(_cursorIndexOfBrushPattern);
        _result.setBrushPattern(_tmpBrushPattern);
        final int _tmpBrushDuration;
        _tmpBrushDuration = _cursor.getInt(_cursorIndexOfBrushDuration);
        _result.setBrushDuration(_tmpBrushDuration);
        final int _tmpBrushEfforts;
        _tmpBrushEfforts = _cursor.getInt(_cursorIndexOfBrushEfforts);
        _result.setBrushEfforts(_tmpBrushEfforts);
        final int _tmpBrushHeadStatus;
        _tmpBrushHeadStatus = _cursor.getInt(_cursorIndexOfBrushHeadStatus);
        _result.setBrushHeadStatus(_tmpBrushHeadStatus);
        final int _tmpBatteryPercent;
        _tmpBatteryPercent = _cursor.getInt(_cursorIndexOfBatteryPercent);
        _result.setBatteryPercent(_tmpBatteryPercent);
        final int _tmpBrushPosition;
        _tmpBrushPosition = _cursor.getInt(_cursorIndexOfBrushPosition);
        _result.setBrushPosition(_tmpBrushPosition);
        final int _tmpBrushPosture;
        _tmpBrushPosture = _cursor.getInt(_cursorIndexOfBrushPosture);
        _result.setBrushPosture(_tmpBrushPosture);
        final int _tmpChargeStatus;
        _tmpChargeStatus = _cursor.getInt(_cursorIndexOfChargeStatus);
        _result.setChargeStatus(_tmpChargeStatus);
        final int _tmpBrushStartPosition;
        _tmpBrushStartPosition = _cursor.getInt(_cursorIndexOfBrushStartPosition);
        _result.setBrushStartPosition(_tmpBrushStartPosition);
        final int _tmpBrushDirection;
        _tmpBrushDirection = _cursor.getInt(_cursorIndexOfBrushDirection);
        _result.setBrushDirection(_tmpBrushDirection);
        final int _tmpHistoryCount;
        _tmpHistoryCount = _cursor.getInt(_cursorIndexOfHistoryCount);
        _result.setHistoryCount(_tmpHistoryCount);
        final int _tmpLEDStatus;
        _tmpLEDStatus = _cursor.getInt(_cursorIndexOfLEDStatus);
        _result.setLEDStatus(_tmpLEDStatus);
        final int _tmpHandheldAwakenStatus;
        _tmpHandheldAwakenStatus = _cursor.getInt(_cursorIndexOfHandheldAwakenStatus);
        _result.setHandheldAwakenStatus(_tmpHandheldAwakenStatus);
        final int _tmpPreventSplashStatus;
        _tmpPreventSplashStatus = _cursor.getInt(_cursorIndexOfPreventSplashStatus);
        _result.setPreventSplashStatus(_tmpPreventSplashStatus);
        final int _tmpChangeZoneReminder;
        _tmpChangeZoneReminder = _cursor.getInt(_cursorIndexOfChangeZoneReminder);
        _result.setChangeZoneReminder(_tmpChangeZoneReminder);
        final int _tmpTravelLock;
        _tmpTravelLock = _cursor.getInt(_cursorIndexOfTravelLock);
        _result.setTravelLock(_tmpTravelLock);
        final int _tmpPressureStatus;
        _tmpPressureStatus = _cursor.getInt(_cursorIndexOfPressureStatus);
        _result.setPressureStatus(_tmpPressureStatus);
      } else {
        // No matching row gives null rather than an empty object, so callers must check the result
        // before use.
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed on both the found and the not-found path, and when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }
}
