/*
 * Room's UserInfoDao over the user_info table, built on one RoomDatabase that the constructor
 * shares with three reusable statement helpers: one for insert, one for update and one for
 * delete-all. Each write method checks it is not inside a suspending transaction, runs its helper,
 * marks the transaction successful and ends it in finally, so an exception before
 * setTransactionSuccessful rolls the change back. The two reads take a pooled RoomSQLiteQuery and
 * run it with DBUtil.query. They look up every column index by name before reading any row, then
 * copy the nine columns into a new UserInfo through its setters.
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

import com.galvirex.health.database.entity.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Room DAO implementation over user_info. Writes run in their own transaction; reads release their
 * cursor and pooled statement in a finally block. Update identifies a row by `_id` alone.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserInfoDao_Impl implements UserInfoDao {
  // The database every statement and query in this class runs on; the three helpers below are
  // created against it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by every insert, so its SQL is compiled once rather
  // than per call.
  private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

  // Reused by every update; its handle method returns how many rows the UPDATE changed.
  private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

  // A shared DELETE statement that deleteAll acquires and hands back after each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only builds the helpers; no SQL runs until one of the DAO methods is called.
  public UserInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // `_id` is auto-generated: nullif turns an id of 0 into NULL, so SQLite assigns the next
        // id, while a non-zero id is kept.
        return "INSERT OR REPLACE INTO `user_info` (`_id`,`user_id`,`register_day`,`register_timestamp`,`has_child_pwd`,`head_Image_Url`,`nick_name`,`telephone`,`token`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Parameter positions must follow the column list in createQuery. Each nullable string
        // column binds NULL when its getter returns null rather than binding a string.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getRegisterDay() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegisterDay());
        }
        // register_timestamp is a primitive long, so it is always bound, as 0 when it was never
        // set.
        stmt.bindLong(4, value.getRegisterTimestamp());
        if (value.getHasChildPwd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHasChildPwd());
        }
        if (value.getHeadImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadImageUrl());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickName());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTelephone());
        }
        if (value.getToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getToken());
        }
      }
    };
    this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 9 are the new values and 10 selects the row by `_id`.
        return "UPDATE OR ABORT `user_info` SET `_id` = ?,`user_id` = ?,`register_day` = ?,`register_timestamp` = ?,`has_child_pwd` = ?,`head_Image_Url` = ?,`nick_name` = ?,`telephone` = ?,`token` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserInfo value) {
        // Positions 1 to 9 follow the same order as the insert, but here `_id` is bound as-is with
        // no nullif, so an object whose id is still 0 targets `_id` = 0.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getRegisterDay() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getRegisterDay());
        }
        stmt.bindLong(4, value.getRegisterTimestamp());
        if (value.getHasChildPwd() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getHasChildPwd());
        }
        if (value.getHeadImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getHeadImageUrl());
        }
        if (value.getNickName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickName());
        }
        if (value.getTelephone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTelephone());
        }
        if (value.getToken() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getToken());
        }
        // The same id is bound again for the WHERE clause, so `_id` is written back to its own
        // value and only the other columns really change.
        stmt.bindLong(10, value.getId());
      }
    };
    // Fixed SQL with no parameters, compiled once and reused by deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM user_info";
        return _query;
      }
    };
  }

  @Override
  public long insert(final UserInfo data) {
    // Throws if the caller is inside a suspending (coroutine) transaction, where this blocking
    // call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the rowid of the written row. For an object with id 0 this is the id SQLite just
      // assigned, which the caller must copy back into the object before calling update. Because
      // the SQL is INSERT OR REPLACE, a row that clashes on a unique key such as `_id` is replaced
      // instead of raising an error.
      long _result = __insertionAdapterOfUserInfo.insertAndReturnId(data);
      // Without this call, endTransaction in finally rolls the insert back and the returned id
      // would name no row.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UserInfo data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Returns 0 when no row has this `_id`; no row is inserted then.
      _total +=__updateAdapterOfUserInfo.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens and released in finally after it
    // ends, so it goes back to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The number of rows removed, 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<UserInfo> query() {
    final String _sql = "select * from user_info";
    // Takes a pooled query object with 0 argument slots; the release in finally returns it to the
    // pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks Room not to copy the cursor into memory, and null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing, so a renamed column fails here instead of
      // reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRegisterDay = CursorUtil.getColumnIndexOrThrow(_cursor, "register_day");
      final int _cursorIndexOfRegisterTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "register_timestamp");
      final int _cursorIndexOfHasChildPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "has_child_pwd");
      final int _cursorIndexOfHeadImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_Image_Url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserInfo _item;
        _item = new UserInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final String _tmpRegisterDay;
        _tmpRegisterDay = _cursor.getString(_cursorIndexOfRegisterDay);
        _item.setRegisterDay(_tmpRegisterDay);
        final long _tmpRegisterTimestamp;
        _tmpRegisterTimestamp = _cursor.getLong(_cursorIndexOfRegisterTimestamp);
        _item.setRegisterTimestamp(_tmpRegisterTimestamp);
        final String _tmpHasChildPwd;
        _tmpHasChildPwd = _cursor.getString(_cursorIndexOfHasChildPwd);
        _item.setHasChildPwd(_tmpHasChildPwd);
        final String _tmpHeadImageUrl;
        _tmpHeadImageUrl = _cursor.getString(_cursorIndexOfHeadImageUrl);
        _item.setHeadImageUrl(_tmpHeadImageUrl);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _item.setNickName(_tmpNickName);
        final String _tmpTelephone;
        _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        _item.setTelephone(_tmpTelephone);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _item.setToken(_tmpToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UserInfo query(final String userId) {
    final String _sql = "select * from user_info where user_id = ?";
    // One argument slot, filled at position 1 below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId binds NULL, which matches no row, so the method then returns null.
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
      final int _cursorIndexOfRegisterDay = CursorUtil.getColumnIndexOrThrow(_cursor, "register_day");
      final int _cursorIndexOfRegisterTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "register_timestamp");
      final int _cursorIndexOfHasChildPwd = CursorUtil.getColumnIndexOrThrow(_cursor, "has_child_pwd");
      final int _cursorIndexOfHeadImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "head_Image_Url");
      final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nick_name");
      final int _cursorIndexOfTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "telephone");
      final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "token");
      final UserInfo _result;
      // Only the first row is read. If several rows share a user_id the rest are ignored, and
      // since the SQL has no ORDER BY, SQLite decides which row comes first.
      if(_cursor.moveToFirst()) {
        _result = new UserInfo();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final String _tmpRegisterDay;
        _tmpRegisterDay = _cursor.getString(_cursorIndexOfRegisterDay);
        _result.setRegisterDay(_tmpRegisterDay);
        final long _tmpRegisterTimestamp;
        _tmpRegisterTimestamp = _cursor.getLong(_cursorIndexOfRegisterTimestamp);
        _result.setRegisterTimestamp(_tmpRegisterTimestamp);
        final String _tmpHasChildPwd;
        _tmpHasChildPwd = _cursor.getString(_cursorIndexOfHasChildPwd);
        _result.setHasChildPwd(_tmpHasChildPwd);
        final String _tmpHeadImageUrl;
        _tmpHeadImageUrl = _cursor.getString(_cursorIndexOfHeadImageUrl);
        _result.setHeadImageUrl(_tmpHeadImageUrl);
        final String _tmpNickName;
        _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
        _result.setNickName(_tmpNickName);
        final String _tmpTelephone;
        _tmpTelephone = _cursor.getString(_cursorIndexOfTelephone);
        _result.setTelephone(_tmpTelephone);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
      } else {
        // No matching row, so the caller gets null rather than an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
