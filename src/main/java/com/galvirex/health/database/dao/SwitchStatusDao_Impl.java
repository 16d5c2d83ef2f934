/*
 * Persists per-user switch states in the switch_status table for SwitchStatusDao: the constructor
 * builds an insert, a delete and an update adapter plus a shared delete-all statement over one
 * RoomDatabase, and each write method wraps exactly one of them. Inserts replace a clashing row
 * rather than fail. The two queries map the user_id, switch_id and status columns back into new
 * SwitchStatus objects.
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

import com.galvirex.health.database.entity.SwitchStatus;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation over switch_status. Writes run in their own transaction; reads release
 * their cursor and pooled statement in a finally block. Delete and update identify a row by
 * user_id together with switch_id.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SwitchStatusDao_Impl implements SwitchStatusDao {
  // Every adapter, statement and query below runs on this database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SwitchStatus> __insertionAdapterOfSwitchStatus;

  private final EntityDeletionOrUpdateAdapter<SwitchStatus> __deletionAdapterOfSwitchStatus;

  private final EntityDeletionOrUpdateAdapter<SwitchStatus> __updateAdapterOfSwitchStatus;

  // Compiled once and lent out by acquire and release, so each use must hand it back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SwitchStatusDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSwitchStatus = new EntityInsertionAdapter<SwitchStatus>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that clashes on a unique key get replaced by the new one instead
        // of the insert failing.
        return "INSERT OR REPLACE INTO `switch_status` (`user_id`,`switch_id`,`status`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SwitchStatus value) {
        // A null id is bound as SQL NULL; placeholders 1 to 3 follow the column list order.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getSwitchId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSwitchId());
        }
        // The int status is bound through bindLong.
        stmt.bindLong(3, value.getStatus());
      }
    };
    this.__deletionAdapterOfSwitchStatus = new EntityDeletionOrUpdateAdapter<SwitchStatus>(__db) {
      @Override
      public String createQuery() {
        // In SQL, "= NULL" is never true, so a SwitchStatus with a null user_id or switch_id
        // deletes nothing.
        return "DELETE FROM `switch_status` WHERE `user_id` = ? AND `switch_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SwitchStatus value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getSwitchId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSwitchId());
        }
      }
    };
    this.__updateAdapterOfSwitchStatus = new EntityDeletionOrUpdateAdapter<SwitchStatus>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 3 are the new values and 4 to 5 select the row.
        return "UPDATE OR REPLACE `switch_status` SET `user_id` = ?,`switch_id` = ?,`status` = ? WHERE `user_id` = ? AND `switch_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SwitchStatus value) {
        // Positions 4 and 5 receive the same ids as 1 and 2, so the matched row keeps its key and
        // only status really changes.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getSwitchId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSwitchId());
        }
        stmt.bindLong(3, value.getStatus());
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getSwitchId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSwitchId());
        }
      }
    };
    // With no WHERE clause this clears the switches of every user.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM switch_status";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SwitchStatus table) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSwitchStatus.insertAndReturnId(table);
      // Only a transaction marked successful is committed; an exception before this line makes
      // endTransaction roll the insert back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // In finally so the transaction is closed on success and on exception alike.
      __db.endTransaction();
    }
  }

  @Override
  public List<Long> insert(final List<SwitchStatus> switchStatusList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id per element, in list order, all in one transaction.
      List<Long> _result = __insertionAdapterOfSwitchStatus.insertAndReturnIdsList(switchStatusList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final SwitchStatus switchStatus) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the rows changed: 1 when the user_id and switch_id pair exists, 0 when it
      // does not.
      _total +=__deletionAdapterOfSwitchStatus.handle(switchStatus);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final SwitchStatus switchStatus) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row has this user_id and switch_id; no row is inserted then.
      _total +=__updateAdapterOfSwitchStatus.handle(switchStatus);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final List<SwitchStatus> switchStatusList) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per element and sums the rows changed; a failure part
      // way rolls back every element, since all share this transaction.
      _total +=__updateAdapterOfSwitchStatus.handleMultiple(switchStatusList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally after endTransaction, so the shared
    // statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed, 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SwitchStatus> query() {
    final String _sql = "select * from switch_status";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false returns the live cursor rather than a copied one; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // throws IllegalArgumentException.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfSwitchId = CursorUtil.getColumnIndexOrThrow(_cursor, "switch_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<SwitchStatus> _result = new ArrayList<SwitchStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SwitchStatus _item;
        _item = new SwitchStatus();
        final String _tmpUserId;
        // A NULL cell comes back as a null string.
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpSwitchId;
        _tmpSwitchId = _cursor.getString(_cursorIndexOfSwitchId);
        _item.setSwitchId(_tmpSwitchId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the query object goes back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SwitchStatus> query(final String userId) {
    // switch_status has no update_time column, so the rows come in table order.
    final String _sql = "select * from switch_status where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, and "user_id = NULL" matches no row, so the result is then an
    // empty list.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfSwitchId = CursorUtil.getColumnIndexOrThrow(_cursor, "switch_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      // Empty, not null, when the user has no stored switches.
      final List<SwitchStatus> _result = new ArrayList<SwitchStatus>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SwitchStatus _item;
        _item = new SwitchStatus();
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpSwitchId;
        _tmpSwitchId = _cursor.getString(_cursorIndexOfSwitchId);
        _item.setSwitchId(_tmpSwitchId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
