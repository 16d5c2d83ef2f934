/*
 * Stores, updates and reads device records in the SQLite table device_info through Room. The
 * constructor builds four statement helpers on one shared RoomDatabase: an insert-or-replace of
 * all sixteen columns, a delete and a full-row update that both match on user_id plus device_id,
 * and a delete of every row. Each write method opens its own transaction, runs one helper and
 * commits only if no exception escapes. Each read method runs a select, maps cursor rows into new
 * DevicesInfoTable objects by column name, and closes the cursor and releases the query in a
 * finally block.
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

import com.galvirex.health.database.entity.DevicesInfoTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements DevicesInfoDao by binding entity getters to SQL placeholders and cursor columns to
 * entity setters. Every column name and placeholder index here must stay in step with the
 * device_info schema and the DevicesInfoTable accessors. Otherwise reads throw on a missing
 * column, and writes put values in the wrong column.
 */
@SuppressWarnings("unchecked")
public final class DevicesInfoDao_Impl implements DevicesInfoDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against; its
   * transaction methods also wrap each write.
   */
  private final RoomDatabase __db;

  /**
   * Insert helper built once in the constructor; it holds the INSERT OR REPLACE text and reuses
   * its compiled statement across calls, binding one entity per execution.
   */
  private final EntityInsertionAdapter<DevicesInfoTable> __insertionAdapterOfDevicesInfoTable;

  /**
   * Delete helper whose statement removes rows whose user_id and device_id equal the entity's; no
   * other field of the entity affects which rows go.
   */
  private final EntityDeletionOrUpdateAdapter<DevicesInfoTable> __deletionAdapterOfDevicesInfoTable;

  /**
   * Update helper that rewrites every column of the rows found by the entity's user_id and
   * device_id; on a constraint conflict it aborts the statement instead of replacing.
   */
  private final EntityDeletionOrUpdateAdapter<DevicesInfoTable> __updateAdapterOfDevicesInfoTable;

  /**
   * Shared no-argument statement that deletes every row of device_info; it is acquired and
   * released around each deleteAll call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the four statement helpers; no SQL runs during construction.
   */
  public DevicesInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDevicesInfoTable = new EntityInsertionAdapter<DevicesInfoTable>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order fixes the bind indexes: 1 is `_id`, 2 is user_id, 3 is device_id
        // and so on up to 16 for update_timestamp. With OR REPLACE, a new row that collides with
        // an existing one on a primary or unique key replaces that row instead of failing the
        // insert.
        return "INSERT OR REPLACE INTO `device_info` (`_id`,`user_id`,`device_id`,`model_id`,`model_id_new`,`origin_name`,`model_name`,`nick_name`,`firmware_Version`,`brush_head_Remaining_Days`,`registration_Days`,`create_Time`,`head_replace_time`,`bind_status`,`sync_status`,`update_timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DevicesInfoTable value) {
        // `_id` comes from a primitive getter with no null check, so it is always written as
        // given; an entity holding 0 stores 0 rather than NULL.
        stmt.bindLong(1, value.getId());
        // Every nullable String column follows this pattern: a null getter result binds SQL NULL,
        // because bindString rejects a null value.
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceId());
        }
        if (value.getModelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModelId());
        }
        // model_id_new is bound as a number while model_id just above is bound as text, so the two
        // columns carry different types in the same row.
        stmt.bindLong(5, value.getModelIdNew());
        if (value.getOriginName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOriginName());
        }
        if (value.getModelName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModelName());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickName());
        }
        if (value.getFirmwareVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirmwareVersion());
        }
        if (value.getBrushHeadRemainingDays() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrushHeadRemainingDays());
        }
        if (value.getRegistrationDays() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRegistrationDays());
        }
        // Positions 12 to 16 are bound with bindLong from numeric getters with no null check, so
        // this insert never writes NULL into those five columns.
        stmt.bindLong(12, value.getCreateTime());
        stmt.bindLong(13, value.getHeadReplaceTime());
        stmt.bindLong(14, value.getBindStatus());
        stmt.bindLong(15, value.getSyncStatus());
        stmt.bindLong(16, value.getUpdateTimestamp());
      }
    };
    this.__deletionAdapterOfDevicesInfoTable = new EntityDeletionOrUpdateAdapter<DevicesInfoTable>(__db) {
      @Override
      public String createQuery() {
        // Only the two key columns are bound. If either is null, the comparison `= NULL` is never
        // true in SQL, so handle() deletes nothing and reports 0.
        return "DELETE FROM `device_info` WHERE `user_id` = ? AND `device_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DevicesInfoTable value) {
        // Index 1 is user_id and index 2 is device_id, in the same order as the WHERE clause
        // above.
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
    this.__updateAdapterOfDevicesInfoTable = new EntityDeletionOrUpdateAdapter<DevicesInfoTable>(__db) {
      @Override
      public String createQuery() {
        // There are sixteen SET placeholders followed by two WHERE placeholders, eighteen in all.
        // The statement may also overwrite `_id`, but the entity's current user_id and device_id
        // decide which rows change.
        return "UPDATE OR ABORT `device_info` SET `_id` = ?,`user_id` = ?,`device_id` = ?,`model_id` = ?,`model_id_new` = ?,`origin_name` = ?,`model_name` = ?,`nick_name` = ?,`firmware_Version` = ?,`brush_head_Remaining_Days` = ?,`registration_Days` = ?,`create_Time` = ?,`head_replace_time` = ?,`bind_status` = ?,`sync_status` = ?,`update_timestamp` = ? WHERE `user_id` = ? AND `device_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DevicesInfoTable value) {
        // Positions 1 to 16 repeat the insert binding exactly, so a change to one bind method must
        // be mirrored in the other.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDeviceId());
        }
        if (value.getModelId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getModelId());
        }
        stmt.bindLong(5, value.getModelIdNew());
        if (value.getOriginName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getOriginName());
        }
        if (value.getModelName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getModelName());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNickName());
        }
        if (value.getFirmwareVersion() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFirmwareVersion());
        }
        if (value.getBrushHeadRemainingDays() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBrushHeadRemainingDays());
        }
        if (value.getRegistrationDays() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRegistrationDays());
        }
        stmt.bindLong(12, value.getCreateTime());
        stmt.bindLong(13, value.getHeadReplaceTime());
        stmt.bindLong(14, value.getBindStatus());
        stmt.bindLong(15, value.getSyncStatus());
        stmt.bindLong(16, value.getUpdateTimestamp());
        // Positions 17 and 18 bind user_id and device_id again for the WHERE clause. Example: an
        // entity with user_id "u1" and device_id "d7" writes "u1" and "d7" into the key columns
        // and changes only rows keyed ("u1","d7"). A null in either key matches nothing and gives
        // a count of 0.
        if (value.getUserId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getDeviceId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unconditional delete; executeUpdateDelete on it reports how many rows were removed,
        // which is 0 on an empty table.
        final String _query = "DELETE FROM device_info";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DevicesInfoTable data) {
    // Room's check that this blocking call is not made from inside a suspending transaction on
    // another thread; if it is, the check throws before any work is done.
    __db.assertNotSuspendingTransaction();
    // The explicit transaction makes the insert all-or-nothing. endTransaction in finally commits
    // only when setTransactionSuccessful was reached, so an exception from the insert rolls it
    // back.
    __db.beginTransaction();
    try {
      // Returns the SQLite rowid of the row just written. With OR REPLACE, that is the new row's
      // id even when an old row was displaced.
      final long _result = __insertionAdapterOfDevicesInfoTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs whether or not the insert threw, so the transaction opened above is closed on every
      // path.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<DevicesInfoTable> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the entities one at a time with the same compiled statement inside this single
      // transaction, so the returned ids follow the input order. If any insert throws, none of the
      // list is kept; an empty list yields an empty id list.
      final List<Long> _result = __insertionAdapterOfDevicesInfoTable.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final DevicesInfoTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle() binds this entity's key and returns the number of rows deleted, 0 when no row has
      // that key; adding it to 0 just passes that count through.
      _total +=__deletionAdapterOfDevicesInfoTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<DevicesInfoTable> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple() runs the delete once per entity and sums the counts. Example: three
      // entities whose keys match 1, 0 and 1 rows give 2. If an exception occurs, the transaction
      // rolls back and no row in the list is removed.
      _total +=__deletionAdapterOfDevicesInfoTable.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final DevicesInfoTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Returns how many rows the update changed. 0 means no row had this entity's user_id and
      // device_id, and nothing is inserted in that case.
      _total +=__updateAdapterOfDevicesInfoTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<DevicesInfoTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // Sums the per-entity update counts inside one transaction. A constraint conflict aborts the
      // statement and throws out of handleMultiple, which rolls back every update already made in
      // this call.
      _total +=__updateAdapterOfDevicesInfoTable.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction opens and handed back in finally after
    // it closes, so the compiled DELETE can be reused by the next call.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count covers rows of every user, since the statement has no WHERE clause.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release runs after endTransaction. Skipping it would leave the shared statement marked in
      // use, and later calls would each have to compile a fresh one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<DevicesInfoTable> query() {
    // Reads every row whatever its user, bind status or sync status; the result is a list, empty
    // when the table has no rows.
    final String _sql = "select * from device_info";
    // Takes a pooled query object with zero argument slots; release() in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the select without copying the cursor and without a cancellation signal; the cursor is
    // closed in finally whether the mapping succeeds or throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // when a column is absent, so a renamed column fails here instead of being read from the
      // wrong position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfModelIdNew = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id_new");
      final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "model_name");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_Version");
      final int _cursorIndexOfBrushHeadRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_head_Remaining_Days");
      final int _cursorIndexOfRegistrationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_Days");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_Time");
      final int _cursorIndexOfHeadReplaceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "head_replace_time");
      final int _cursorIndexOfBindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_status");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      // The list is presized to the cursor's row count, so adding each mapped row does not grow
      // it.
      final List<DevicesInfoTable> _result = new ArrayList<DevicesInfoTable>(_cursor.getCount());
      // Each row becomes a new, separate DevicesInfoTable filled through its setters. Changing a
      // returned object does not affect the stored row until it is passed back to update or
      // insert.
      while(_cursor.moveToNext()) {
        final DevicesInfoTable _item;
        _item = new DevicesInfoTable();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setModelId(_cursor.getString(_cursorIndexOfModelId));
        _item.setModelIdNew(_cursor.getInt(_cursorIndexOfModelIdNew));
        _item.setOriginName(_cursor.getString(_cursorIndexOfOriginName));
        _item.setModelName(_cursor.getString(_cursorIndexOfModelName));
        _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
        _item.setFirmwareVersion(_cursor.getString(_cursorIndexOfFirmwareVersion));
        _item.setBrushHeadRemainingDays(_cursor.getString(_cursorIndexOfBrushHeadRemainingDays));
        _item.setRegistrationDays(_cursor.getString(_cursorIndexOfRegistrationDays));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setHeadReplaceTime(_cursor.getInt(_cursorIndexOfHeadReplaceTime));
        _item.setBindStatus(_cursor.getInt(_cursorIndexOfBindStatus));
        _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
        _item.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both steps run even when the mapping threw, so neither the cursor nor the pooled query
      // object is left open.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DevicesInfoTable> query(final String userId) {
    // Same mapping as query(), but limited to one user and to rows whose bind_status is exactly 0;
    // rows with any other bind_status are left out.
    final String _sql = "select * from device_info where user_id = ? and bind_status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and `user_id = NULL` is never true in SQL, so the call then
    // returns an empty list rather than rows that lack a user.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfModelIdNew = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id_new");
      final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "model_name");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_Version");
      final int _cursorIndexOfBrushHeadRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_head_Remaining_Days");
      final int _cursorIndexOfRegistrationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_Days");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_Time");
      final int _cursorIndexOfHeadReplaceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "head_replace_time");
      final int _cursorIndexOfBindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_status");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final List<DevicesInfoTable> _result = new ArrayList<DevicesInfoTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DevicesInfoTable _item;
        _item = new DevicesInfoTable();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setModelId(_cursor.getString(_cursorIndexOfModelId));
        _item.setModelIdNew(_cursor.getInt(_cursorIndexOfModelIdNew));
        _item.setOriginName(_cursor.getString(_cursorIndexOfOriginName));
        _item.setModelName(_cursor.getString(_cursorIndexOfModelName));
        _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
        _item.setFirmwareVersion(_cursor.getString(_cursorIndexOfFirmwareVersion));
        _item.setBrushHeadRemainingDays(_cursor.getString(_cursorIndexOfBrushHeadRemainingDays));
        _item.setRegistrationDays(_cursor.getString(_cursorIndexOfRegistrationDays));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setHeadReplaceTime(_cursor.getInt(_cursorIndexOfHeadReplaceTime));
        _item.setBindStatus(_cursor.getInt(_cursorIndexOfBindStatus));
        _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
        _item.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DevicesInfoTable> queryAll(final String userId) {
    // Like query(userId) without the bind_status filter, so it returns all of the user's rows
    // whatever their bind status.
    final String _sql = "select * from device_info where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfModelIdNew = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id_new");
      final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "model_name");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_Version");
      final int _cursorIndexOfBrushHeadRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_head_Remaining_Days");
      final int _cursorIndexOfRegistrationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_Days");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_Time");
      final int _cursorIndexOfHeadReplaceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "head_replace_time");
      final int _cursorIndexOfBindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_status");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final List<DevicesInfoTable> _result = new ArrayList<DevicesInfoTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DevicesInfoTable _item;
        _item = new DevicesInfoTable();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setModelId(_cursor.getString(_cursorIndexOfModelId));
        _item.setModelIdNew(_cursor.getInt(_cursorIndexOfModelIdNew));
        _item.setOriginName(_cursor.getString(_cursorIndexOfOriginName));
        _item.setModelName(_cursor.getString(_cursorIndexOfModelName));
        _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
        _item.setFirmwareVersion(_cursor.getString(_cursorIndexOfFirmwareVersion));
        _item.setBrushHeadRemainingDays(_cursor.getString(_cursorIndexOfBrushHeadRemainingDays));
        _item.setRegistrationDays(_cursor.getString(_cursorIndexOfRegistrationDays));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setHeadReplaceTime(_cursor.getInt(_cursorIndexOfHeadReplaceTime));
        _item.setBindStatus(_cursor.getInt(_cursorIndexOfBindStatus));
        _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
        _item.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DevicesInfoTable query(final String userId, final String deviceId) {
    // Looks up one device of one user. Only the first matching row is mapped, and null is returned
    // when no row matches, including when either argument is null.
    final String _sql = "select * from device_info where user_id = ? and device_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // device_id takes argument index 2, following user_id at 1, in the order of the WHERE clause.
    _argIndex = 2;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfModelIdNew = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id_new");
      final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "model_name");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_Version");
      final int _cursorIndexOfBrushHeadRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_head_Remaining_Days");
      final int _cursorIndexOfRegistrationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_Days");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_Time");
      final int _cursorIndexOfHeadReplaceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "head_replace_time");
      final int _cursorIndexOfBindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_status");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final DevicesInfoTable _result;
      // moveToFirst() is false on an empty cursor, which is the case that yields null; any further
      // matching rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new DevicesInfoTable();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _result.setModelId(_cursor.getString(_cursorIndexOfModelId));
        _result.setModelIdNew(_cursor.getInt(_cursorIndexOfModelIdNew));
        _result.setOriginName(_cursor.getString(_cursorIndexOfOriginName));
        _result.setModelName(_cursor.getString(_cursorIndexOfModelName));
        _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
        _result.setFirmwareVersion(_cursor.getString(_cursorIndexOfFirmwareVersion));
        _result.setBrushHeadRemainingDays(_cursor.getString(_cursorIndexOfBrushHeadRemainingDays));
        _result.setRegistrationDays(_cursor.getString(_cursorIndexOfRegistrationDays));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setHeadReplaceTime(_cursor.getInt(_cursorIndexOfHeadReplaceTime));
        _result.setBindStatus(_cursor.getInt(_cursorIndexOfBindStatus));
        _result.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
        _result.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
      } else {
        // Callers must check for null; it is how this method reports that the user has no stored
        // row for that device.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DevicesInfoTable queryDevicesIgnoreBindStatus(final String userId, final String deviceId) {
    // Runs the same SQL and the same mapping as query(userId, deviceId), so both return the same
    // row for the same arguments; neither filters on bind_status.
    final String _sql = "select * from device_info where user_id = ? and device_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfModelIdNew = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id_new");
      final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "model_name");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_Version");
      final int _cursorIndexOfBrushHeadRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_head_Remaining_Days");
      final int _cursorIndexOfRegistrationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_Days");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_Time");
      final int _cursorIndexOfHeadReplaceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "head_replace_time");
      final int _cursorIndexOfBindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_status");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final DevicesInfoTable _result;
      if(_cursor.moveToFirst()) {
        _result = new DevicesInfoTable();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _result.setModelId(_cursor.getString(_cursorIndexOfModelId));
        _result.setModelIdNew(_cursor.getInt(_cursorIndexOfModelIdNew));
        _result.setOriginName(_cursor.getString(_cursorIndexOfOriginName));
        _result.setModelName(_cursor.getString(_cursorIndexOfModelName));
        _result.setNickName(_cursor.getString(_cursorIndexOfNickName));
        _result.setFirmwareVersion(_cursor.getString(_cursorIndexOfFirmwareVersion));
        _result.setBrushHeadRemainingDays(_cursor.getString(_cursorIndexOfBrushHeadRemainingDays));
        _result.setRegistrationDays(_cursor.getString(_cursorIndexOfRegistrationDays));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setHeadReplaceTime(_cursor.getInt(_cursorIndexOfHeadReplaceTime));
        _result.setBindStatus(_cursor.getInt(_cursorIndexOfBindStatus));
        _result.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
        _result.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DevicesInfoTable> queryNoSyncDevice(final String userId) {
    // Returns the user's rows whose sync_status is exactly 0; rows with any other value are
    // excluded, and a null userId gives an empty list.
    final String _sql = "select * from device_info where user_id = ? and sync_status = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfModelId = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id");
      final int _cursorIndexOfModelIdNew = CursorUtil.getColumnIndexOrThrow(_cursor, "model_id_new");
      final int _cursorIndexOfOriginName = CursorUtil.getColumnIndexOrThrow(_cursor, "origin_name");
      final int _cursorIndexOfModelName = CursorUtil.getColumnIndexOrThrow(_cursor, "model_name");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfFirmwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "firmware_Version");
      final int _cursorIndexOfBrushHeadRemainingDays = CursorUtil.getColumnIndexOrThrow(_cursor, "brush_head_Remaining_Days");
      final int _cursorIndexOfRegistrationDays = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_Days");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_Time");
      final int _cursorIndexOfHeadReplaceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "head_replace_time");
      final int _cursorIndexOfBindStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "bind_status");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final List<DevicesInfoTable> _result = new ArrayList<DevicesInfoTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DevicesInfoTable _item;
        _item = new DevicesInfoTable();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setModelId(_cursor.getString(_cursorIndexOfModelId));
        _item.setModelIdNew(_cursor.getInt(_cursorIndexOfModelIdNew));
        _item.setOriginName(_cursor.getString(_cursorIndexOfOriginName));
        _item.setModelName(_cursor.getString(_cursorIndexOfModelName));
        _item.setNickName(_cursor.getString(_cursorIndexOfNickName));
        _item.setFirmwareVersion(_cursor.getString(_cursorIndexOfFirmwareVersion));
        _item.setBrushHeadRemainingDays(_cursor.getString(_cursorIndexOfBrushHeadRemainingDays));
        _item.setRegistrationDays(_cursor.getString(_cursorIndexOfRegistrationDays));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setHeadReplaceTime(_cursor.getInt(_cursorIndexOfHeadReplaceTime));
        _item.setBindStatus(_cursor.getInt(_cursorIndexOfBindStatus));
        _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
        _item.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long queryMaxUpdateTime(final String userId) {
    // max() is an aggregate without GROUP BY, so SQLite returns exactly one row even when the user
    // has no rows; in that case the single value is NULL.
    final String _sql = "select max(update_timestamp) from device_info where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // The maximum is read from column 0 of that single row. Example: stored timestamps 1200,
      // 3400 and 2100 for the user give 3400.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
