/*
 * Stores and reads brush_record rows as BrushRecordTable objects through Room, and answers one
 * lookup against device_info. Each write runs in its own transaction on the shared RoomDatabase.
 * Inserts go through a cached INSERT OR REPLACE adapter. Updates and single deletes find rows by
 * user_id, device_id and create_time, and a shared statement empties the whole table. Each read
 * takes a pooled RoomSQLiteQuery, binds its arguments by position, looks up column indexes once,
 * copies each cursor row into a new entity, and closes the cursor and releases the query in a
 * finally block. Seven of the twelve reads keep only rows whose delete_status is 0.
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

import com.galvirex.health.database.entity.BrushRecordTable;
import com.galvirex.health.database.entity.DevicesInfoTable;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one RoomDatabase and four statement helpers, all set once in the constructor and reused by
 * every call. The class keeps no other state, so every query object, cursor and result list
 * belongs to the method call that created it.
 */
public final class BrushRecordDao_Impl implements BrushRecordDao {
  /**
   * Database that every method uses. Writes open their own transaction on it, and reads open their
   * cursors through DBUtil.query against it.
   */
  private final RoomDatabase __db;

  /**
   * Writes a full 39-column row with INSERT OR REPLACE. An insert that collides with an existing
   * row on a uniqueness constraint replaces that row instead of failing, so this adapter also
   * serves as an upsert.
   */
  private final EntityInsertionAdapter<BrushRecordTable> __insertionAdapterOfBrushRecordTable;

  /**
   * Removes the row whose user_id, device_id and create_time equal the given object's. Every other
   * field of the object is ignored by this statement.
   */
  private final EntityDeletionOrUpdateAdapter<BrushRecordTable> __deletionAdapterOfBrushRecordTable;

  /**
   * Rewrites every column of the row found by the object's user_id, device_id and create_time. It
   * uses OR ABORT, so a constraint violation stops the statement instead of replacing another row.
   */
  private final EntityDeletionOrUpdateAdapter<BrushRecordTable> __updateAdapterOfBrushRecordTable;

  /**
   * Reusable statement that deletes every row. deleteAll must release it after each acquire so
   * that later calls get the cached statement back instead of building a new one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only connects the four helpers to the database. No SQL runs here, so building the DAO does not
   * read or write the table.
   */
  public BrushRecordDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBrushRecordTable = new EntityInsertionAdapter<BrushRecordTable>(__db) {
      @Override
      public String createQuery() {
        // The 39 columns here, the 39 placeholders and the bind indexes below must stay in the
        // same order. Adding or moving a column means changing all three, and the update
        // statement's SET list as well.
        return "INSERT OR REPLACE INTO `brush_record` (`_id`,`user_id`,`device_id`,`create_time`,`pattern`,`strength_level`,`strength_value`,`standard_duration`,`actual_duration`,`duration_score`,`zone_duration_score`,`coverage`,`pose_error_count`,`overpress_count`,`score`,`score_rectify`,`pressure_score`,`coverage_score`,`coverage_score_rectify`,`head_used_day_score`,`left_down`,`center_down`,`right_down`,`left_up`,`center_up`,`right_up`,`total_area`,`total_surface`,`remind_report`,`surface_cover_report`,`repair_brush`,`caries_rate`,`habit_brush_time`,`habit_coverage_rate`,`caries_rate_algo`,`meta_data`,`delete_status`,`update_timestamp`,`sync_status`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrushRecordTable value) {
        // Parameter 1 takes whatever id the object holds, so the database does not pick _id for
        // this insert. Reusing an object read from a query therefore writes back its existing _id.
        stmt.bindLong(1, value.getId());
        // A string getter that returns null is bound as SQL NULL, because bindString rejects null.
        // Numeric getters bind directly with no null branch.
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
        // create_time is one of the three columns that delete, update and queryOneRecord match on.
        // A later lookup must pass back exactly the value written here.
        stmt.bindLong(4, value.getCreateTime());
        if (value.getPattern() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPattern());
        }
        if (value.getStrengthLevel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStrengthLevel());
        }
        // Parameters 7 to 20 are numeric scores, counts and durations. They bind without null
        // checks, so their getters return primitives.
        stmt.bindLong(7, value.getStrengthValue());
        stmt.bindLong(8, value.getStandardDuration());
        stmt.bindLong(9, value.getActualDuration());
        stmt.bindLong(10, value.getDurationScore());
        stmt.bindLong(11, value.getZoneDurationScore());
        stmt.bindLong(12, value.getCoverage());
        stmt.bindLong(13, value.getPoseErrorCount());
        stmt.bindLong(14, value.getOverpressCount());
        stmt.bindLong(15, value.getScore());
        stmt.bindLong(16, value.getScoreRectify());
        stmt.bindLong(17, value.getPressureScore());
        stmt.bindLong(18, value.getCoverageScore());
        stmt.bindLong(19, value.getCoverageScoreRectify());
        stmt.bindLong(20, value.getHeadUsedDayScore());
        // The six region strings at parameters 21 to 26 follow the column list: the three down
        // columns first, then the three up columns. Their bind positions must keep that order.
        if (value.getLeftDown() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLeftDown());
        }
        if (value.getCenterDown() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCenterDown());
        }
        if (value.getRightDown() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRightDown());
        }
        if (value.getLeftUp() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLeftUp());
        }
        if (value.getCenterUp() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCenterUp());
        }
        if (value.getRightUp() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRightUp());
        }
        // total_area and total_surface are numeric and sit between the region strings and the two
        // report strings.
        stmt.bindLong(27, value.getTotalArea());
        stmt.bindLong(28, value.getTotalSurface());
        if (value.getRemindReport() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRemindReport());
        }
        if (value.getSurfaceCoverReport() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSurfaceCoverReport());
        }
        stmt.bindLong(31, value.getRepairBrush());
        stmt.bindLong(32, value.getCariesRate());
        stmt.bindLong(33, value.getHabitBrushTime());
        stmt.bindLong(34, value.getHabitCoverageRate());
        stmt.bindLong(35, value.getCariesRateAlgo());
        // meta_data is the last nullable text column. Null is stored as SQL NULL, and the reads
        // give it back as null.
        if (value.getMetaData() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getMetaData());
        }
        // The last three parameters hold the flags the reads filter on. delete_status = 0 selects
        // live rows and sync_status = 0 selects unsynced rows, so writing any other value hides
        // the row from those reads.
        stmt.bindLong(37, value.getDeleteStatus());
        stmt.bindLong(38, value.getUpdateTimestamp());
        stmt.bindLong(39, value.getSyncStatus());
      }
    };
    this.__deletionAdapterOfBrushRecordTable = new EntityDeletionOrUpdateAdapter<BrushRecordTable>(__db) {
      @Override
      public String createQuery() {
        // Matches by equality on all three columns. A null user_id or device_id binds NULL, and
        // NULL = NULL is not true in SQL, so such an object deletes nothing and handle returns 0.
        return "DELETE FROM `brush_record` WHERE `user_id` = ? AND `device_id` = ? AND `create_time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrushRecordTable value) {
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
        // The create_time bound here must equal the stored value exactly. One unit of difference
        // matches no row.
        stmt.bindLong(3, value.getCreateTime());
      }
    };
    this.__updateAdapterOfBrushRecordTable = new EntityDeletionOrUpdateAdapter<BrushRecordTable>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 39 follow the insert's column order, and 40 to 42 repeat user_id,
        // device_id and create_time for the WHERE clause. The SET for those three columns
        // therefore writes back the values the row was matched on, so changing them takes a delete
        // followed by an insert.
        return "UPDATE OR ABORT `brush_record` SET `_id` = ?,`user_id` = ?,`device_id` = ?,`create_time` = ?,`pattern` = ?,`strength_level` = ?,`strength_value` = ?,`standard_duration` = ?,`actual_duration` = ?,`duration_score` = ?,`zone_duration_score` = ?,`coverage` = ?,`pose_error_count` = ?,`overpress_count` = ?,`score` = ?,`score_rectify` = ?,`pressure_score` = ?,`coverage_score` = ?,`coverage_score_rectify` = ?,`head_used_day_score` = ?,`left_down` = ?,`center_down` = ?,`right_down` = ?,`left_up` = ?,`center_up` = ?,`right_up` = ?,`total_area` = ?,`total_surface` = ?,`remind_report` = ?,`surface_cover_report` = ?,`repair_brush` = ?,`caries_rate` = ?,`habit_brush_time` = ?,`habit_coverage_rate` = ?,`caries_rate_algo` = ?,`meta_data` = ?,`delete_status` = ?,`update_timestamp` = ?,`sync_status` = ? WHERE `user_id` = ? AND `device_id` = ? AND `create_time` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BrushRecordTable value) {
        // _id is overwritten from getId(). An object read from a query keeps the row's _id, while
        // a newly built object writes whatever id it holds into the matched row.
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
        stmt.bindLong(4, value.getCreateTime());
        if (value.getPattern() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPattern());
        }
        if (value.getStrengthLevel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStrengthLevel());
        }
        stmt.bindLong(7, value.getStrengthValue());
        stmt.bindLong(8, value.getStandardDuration());
        stmt.bindLong(9, value.getActualDuration());
        stmt.bindLong(10, value.getDurationScore());
        stmt.bindLong(11, value.getZoneDurationScore());
        stmt.bindLong(12, value.getCoverage());
        stmt.bindLong(13, value.getPoseErrorCount());
        stmt.bindLong(14, value.getOverpressCount());
        stmt.bindLong(15, value.getScore());
        stmt.bindLong(16, value.getScoreRectify());
        stmt.bindLong(17, value.getPressureScore());
        stmt.bindLong(18, value.getCoverageScore());
        stmt.bindLong(19, value.getCoverageScoreRectify());
        stmt.bindLong(20, value.getHeadUsedDayScore());
        if (value.getLeftDown() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getLeftDown());
        }
        if (value.getCenterDown() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCenterDown());
        }
        if (value.getRightDown() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getRightDown());
        }
        if (value.getLeftUp() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getLeftUp());
        }
        if (value.getCenterUp() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCenterUp());
        }
        if (value.getRightUp() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRightUp());
        }
        stmt.bindLong(27, value.getTotalArea());
        stmt.bindLong(28, value.getTotalSurface());
        if (value.getRemindReport() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getRemindReport());
        }
        if (value.getSurfaceCoverReport() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSurfaceCoverReport());
        }
        stmt.bindLong(31, value.getRepairBrush());
        stmt.bindLong(32, value.getCariesRate());
        stmt.bindLong(33, value.getHabitBrushTime());
        stmt.bindLong(34, value.getHabitCoverageRate());
        stmt.bindLong(35, value.getCariesRateAlgo());
        if (value.getMetaData() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getMetaData());
        }
        stmt.bindLong(37, value.getDeleteStatus());
        stmt.bindLong(38, value.getUpdateTimestamp());
        stmt.bindLong(39, value.getSyncStatus());
        // The WHERE values come from the same getters as the SET values. A null user_id or
        // device_id makes the WHERE compare with NULL, so no row is updated.
        if (value.getUserId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getUserId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getDeviceId());
        }
        // create_time closes the match triple. A different value leaves the stored row unchanged
        // and returns 0.
        stmt.bindLong(42, value.getCreateTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so this removes every row of every user, soft-deleted and
        // unsynced rows included.
        final String _query = "DELETE FROM brush_record";
        return _query;
      }
    };
  }

  /**
   * Returns the rowid of the row just written, as reported by the insert. Under REPLACE the
   * conflicting row is removed and the new row is inserted, so the id belongs to the new row.
   */
  @Override
  public long insert(final BrushRecordTable data) {
    // Throws IllegalStateException when this thread carries a suspending transaction's context but
    // is not inside that transaction. This stops the write from running outside the transaction
    // the caller expects.
    __db.assertNotSuspendingTransaction();
    // The transaction opens after the assert, so a rejected call leaves no open transaction
    // behind.
    __db.beginTransaction();
    try {
      // A failure that REPLACE does not resolve throws here and skips setTransactionSuccessful, so
      // the finally block rolls the insert back and the exception reaches the caller.
      final long _result = __insertionAdapterOfBrushRecordTable.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction commits only if setTransactionSuccessful has run. On any exception the work
      // is rolled back, and the transaction is closed in every case.
      __db.endTransaction();
    }
  }

  /**
   * All elements go in one transaction, so either every insert commits or, if one throws, none
   * does. The returned ids follow the input order, one per element. An empty list commits nothing
   * and returns an empty list.
   */
  @Override
  public List<Long> insert(final List<BrushRecordTable> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each element is bound and run in turn on the same compiled statement. A REPLACE between
      // two elements that share a key leaves only the later one stored.
      List<Long> _result = __insertionAdapterOfBrushRecordTable.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Hard delete: returns the number of rows removed, 0 when no row matches the object's triple.
   * This is separate from the delete_status flag that the reads use to hide rows.
   */
  @Override
  public int delete(final BrushRecordTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handle binds the object and runs the delete once, so _total is that statement's
      // affected-row count.
      _total += __deletionAdapterOfBrushRecordTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows matched the object's triple and were rewritten, 0 when none did. An
   * update never creates a row, so an object that was never stored needs insert instead.
   */
  @Override
  public int update(final BrushRecordTable data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // An OR ABORT constraint failure throws from handle before setTransactionSuccessful, so the
      // finally block rolls back this update.
      _total += __updateAdapterOfBrushRecordTable.handle(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each element in turn inside one transaction and adds up the counts. Example: three
   * objects, two of which match stored rows, return 2. An abort on any element also rolls back the
   * updates already made for earlier elements.
   */
  @Override
  public int update(final List<BrushRecordTable> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple binds and runs the shared update once per element and returns the sum of
      // the affected-row counts. An empty list returns 0.
      _total += __updateAdapterOfBrushRecordTable.handleMultiple(list);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns how many rows were removed, 0 for an already empty table.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it stays held for the whole transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, which here is every row the table
      // held.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Release runs in finally even when the delete throws. Without it, later calls would build a
      // new statement each time instead of reusing the cached one.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Returns every row for every user, soft-deleted and unsynced rows included, in whatever order
   * SQLite returns them. An empty table gives an empty list, not null.
   */
  @Override
  public List<BrushRecordTable> query() {
    final String _sql = "select * from brush_record";
    // Takes a pooled query object sized for zero arguments. The finally block's release returns it
    // to the pool, so each acquire must be matched by a release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The assert runs after the query object is acquired but before any cursor opens, so a
    // rejected call only has to release the pooled query, and it does not.
    __db.assertNotSuspendingTransaction();
    // false and null open the cursor directly, with no copy into memory and no cancellation
    // signal. This method therefore owns the cursor and must close it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once per query, so the mapping does not depend on
      // column order in the table. A missing column throws IllegalArgumentException before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
      final int _cursorIndexOfStrengthLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_level");
      final int _cursorIndexOfStrengthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_value");
      final int _cursorIndexOfStandardDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_duration");
      final int _cursorIndexOfActualDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_duration");
      final int _cursorIndexOfDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_score");
      final int _cursorIndexOfZoneDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_duration_score");
      final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
      final int _cursorIndexOfPoseErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_error_count");
      final int _cursorIndexOfOverpressCount = CursorUtil.getColumnIndexOrThrow(_cursor, "overpress_count");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "score_rectify");
      final int _cursorIndexOfPressureScore = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_score");
      final int _cursorIndexOfCoverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score");
      final int _cursorIndexOfCoverageScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score_rectify");
      final int _cursorIndexOfHeadUsedDayScore = CursorUtil.getColumnIndexOrThrow(_cursor, "head_used_day_score");
      final int _cursorIndexOfLeftDown = CursorUtil.getColumnIndexOrThrow(_cursor, "left_down");
      final int _cursorIndexOfCenterDown = CursorUtil.getColumnIndexOrThrow(_cursor, "center_down");
      final int _cursorIndexOfRightDown = CursorUtil.getColumnIndexOrThrow(_cursor, "right_down");
      final int _cursorIndexOfLeftUp = CursorUtil.getColumnIndexOrThrow(_cursor, "left_up");
      final int _cursorIndexOfCenterUp = CursorUtil.getColumnIndexOrThrow(_cursor, "center_up");
      final int _cursorIndexOfRightUp = CursorUtil.getColumnIndexOrThrow(_cursor, "right_up");
      final int _cursorIndexOfTotalArea = CursorUtil.getColumnIndexOrThrow(_cursor, "total_area");
      final int _cursorIndexOfTotalSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "total_surface");
      final int _cursorIndexOfRemindReport = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_report");
      final int _cursorIndexOfSurfaceCoverReport = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_cover_report");
      final int _cursorIndexOfRepairBrush = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_brush");
      final int _cursorIndexOfCariesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate");
      final int _cursorIndexOfHabitBrushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_brush_time");
      final int _cursorIndexOfHabitCoverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_coverage_rate");
      final int _cursorIndexOfCariesRateAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate_algo");
      final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
      final int _cursorIndexOfDeleteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_status");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      // The list is sized to the cursor's row count and gets exactly one entity per row.
      final List<BrushRecordTable> _result = new ArrayList<BrushRecordTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BrushRecordTable _item;
        // A new entity is built for every row, so changing one returned object does not affect any
        // other.
        _item = new BrushRecordTable();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        // create_time is read with getInt even though insert binds it with bindLong. Stored values
        // are expected to fit in an int, the same type the range queries take for their
        // timestamps.
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setPattern(_cursor.getString(_cursorIndexOfPattern));
        _item.setStrengthLevel(_cursor.getString(_cursorIndexOfStrengthLevel));
        _item.setStrengthValue(_cursor.getInt(_cursorIndexOfStrengthValue));
        _item.setStandardDuration(_cursor.getInt(_cursorIndexOfStandardDuration));
        _item.setActualDuration(_cursor.getInt(_cursorIndexOfActualDuration));
        _item.setDurationScore(_cursor.getInt(_cursorIndexOfDurationScore));
        _item.setZoneDurationScore(_cursor.getInt(_cursorIndexOfZoneDurationScore));
        _item.setCoverage(_cursor.getInt(_cursorIndexOfCoverage));
        _item.setPoseErrorCount(_cursor.getInt(_cursorIndexOfPoseErrorCount));
        _item.setOverpressCount(_cursor.getInt(_cursorIndexOfOverpressCount));
        _item.setScore(_cursor.getInt(_cursorIndexOfScore));
        _item.setScoreRectify(_cursor.getInt(_cursorIndexOfScoreRectify));
        _item.setPressureScore(_cursor.getInt(_cursorIndexOfPressureScore));
        _item.setCoverageScore(_cursor.getInt(_cursorIndexOfCoverageScore));
        _item.setCoverageScoreRectify(_cursor.getInt(_cursorIndexOfCoverageScoreRectify));
        _item.setHeadUsedDayScore(_cursor.getInt(_cursorIndexOfHeadUsedDayScore));
        // Text columns that hold SQL NULL come back as null strings through getString.
        _item.setLeftDown(_cursor.getString(_cursorIndexOfLeftDown));
        _item.setCenterDown(_cursor.getString(_cursorIndexOfCenterDown));
        _item.setRightDown(_cursor.getString(_cursorIndexOfRightDown));
        _item.setLeftUp(_cursor.getString(_cursorIndexOfLeftUp));
        _item.setCenterUp(_cursor.getString(_cursorIndexOfCenterUp));
        _item.setRightUp(_cursor.getString(_cursorIndexOfRightUp));
        _item.setTotalArea(_cursor.getInt(_cursorIndexOfTotalArea));
        _item.setTotalSurface(_cursor.getInt(_cursorIndexOfTotalSurface));
        _item.setRemindReport(_cursor.getString(_cursorIndexOfRemindReport));
        _item.setSurfaceCoverReport(_cursor.getString(_cursorIndexOfSurfaceCoverReport));
        _item.setRepairBrush(_cursor.getInt(_cursorIndexOfRepairBrush));
        _item.setCariesRate(_cursor.getInt(_cursorIndexOfCariesRate));
        _item.setHabitBrushTime(_cursor.getInt(_cursorIndexOfHabitBrushTime));
        _item.setHabitCoverageRate(_cursor.getInt(_cursorIndexOfHabitCoverageRate));
        _item.setCariesRateAlgo(_cursor.getInt(_cursorIndexOfCariesRateAlgo));
        _item.setMetaData(_cursor.getString(_cursorIndexOfMetaData));
        _item.setDeleteStatus(_cursor.getInt(_cursorIndexOfDeleteStatus));
        // _id, update_timestamp and sync_status are the only brush_record fields read with
        // getLong. Every other numeric column goes through getInt.
        _item.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
        _item.setSyncStatus(_cursor.getLong(_cursorIndexOfSyncStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both happen in finally, so the
      // database resources are freed even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns this user's live rows, those whose delete_status is exactly 0, across all devices and
   * in no fixed order, because the SQL has no ORDER BY. A null userId matches nothing and gives an
   * empty list.
   */
  @Override
  public List<BrushRecordTable> query(final String userId) {
    final String _sql = "select * from brush_record where user_id = ? and delete_status = 0";
    // The argument count of 1 matches the single placeholder in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Null binds SQL NULL rather than text, so user_id = ? cannot be true and the result is empty.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Even though the WHERE clause narrows the rows, select * still returns every column, so the
      // same 39 index lookups are needed as in query().
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
      final int _cursorIndexOfStrengthLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_level");
      final int _cursorIndexOfStrengthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_value");
      final int _cursorIndexOfStandardDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_duration");
      final int _cursorIndexOfActualDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_duration");
      final int _cursorIndexOfDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_score");
      final int _cursorIndexOfZoneDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_duration_score");
      final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
      final int _cursorIndexOfPoseErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_error_count");
      final int _cursorIndexOfOverpressCount = CursorUtil.getColumnIndexOrThrow(_cursor, "overpress_count");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "score_rectify");
      final int _cursorIndexOfPressureScore = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_score");
      final int _cursorIndexOfCoverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score");
      final int _cursorIndexOfCoverageScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score_rectify");
      final int _cursorIndexOfHeadUsedDayScore = CursorUtil.getColumnIndexOrThrow(_cursor, "head_used_day_score");
      final int _cursorIndexOfLeftDown = CursorUtil.getColumnIndexOrThrow(_cursor, "left_down");
      final int _cursorIndexOfCenterDown = CursorUtil.getColumnIndexOrThrow(_cursor, "center_down");
      final int _cursorIndexOfRightDown = CursorUtil.getColumnIndexOrThrow(_cursor, "right_down");
      final int _cursorIndexOfLeftUp = CursorUtil.getColumnIndexOrThrow(_cursor, "left_up");
      final int _cursorIndexOfCenterUp = CursorUtil.getColumnIndexOrThrow(_cursor, "center_up");
      final int _cursorIndexOfRightUp = CursorUtil.getColumnIndexOrThrow(_cursor, "right_up");
      final int _cursorIndexOfTotalArea = CursorUtil.getColumnIndexOrThrow(_cursor, "total_area");
      final int _cursorIndexOfTotalSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "total_surface");
      final int _cursorIndexOfRemindReport = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_report");
      final int _cursorIndexOfSurfaceCoverReport = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_cover_report");
      final int _cursorIndexOfRepairBrush = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_brush");
      final int _cursorIndexOfCariesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate");
      final int _cursorIndexOfHabitBrushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_brush_time");
      final int _cursorIndexOfHabitCoverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_coverage_rate");
      final int _cursorIndexOfCariesRateAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate_algo");
      final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
      final int _cursorIndexOfDeleteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_status");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      // One entity per matching row. A user with no live records gets an empty list.
      final List<BrushRecordTable> _result = new ArrayList<BrushRecordTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BrushRecordTable _item;
        _item = new BrushRecordTable();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setPattern(_cursor.getString(_cursorIndexOfPattern));
        _item.setStrengthLevel(_cursor.getString(_cursorIndexOfStrengthLevel));
        _item.setStrengthValue(_cursor.getInt(_cursorIndexOfStrengthValue));
        _item.setStandardDuration(_cursor.getInt(_cursorIndexOfStandardDuration));
        _item.setActualDuration(_cursor.getInt(_cursorIndexOfActualDuration));
        _item.setDurationScore(_cursor.getInt(_cursorIndexOfDurationScore));
        _item.setZoneDurationScore(_cursor.getInt(_cursorIndexOfZoneDurationScore));
        _item.setCoverage(_cursor.getInt(_cursorIndexOfCoverage));
        _item.setPoseErrorCount(_cursor.getInt(_cursorIndexOfPoseErrorCount));
        _item.setOverpressCount(_cursor.getInt(_cursorIndexOfOverpressCount));
        _item.setScore(_cursor.getInt(_cursorIndexOfScore));
        _item.setScoreRectify(_cursor.getInt(_cursorIndexOfScoreRectify));
        _item.setPressureScore(_cursor.getInt(_cursorIndexOfPressureScore));
        _item.setCoverageScore(_cursor.getInt(_cursorIndexOfCoverageScore));
        _item.setCoverageScoreRectify(_cursor.getInt(_cursorIndexOfCoverageScoreRectify));
        _item.setHeadUsedDayScore(_cursor.getInt(_cursorIndexOfHeadUsedDayScore));
        _item.setLeftDown(_cursor.getString(_cursorIndexOfLeftDown));
        _item.setCenterDown(_cursor.getString(_cursorIndexOfCenterDown));
        _item.setRightDown(_cursor.getString(_cursorIndexOfRightDown));
        _item.setLeftUp(_cursor.getString(_cursorIndexOfLeftUp));
        _item.setCenterUp(_cursor.getString(_cursorIndexOfCenterUp));
        _item.setRightUp(_cursor.getString(_cursorIndexOfRightUp));
        _item.setTotalArea(_cursor.getInt(_cursorIndexOfTotalArea));
        _item.setTotalSurface(_cursor.getInt(_cursorIndexOfTotalSurface));
        _item.setRemindReport(_cursor.getString(_cursorIndexOfRemindReport));
        _item.setSurfaceCoverReport(_cursor.getString(_cursorIndexOfSurfaceCoverReport));
        _item.setRepairBrush(_cursor.getInt(_cursorIndexOfRepairBrush));
        _item.setCariesRate(_cursor.getInt(_cursorIndexOfCariesRate));
        _item.setHabitBrushTime(_cursor.getInt(_cursorIndexOfHabitBrushTime));
        _item.setHabitCoverageRate(_cursor.getInt(_cursorIndexOfHabitCoverageRate));
        _item.setCariesRateAlgo(_cursor.getInt(_cursorIndexOfCariesRateAlgo));
        _item.setMetaData(_cursor.getString(_cursorIndexOfMetaData));
        _item.setDeleteStatus(_cursor.getInt(_cursorIndexOfDeleteStatus));
        _item.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
        _item.setSyncStatus(_cursor.getLong(_cursorIndexOfSyncStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a getter throws partway through the loop, so the half-built list is dropped
      // but the cursor and the pooled query are still freed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the live row with the largest create_time across all of this user's devices, or null
   * when there is none. When two rows share that largest create_time, SQLite decides which comes
   * first, because nothing else orders them.
   */
  @Override
  public BrushRecordTable queryLatestRecord(final String userId) {
    // Descending order puts the newest row first. Only that first row is mapped, and the other
    // rows in the result are never read.
    final String _sql = "select * from brush_record where user_id = ? and delete_status = 0 order by create_time desc";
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
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
      final int _cursorIndexOfStrengthLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_level");
      final int _cursorIndexOfStrengthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_value");
      final int _cursorIndexOfStandardDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_duration");
      final int _cursorIndexOfActualDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_duration");
      final int _cursorIndexOfDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_score");
      final int _cursorIndexOfZoneDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_duration_score");
      final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
      final int _cursorIndexOfPoseErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_error_count");
      final int _cursorIndexOfOverpressCount = CursorUtil.getColumnIndexOrThrow(_cursor, "overpress_count");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "score_rectify");
      final int _cursorIndexOfPressureScore = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_score");
      final int _cursorIndexOfCoverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score");
      final int _cursorIndexOfCoverageScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score_rectify");
      final int _cursorIndexOfHeadUsedDayScore = CursorUtil.getColumnIndexOrThrow(_cursor, "head_used_day_score");
      final int _cursorIndexOfLeftDown = CursorUtil.getColumnIndexOrThrow(_cursor, "left_down");
      final int _cursorIndexOfCenterDown = CursorUtil.getColumnIndexOrThrow(_cursor, "center_down");
      final int _cursorIndexOfRightDown = CursorUtil.getColumnIndexOrThrow(_cursor, "right_down");
      final int _cursorIndexOfLeftUp = CursorUtil.getColumnIndexOrThrow(_cursor, "left_up");
      final int _cursorIndexOfCenterUp = CursorUtil.getColumnIndexOrThrow(_cursor, "center_up");
      final int _cursorIndexOfRightUp = CursorUtil.getColumnIndexOrThrow(_cursor, "right_up");
      final int _cursorIndexOfTotalArea = CursorUtil.getColumnIndexOrThrow(_cursor, "total_area");
      final int _cursorIndexOfTotalSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "total_surface");
      final int _cursorIndexOfRemindReport = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_report");
      final int _cursorIndexOfSurfaceCoverReport = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_cover_report");
      final int _cursorIndexOfRepairBrush = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_brush");
      final int _cursorIndexOfCariesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate");
      final int _cursorIndexOfHabitBrushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_brush_time");
      final int _cursorIndexOfHabitCoverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_coverage_rate");
      final int _cursorIndexOfCariesRateAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate_algo");
      final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
      final int _cursorIndexOfDeleteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_status");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final BrushRecordTable _result;
      // moveToFirst returns false on an empty result, which is what selects the null return.
      // Example: live rows at create_time 500, 900 and 700 return the 900 row.
      if(_cursor.moveToFirst()) {
        _result = new BrushRecordTable();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setPattern(_cursor.getString(_cursorIndexOfPattern));
        _result.setStrengthLevel(_cursor.getString(_cursorIndexOfStrengthLevel));
        _result.setStrengthValue(_cursor.getInt(_cursorIndexOfStrengthValue));
        _result.setStandardDuration(_cursor.getInt(_cursorIndexOfStandardDuration));
        _result.setActualDuration(_cursor.getInt(_cursorIndexOfActualDuration));
        _result.setDurationScore(_cursor.getInt(_cursorIndexOfDurationScore));
        _result.setZoneDurationScore(_cursor.getInt(_cursorIndexOfZoneDurationScore));
        _result.setCoverage(_cursor.getInt(_cursorIndexOfCoverage));
        _result.setPoseErrorCount(_cursor.getInt(_cursorIndexOfPoseErrorCount));
        _result.setOverpressCount(_cursor.getInt(_cursorIndexOfOverpressCount));
        _result.setScore(_cursor.getInt(_cursorIndexOfScore));
        _result.setScoreRectify(_cursor.getInt(_cursorIndexOfScoreRectify));
        _result.setPressureScore(_cursor.getInt(_cursorIndexOfPressureScore));
        _result.setCoverageScore(_cursor.getInt(_cursorIndexOfCoverageScore));
        _result.setCoverageScoreRectify(_cursor.getInt(_cursorIndexOfCoverageScoreRectify));
        _result.setHeadUsedDayScore(_cursor.getInt(_cursorIndexOfHeadUsedDayScore));
        _result.setLeftDown(_cursor.getString(_cursorIndexOfLeftDown));
        _result.setCenterDown(_cursor.getString(_cursorIndexOfCenterDown));
        _result.setRightDown(_cursor.getString(_cursorIndexOfRightDown));
        _result.setLeftUp(_cursor.getString(_cursorIndexOfLeftUp));
        _result.setCenterUp(_cursor.getString(_cursorIndexOfCenterUp));
        _result.setRightUp(_cursor.getString(_cursorIndexOfRightUp));
        _result.setTotalArea(_cursor.getInt(_cursorIndexOfTotalArea));
        _result.setTotalSurface(_cursor.getInt(_cursorIndexOfTotalSurface));
        _result.setRemindReport(_cursor.getString(_cursorIndexOfRemindReport));
        _result.setSurfaceCoverReport(_cursor.getString(_cursorIndexOfSurfaceCoverReport));
        _result.setRepairBrush(_cursor.getInt(_cursorIndexOfRepairBrush));
        _result.setCariesRate(_cursor.getInt(_cursorIndexOfCariesRate));
        _result.setHabitBrushTime(_cursor.getInt(_cursorIndexOfHabitBrushTime));
        _result.setHabitCoverageRate(_cursor.getInt(_cursorIndexOfHabitCoverageRate));
        _result.setCariesRateAlgo(_cursor.getInt(_cursorIndexOfCariesRateAlgo));
        _result.setMetaData(_cursor.getString(_cursorIndexOfMetaData));
        _result.setDeleteStatus(_cursor.getInt(_cursorIndexOfDeleteStatus));
        _result.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
        _result.setSyncStatus(_cursor.getLong(_cursorIndexOfSyncStatus));
      } else {
        // null, not an empty entity, means no live record, so callers must check for null before
        // reading fields.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed whether a row was found or not.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * The same newest-record lookup, narrowed to one device. A null userId or deviceId binds NULL,
   * matches nothing and returns null.
   */
  @Override
  public BrushRecordTable queryLatestRecord(final String userId, final String deviceId) {
    final String _sql = "select * from brush_record where user_id = ? and device_id = ? and delete_status = 0 order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // _argIndex is set to fixed positions rather than incremented, so each value lands on the
    // placeholder at that position in the SQL.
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
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
      final int _cursorIndexOfStrengthLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_level");
      final int _cursorIndexOfStrengthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_value");
      final int _cursorIndexOfStandardDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_duration");
      final int _cursorIndexOfActualDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_duration");
      final int _cursorIndexOfDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_score");
      final int _cursorIndexOfZoneDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_duration_score");
      final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
      final int _cursorIndexOfPoseErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_error_count");
      final int _cursorIndexOfOverpressCount = CursorUtil.getColumnIndexOrThrow(_cursor, "overpress_count");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "score_rectify");
      final int _cursorIndexOfPressureScore = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_score");
      final int _cursorIndexOfCoverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score");
      final int _cursorIndexOfCoverageScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score_rectify");
      final int _cursorIndexOfHeadUsedDayScore = CursorUtil.getColumnIndexOrThrow(_cursor, "head_used_day_score");
      final int _cursorIndexOfLeftDown = CursorUtil.getColumnIndexOrThrow(_cursor, "left_down");
      final int _cursorIndexOfCenterDown = CursorUtil.getColumnIndexOrThrow(_cursor, "center_down");
      final int _cursorIndexOfRightDown = CursorUtil.getColumnIndexOrThrow(_cursor, "right_down");
      final int _cursorIndexOfLeftUp = CursorUtil.getColumnIndexOrThrow(_cursor, "left_up");
      final int _cursorIndexOfCenterUp = CursorUtil.getColumnIndexOrThrow(_cursor, "center_up");
      final int _cursorIndexOfRightUp = CursorUtil.getColumnIndexOrThrow(_cursor, "right_up");
      final int _cursorIndexOfTotalArea = CursorUtil.getColumnIndexOrThrow(_cursor, "total_area");
      final int _cursorIndexOfTotalSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "total_surface");
      final int _cursorIndexOfRemindReport = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_report");
      final int _cursorIndexOfSurfaceCoverReport = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_cover_report");
      final int _cursorIndexOfRepairBrush = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_brush");
      final int _cursorIndexOfCariesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate");
      final int _cursorIndexOfHabitBrushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_brush_time");
      final int _cursorIndexOfHabitCoverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_coverage_rate");
      final int _cursorIndexOfCariesRateAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate_algo");
      final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
      final int _cursorIndexOfDeleteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_status");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final BrushRecordTable _result;
      // Soft-deleted rows are removed before ordering. Example: live rows at 100 and 200 plus a
      // deleted row at 300 return the 200 row.
      if(_cursor.moveToFirst()) {
        _result = new BrushRecordTable();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setPattern(_cursor.getString(_cursorIndexOfPattern));
        _result.setStrengthLevel(_cursor.getString(_cursorIndexOfStrengthLevel));
        _result.setStrengthValue(_cursor.getInt(_cursorIndexOfStrengthValue));
        _result.setStandardDuration(_cursor.getInt(_cursorIndexOfStandardDuration));
        _result.setActualDuration(_cursor.getInt(_cursorIndexOfActualDuration));
        _result.setDurationScore(_cursor.getInt(_cursorIndexOfDurationScore));
        _result.setZoneDurationScore(_cursor.getInt(_cursorIndexOfZoneDurationScore));
        _result.setCoverage(_cursor.getInt(_cursorIndexOfCoverage));
        _result.setPoseErrorCount(_cursor.getInt(_cursorIndexOfPoseErrorCount));
        _result.setOverpressCount(_cursor.getInt(_cursorIndexOfOverpressCount));
        _result.setScore(_cursor.getInt(_cursorIndexOfScore));
        _result.setScoreRectify(_cursor.getInt(_cursorIndexOfScoreRectify));
        _result.setPressureScore(_cursor.getInt(_cursorIndexOfPressureScore));
        _result.setCoverageScore(_cursor.getInt(_cursorIndexOfCoverageScore));
        _result.setCoverageScoreRectify(_cursor.getInt(_cursorIndexOfCoverageScoreRectify));
        _result.setHeadUsedDayScore(_cursor.getInt(_cursorIndexOfHeadUsedDayScore));
        _result.setLeftDown(_cursor.getString(_cursorIndexOfLeftDown));
        _result.setCenterDown(_cursor.getString(_cursorIndexOfCenterDown));
        _result.setRightDown(_cursor.getString(_cursorIndexOfRightDown));
        _result.setLeftUp(_cursor.getString(_cursorIndexOfLeftUp));
        _result.setCenterUp(_cursor.getString(_cursorIndexOfCenterUp));
        _result.setRightUp(_cursor.getString(_cursorIndexOfRightUp));
        _result.setTotalArea(_cursor.getInt(_cursorIndexOfTotalArea));
        _result.setTotalSurface(_cursor.getInt(_cursorIndexOfTotalSurface));
        _result.setRemindReport(_cursor.getString(_cursorIndexOfRemindReport));
        _result.setSurfaceCoverReport(_cursor.getString(_cursorIndexOfSurfaceCoverReport));
        _result.setRepairBrush(_cursor.getInt(_cursorIndexOfRepairBrush));
        _result.setCariesRate(_cursor.getInt(_cursorIndexOfCariesRate));
        _result.setHabitBrushTime(_cursor.getInt(_cursorIndexOfHabitBrushTime));
        _result.setHabitCoverageRate(_cursor.getInt(_cursorIndexOfHabitCoverageRate));
        _result.setCariesRateAlgo(_cursor.getInt(_cursorIndexOfCariesRateAlgo));
        _result.setMetaData(_cursor.getString(_cursorIndexOfMetaData));
        _result.setDeleteStatus(_cursor.getInt(_cursorIndexOfDeleteStatus));
        _result.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
        _result.setSyncStatus(_cursor.getLong(_cursorIndexOfSyncStatus));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Released in finally so the pooled query goes back even when the column lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages backward in time: returns up to count live rows for this user and device whose
   * create_time is strictly below timestamp, newest first. Example: rows at 100, 200, 300 and 400
   * with timestamp 400 and count 2 return 300 then 200. Passing 200 next returns 100.
   */
  @Override
  public List<BrushRecordTable> queryRecordByCountDesc(final String userId,
      final String deviceId, final int timestamp, final int count) {
    // The strict bound leaves out the row whose create_time equals timestamp, so the last row of
    // one page can start the next page without being repeated. SQLite's LIMIT returns no rows for
    // count 0 and no limit for a negative count.
    final String _sql = "select * from brush_record where user_id = ? and device_id = ? and create_time < ? and delete_status = 0 order by create_time desc limit ?";
    // Four arguments are bound in SQL order: user, device, timestamp, count.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 3;
    // The int timestamp and count are widened to long for binding and are not checked here. Their
    // meaning comes only from the create_time comparison and the LIMIT.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
      final int _cursorIndexOfStrengthLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_level");
      final int _cursorIndexOfStrengthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_value");
      final int _cursorIndexOfStandardDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_duration");
      final int _cursorIndexOfActualDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_duration");
      final int _cursorIndexOfDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_score");
      final int _cursorIndexOfZoneDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_duration_score");
      final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
      final int _cursorIndexOfPoseErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_error_count");
      final int _cursorIndexOfOverpressCount = CursorUtil.getColumnIndexOrThrow(_cursor, "overpress_count");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "score_rectify");
      final int _cursorIndexOfPressureScore = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_score");
      final int _cursorIndexOfCoverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score");
      final int _cursorIndexOfCoverageScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score_rectify");
      final int _cursorIndexOfHeadUsedDayScore = CursorUtil.getColumnIndexOrThrow(_cursor, "head_used_day_score");
      final int _cursorIndexOfLeftDown = CursorUtil.getColumnIndexOrThrow(_cursor, "left_down");
      final int _cursorIndexOfCenterDown = CursorUtil.getColumnIndexOrThrow(_cursor, "center_down");
      final int _cursorIndexOfRightDown = CursorUtil.getColumnIndexOrThrow(_cursor, "right_down");
      final int _cursorIndexOfLeftUp = CursorUtil.getColumnIndexOrThrow(_cursor, "left_up");
      final int _cursorIndexOfCenterUp = CursorUtil.getColumnIndexOrThrow(_cursor, "center_up");
      final int _cursorIndexOfRightUp = CursorUtil.getColumnIndexOrThrow(_cursor, "right_up");
      final int _cursorIndexOfTotalArea = CursorUtil.getColumnIndexOrThrow(_cursor, "total_area");
      final int _cursorIndexOfTotalSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "total_surface");
      final int _cursorIndexOfRemindReport = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_report");
      final int _cursorIndexOfSurfaceCoverReport = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_cover_report");
      final int _cursorIndexOfRepairBrush = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_brush");
      final int _cursorIndexOfCariesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate");
      final int _cursorIndexOfHabitBrushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_brush_time");
      final int _cursorIndexOfHabitCoverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_coverage_rate");
      final int _cursorIndexOfCariesRateAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate_algo");
      final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
      final int _cursorIndexOfDeleteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_status");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      // The list keeps the cursor's newest-first order and holds at most count elements. Its last
      // element's create_time is the timestamp for the next older page.
      final List<BrushRecordTable> _result = new ArrayList<BrushRecordTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BrushRecordTable _item;
        _item = new BrushRecordTable();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setPattern(_cursor.getString(_cursorIndexOfPattern));
        _item.setStrengthLevel(_cursor.getString(_cursorIndexOfStrengthLevel));
        _item.setStrengthValue(_cursor.getInt(_cursorIndexOfStrengthValue));
        _item.setStandardDuration(_cursor.getInt(_cursorIndexOfStandardDuration));
        _item.setActualDuration(_cursor.getInt(_cursorIndexOfActualDuration));
        _item.setDurationScore(_cursor.getInt(_cursorIndexOfDurationScore));
        _item.setZoneDurationScore(_cursor.getInt(_cursorIndexOfZoneDurationScore));
        _item.setCoverage(_cursor.getInt(_cursorIndexOfCoverage));
        _item.setPoseErrorCount(_cursor.getInt(_cursorIndexOfPoseErrorCount));
        _item.setOverpressCount(_cursor.getInt(_cursorIndexOfOverpressCount));
        _item.setScore(_cursor.getInt(_cursorIndexOfScore));
        _item.setScoreRectify(_cursor.getInt(_cursorIndexOfScoreRectify));
        _item.setPressureScore(_cursor.getInt(_cursorIndexOfPressureScore));
        _item.setCoverageScore(_cursor.getInt(_cursorIndexOfCoverageScore));
        _item.setCoverageScoreRectify(_cursor.getInt(_cursorIndexOfCoverageScoreRectify));
        _item.setHeadUsedDayScore(_cursor.getInt(_cursorIndexOfHeadUsedDayScore));
        _item.setLeftDown(_cursor.getString(_cursorIndexOfLeftDown));
        _item.setCenterDown(_cursor.getString(_cursorIndexOfCenterDown));
        _item.setRightDown(_cursor.getString(_cursorIndexOfRightDown));
        _item.setLeftUp(_cursor.getString(_cursorIndexOfLeftUp));
        _item.setCenterUp(_cursor.getString(_cursorIndexOfCenterUp));
        _item.setRightUp(_cursor.getString(_cursorIndexOfRightUp));
        _item.setTotalArea(_cursor.getInt(_cursorIndexOfTotalArea));
        _item.setTotalSurface(_cursor.getInt(_cursorIndexOfTotalSurface));
        _item.setRemindReport(_cursor.getString(_cursorIndexOfRemindReport));
        _item.setSurfaceCoverReport(_cursor.getString(_cursorIndexOfSurfaceCoverReport));
        _item.setRepairBrush(_cursor.getInt(_cursorIndexOfRepairBrush));
        _item.setCariesRate(_cursor.getInt(_cursorIndexOfCariesRate));
        _item.setHabitBrushTime(_cursor.getInt(_cursorIndexOfHabitBrushTime));
        _item.setHabitCoverageRate(_cursor.getInt(_cursorIndexOfHabitCoverageRate));
        _item.setCariesRateAlgo(_cursor.getInt(_cursorIndexOfCariesRateAlgo));
        _item.setMetaData(_cursor.getString(_cursorIndexOfMetaData));
        _item.setDeleteStatus(_cursor.getInt(_cursorIndexOfDeleteStatus));
        _item.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
        _item.setSyncStatus(_cursor.getLong(_cursorIndexOfSyncStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Freed in finally so paging loops that call this method repeatedly do not leak cursors.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Pages forward in time: returns up to count live rows for this user and device whose
   * create_time is strictly above timestamp, oldest first. Example: rows at 100, 200 and 300 with
   * timestamp 100 and count 5 return 200 then 300.
   */
  @Override
  public List<BrushRecordTable> queryRecordByCountAsc(final String userId, final String deviceId,
      final int timestamp, final int count) {
    // Ascending order with LIMIT keeps the rows closest after timestamp. With count 1 this returns
    // only the next record after timestamp.
    final String _sql = "select * from brush_record where user_id = ? and device_id = ? and create_time > ? and delete_status = 0 order by create_time asc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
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
    _argIndex = 3;
    // A timestamp equal to a stored create_time leaves that row out, because the comparison is
    // strictly greater.
    _statement.bindLong(_argIndex, timestamp);
    _argIndex = 4;
    _statement.bindLong(_argIndex, count);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
      final int _cursorIndexOfStrengthLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_level");
      final int _cursorIndexOfStrengthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_value");
      final int _cursorIndexOfStandardDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_duration");
      final int _cursorIndexOfActualDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_duration");
      final int _cursorIndexOfDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_score");
      final int _cursorIndexOfZoneDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_duration_score");
      final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
      final int _cursorIndexOfPoseErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_error_count");
      final int _cursorIndexOfOverpressCount = CursorUtil.getColumnIndexOrThrow(_cursor, "overpress_count");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "score_rectify");
      final int _cursorIndexOfPressureScore = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_score");
      final int _cursorIndexOfCoverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score");
      final int _cursorIndexOfCoverageScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score_rectify");
      final int _cursorIndexOfHeadUsedDayScore = CursorUtil.getColumnIndexOrThrow(_cursor, "head_used_day_score");
      final int _cursorIndexOfLeftDown = CursorUtil.getColumnIndexOrThrow(_cursor, "left_down");
      final int _cursorIndexOfCenterDown = CursorUtil.getColumnIndexOrThrow(_cursor, "center_down");
      final int _cursorIndexOfRightDown = CursorUtil.getColumnIndexOrThrow(_cursor, "right_down");
      final int _cursorIndexOfLeftUp = CursorUtil.getColumnIndexOrThrow(_cursor, "left_up");
      final int _cursorIndexOfCenterUp = CursorUtil.getColumnIndexOrThrow(_cursor, "center_up");
      final int _cursorIndexOfRightUp = CursorUtil.getColumnIndexOrThrow(_cursor, "right_up");
      final int _cursorIndexOfTotalArea = CursorUtil.getColumnIndexOrThrow(_cursor, "total_area");
      final int _cursorIndexOfTotalSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "total_surface");
      final int _cursorIndexOfRemindReport = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_report");
      final int _cursorIndexOfSurfaceCoverReport = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_cover_report");
      final int _cursorIndexOfRepairBrush = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_brush");
      final int _cursorIndexOfCariesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate");
      final int _cursorIndexOfHabitBrushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_brush_time");
      final int _cursorIndexOfHabitCoverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_coverage_rate");
      final int _cursorIndexOfCariesRateAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate_algo");
      final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
      final int _cursorIndexOfDeleteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_status");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      // Elements keep ascending create_time order, so the last element's create_time is the next
      // timestamp to page from.
      final List<BrushRecordTable> _result = new ArrayList<BrushRecordTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BrushRecordTable _item;
        _item = new BrushRecordTable();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setPattern(_cursor.getString(_cursorIndexOfPattern));
        _item.setStrengthLevel(_cursor.getString(_cursorIndexOfStrengthLevel));
        _item.setStrengthValue(_cursor.getInt(_cursorIndexOfStrengthValue));
        _item.setStandardDuration(_cursor.getInt(_cursorIndexOfStandardDuration));
        _item.setActualDuration(_cursor.getInt(_cursorIndexOfActualDuration));
        _item.setDurationScore(_cursor.getInt(_cursorIndexOfDurationScore));
        _item.setZoneDurationScore(_cursor.getInt(_cursorIndexOfZoneDurationScore));
        _item.setCoverage(_cursor.getInt(_cursorIndexOfCoverage));
        _item.setPoseErrorCount(_cursor.getInt(_cursorIndexOfPoseErrorCount));
        _item.setOverpressCount(_cursor.getInt(_cursorIndexOfOverpressCount));
        _item.setScore(_cursor.getInt(_cursorIndexOfScore));
        _item.setScoreRectify(_cursor.getInt(_cursorIndexOfScoreRectify));
        _item.setPressureScore(_cursor.getInt(_cursorIndexOfPressureScore));
        _item.setCoverageScore(_cursor.getInt(_cursorIndexOfCoverageScore));
        _item.setCoverageScoreRectify(_cursor.getInt(_cursorIndexOfCoverageScoreRectify));
        _item.setHeadUsedDayScore(_cursor.getInt(_cursorIndexOfHeadUsedDayScore));
        _item.setLeftDown(_cursor.getString(_cursorIndexOfLeftDown));
        _item.setCenterDown(_cursor.getString(_cursorIndexOfCenterDown));
        _item.setRightDown(_cursor.getString(_cursorIndexOfRightDown));
        _item.setLeftUp(_cursor.getString(_cursorIndexOfLeftUp));
        _item.setCenterUp(_cursor.getString(_cursorIndexOfCenterUp));
        _item.setRightUp(_cursor.getString(_cursorIndexOfRightUp));
        _item.setTotalArea(_cursor.getInt(_cursorIndexOfTotalArea));
        _item.setTotalSurface(_cursor.getInt(_cursorIndexOfTotalSurface));
        _item.setRemindReport(_cursor.getString(_cursorIndexOfRemindReport));
        _item.setSurfaceCoverReport(_cursor.getString(_cursorIndexOfSurfaceCoverReport));
        _item.setRepairBrush(_cursor.getInt(_cursorIndexOfRepairBrush));
        _item.setCariesRate(_cursor.getInt(_cursorIndexOfCariesRate));
        _item.setHabitBrushTime(_cursor.getInt(_cursorIndexOfHabitBrushTime));
        _item.setHabitCoverageRate(_cursor.getInt(_cursorIndexOfHabitCoverageRate));
        _item.setCariesRateAlgo(_cursor.getInt(_cursorIndexOfCariesRateAlgo));
        _item.setMetaData(_cursor.getString(_cursorIndexOfMetaData));
        _item.setDeleteStatus(_cursor.getInt(_cursorIndexOfDeleteStatus));
        _item.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
        _item.setSyncStatus(_cursor.getLong(_cursorIndexOfSyncStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The pooled query goes back to the pool only after the cursor it produced is closed.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every live row for this user whose device_id equals macId and whose create_time lies
   * in the closed range from startTime to endTime, newest first. There is no row limit, so a wide
   * range returns every matching record.
   */
  @Override
  public List<BrushRecordTable> queryRecordByDesc(final String userId, final String macId,
      final int startTime, final int endTime) {
    // BETWEEN includes both ends: startTime 100 and endTime 200 match rows at 100, 150 and 200. If
    // startTime is greater than endTime the condition is never true and the list is empty, because
    // BETWEEN does not swap its bounds.
    final String _sql = "select * from brush_record where user_id = ? and device_id = ? and (create_time between ? and ?) and delete_status = 0 order by create_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    // macId is bound into the device_id comparison. A null value binds NULL and makes the whole
    // result empty.
    if (macId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macId);
    }
    _argIndex = 3;
    // startTime fills the lower bound and endTime the upper bound. Passing them in swapped order
    // empties the result instead of reversing it.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
      final int _cursorIndexOfStrengthLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_level");
      final int _cursorIndexOfStrengthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_value");
      final int _cursorIndexOfStandardDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_duration");
      final int _cursorIndexOfActualDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_duration");
      final int _cursorIndexOfDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_score");
      final int _cursorIndexOfZoneDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_duration_score");
      final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
      final int _cursorIndexOfPoseErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_error_count");
      final int _cursorIndexOfOverpressCount = CursorUtil.getColumnIndexOrThrow(_cursor, "overpress_count");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "score_rectify");
      final int _cursorIndexOfPressureScore = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_score");
      final int _cursorIndexOfCoverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score");
      final int _cursorIndexOfCoverageScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score_rectify");
      final int _cursorIndexOfHeadUsedDayScore = CursorUtil.getColumnIndexOrThrow(_cursor, "head_used_day_score");
      final int _cursorIndexOfLeftDown = CursorUtil.getColumnIndexOrThrow(_cursor, "left_down");
      final int _cursorIndexOfCenterDown = CursorUtil.getColumnIndexOrThrow(_cursor, "center_down");
      final int _cursorIndexOfRightDown = CursorUtil.getColumnIndexOrThrow(_cursor, "right_down");
      final int _cursorIndexOfLeftUp = CursorUtil.getColumnIndexOrThrow(_cursor, "left_up");
      final int _cursorIndexOfCenterUp = CursorUtil.getColumnIndexOrThrow(_cursor, "center_up");
      final int _cursorIndexOfRightUp = CursorUtil.getColumnIndexOrThrow(_cursor, "right_up");
      final int _cursorIndexOfTotalArea = CursorUtil.getColumnIndexOrThrow(_cursor, "total_area");
      final int _cursorIndexOfTotalSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "total_surface");
      final int _cursorIndexOfRemindReport = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_report");
      final int _cursorIndexOfSurfaceCoverReport = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_cover_report");
      final int _cursorIndexOfRepairBrush = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_brush");
      final int _cursorIndexOfCariesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate");
      final int _cursorIndexOfHabitBrushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_brush_time");
      final int _cursorIndexOfHabitCoverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_coverage_rate");
      final int _cursorIndexOfCariesRateAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate_algo");
      final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
      final int _cursorIndexOfDeleteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_status");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      // Every matching row is loaded into memory at once, since the query has no LIMIT.
      final List<BrushRecordTable> _result = new ArrayList<BrushRecordTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BrushRecordTable _item;
        _item = new BrushRecordTable();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setPattern(_cursor.getString(_cursorIndexOfPattern));
        _item.setStrengthLevel(_cursor.getString(_cursorIndexOfStrengthLevel));
        _item.setStrengthValue(_cursor.getInt(_cursorIndexOfStrengthValue));
        _item.setStandardDuration(_cursor.getInt(_cursorIndexOfStandardDuration));
        _item.setActualDuration(_cursor.getInt(_cursorIndexOfActualDuration));
        _item.setDurationScore(_cursor.getInt(_cursorIndexOfDurationScore));
        _item.setZoneDurationScore(_cursor.getInt(_cursorIndexOfZoneDurationScore));
        _item.setCoverage(_cursor.getInt(_cursorIndexOfCoverage));
        _item.setPoseErrorCount(_cursor.getInt(_cursorIndexOfPoseErrorCount));
        _item.setOverpressCount(_cursor.getInt(_cursorIndexOfOverpressCount));
        _item.setScore(_cursor.getInt(_cursorIndexOfScore));
        _item.setScoreRectify(_cursor.getInt(_cursorIndexOfScoreRectify));
        _item.setPressureScore(_cursor.getInt(_cursorIndexOfPressureScore));
        _item.setCoverageScore(_cursor.getInt(_cursorIndexOfCoverageScore));
        _item.setCoverageScoreRectify(_cursor.getInt(_cursorIndexOfCoverageScoreRectify));
        _item.setHeadUsedDayScore(_cursor.getInt(_cursorIndexOfHeadUsedDayScore));
        _item.setLeftDown(_cursor.getString(_cursorIndexOfLeftDown));
        _item.setCenterDown(_cursor.getString(_cursorIndexOfCenterDown));
        _item.setRightDown(_cursor.getString(_cursorIndexOfRightDown));
        _item.setLeftUp(_cursor.getString(_cursorIndexOfLeftUp));
        _item.setCenterUp(_cursor.getString(_cursorIndexOfCenterUp));
        _item.setRightUp(_cursor.getString(_cursorIndexOfRightUp));
        _item.setTotalArea(_cursor.getInt(_cursorIndexOfTotalArea));
        _item.setTotalSurface(_cursor.getInt(_cursorIndexOfTotalSurface));
        _item.setRemindReport(_cursor.getString(_cursorIndexOfRemindReport));
        _item.setSurfaceCoverReport(_cursor.getString(_cursorIndexOfSurfaceCoverReport));
        _item.setRepairBrush(_cursor.getInt(_cursorIndexOfRepairBrush));
        _item.setCariesRate(_cursor.getInt(_cursorIndexOfCariesRate));
        _item.setHabitBrushTime(_cursor.getInt(_cursorIndexOfHabitBrushTime));
        _item.setHabitCoverageRate(_cursor.getInt(_cursorIndexOfHabitCoverageRate));
        _item.setCariesRateAlgo(_cursor.getInt(_cursorIndexOfCariesRateAlgo));
        _item.setMetaData(_cursor.getString(_cursorIndexOfMetaData));
        _item.setDeleteStatus(_cursor.getInt(_cursorIndexOfDeleteStatus));
        _item.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
        _item.setSyncStatus(_cursor.getLong(_cursorIndexOfSyncStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Freed in finally, matching the other reads, even when the range matched nothing.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same closed range and filters as queryRecordByDesc, but ordered oldest first. Example: rows at
   * 200, 100 and 150 inside the range return 100, 150, 200.
   */
  @Override
  public List<BrushRecordTable> queryRecordByAsc(final String userId, final String macId,
      final int startTime, final int endTime) {
    // Only the direction of ORDER BY differs from queryRecordByDesc. The WHERE clause and its four
    // placeholders are the same.
    final String _sql = "select * from brush_record where user_id = ? and device_id = ? and (create_time between ? and ?) and delete_status = 0 order by create_time asc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (macId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macId);
    }
    _argIndex = 3;
    // Both bounds are inclusive, so a range whose start equals its end returns only rows at
    // exactly that create_time.
    _statement.bindLong(_argIndex, startTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, endTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
      final int _cursorIndexOfStrengthLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_level");
      final int _cursorIndexOfStrengthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_value");
      final int _cursorIndexOfStandardDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_duration");
      final int _cursorIndexOfActualDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_duration");
      final int _cursorIndexOfDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_score");
      final int _cursorIndexOfZoneDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_duration_score");
      final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
      final int _cursorIndexOfPoseErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_error_count");
      final int _cursorIndexOfOverpressCount = CursorUtil.getColumnIndexOrThrow(_cursor, "overpress_count");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "score_rectify");
      final int _cursorIndexOfPressureScore = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_score");
      final int _cursorIndexOfCoverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score");
      final int _cursorIndexOfCoverageScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score_rectify");
      final int _cursorIndexOfHeadUsedDayScore = CursorUtil.getColumnIndexOrThrow(_cursor, "head_used_day_score");
      final int _cursorIndexOfLeftDown = CursorUtil.getColumnIndexOrThrow(_cursor, "left_down");
      final int _cursorIndexOfCenterDown = CursorUtil.getColumnIndexOrThrow(_cursor, "center_down");
      final int _cursorIndexOfRightDown = CursorUtil.getColumnIndexOrThrow(_cursor, "right_down");
      final int _cursorIndexOfLeftUp = CursorUtil.getColumnIndexOrThrow(_cursor, "left_up");
      final int _cursorIndexOfCenterUp = CursorUtil.getColumnIndexOrThrow(_cursor, "center_up");
      final int _cursorIndexOfRightUp = CursorUtil.getColumnIndexOrThrow(_cursor, "right_up");
      final int _cursorIndexOfTotalArea = CursorUtil.getColumnIndexOrThrow(_cursor, "total_area");
      final int _cursorIndexOfTotalSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "total_surface");
      final int _cursorIndexOfRemindReport = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_report");
      final int _cursorIndexOfSurfaceCoverReport = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_cover_report");
      final int _cursorIndexOfRepairBrush = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_brush");
      final int _cursorIndexOfCariesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate");
      final int _cursorIndexOfHabitBrushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_brush_time");
      final int _cursorIndexOfHabitCoverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_coverage_rate");
      final int _cursorIndexOfCariesRateAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate_algo");
      final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
      final int _cursorIndexOfDeleteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_status");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      // The list keeps ascending create_time order, so its first element is the oldest live record
      // in the range.
      final List<BrushRecordTable> _result = new ArrayList<BrushRecordTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BrushRecordTable _item;
        _item = new BrushRecordTable();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setPattern(_cursor.getString(_cursorIndexOfPattern));
        _item.setStrengthLevel(_cursor.getString(_cursorIndexOfStrengthLevel));
        _item.setStrengthValue(_cursor.getInt(_cursorIndexOfStrengthValue));
        _item.setStandardDuration(_cursor.getInt(_cursorIndexOfStandardDuration));
        _item.setActualDuration(_cursor.getInt(_cursorIndexOfActualDuration));
        _item.setDurationScore(_cursor.getInt(_cursorIndexOfDurationScore));
        _item.setZoneDurationScore(_cursor.getInt(_cursorIndexOfZoneDurationScore));
        _item.setCoverage(_cursor.getInt(_cursorIndexOfCoverage));
        _item.setPoseErrorCount(_cursor.getInt(_cursorIndexOfPoseErrorCount));
        _item.setOverpressCount(_cursor.getInt(_cursorIndexOfOverpressCount));
        _item.setScore(_cursor.getInt(_cursorIndexOfScore));
        _item.setScoreRectify(_cursor.getInt(_cursorIndexOfScoreRectify));
        _item.setPressureScore(_cursor.getInt(_cursorIndexOfPressureScore));
        _item.setCoverageScore(_cursor.getInt(_cursorIndexOfCoverageScore));
        _item.setCoverageScoreRectify(_cursor.getInt(_cursorIndexOfCoverageScoreRectify));
        _item.setHeadUsedDayScore(_cursor.getInt(_cursorIndexOfHeadUsedDayScore));
        _item.setLeftDown(_cursor.getString(_cursorIndexOfLeftDown));
        _item.setCenterDown(_cursor.getString(_cursorIndexOfCenterDown));
        _item.setRightDown(_cursor.getString(_cursorIndexOfRightDown));
        _item.setLeftUp(_cursor.getString(_cursorIndexOfLeftUp));
        _item.setCenterUp(_cursor.getString(_cursorIndexOfCenterUp));
        _item.setRightUp(_cursor.getString(_cursorIndexOfRightUp));
        _item.setTotalArea(_cursor.getInt(_cursorIndexOfTotalArea));
        _item.setTotalSurface(_cursor.getInt(_cursorIndexOfTotalSurface));
        _item.setRemindReport(_cursor.getString(_cursorIndexOfRemindReport));
        _item.setSurfaceCoverReport(_cursor.getString(_cursorIndexOfSurfaceCoverReport));
        _item.setRepairBrush(_cursor.getInt(_cursorIndexOfRepairBrush));
        _item.setCariesRate(_cursor.getInt(_cursorIndexOfCariesRate));
        _item.setHabitBrushTime(_cursor.getInt(_cursorIndexOfHabitBrushTime));
        _item.setHabitCoverageRate(_cursor.getInt(_cursorIndexOfHabitCoverageRate));
        _item.setCariesRateAlgo(_cursor.getInt(_cursorIndexOfCariesRateAlgo));
        _item.setMetaData(_cursor.getString(_cursorIndexOfMetaData));
        _item.setDeleteStatus(_cursor.getInt(_cursorIndexOfDeleteStatus));
        _item.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
        _item.setSyncStatus(_cursor.getLong(_cursorIndexOfSyncStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cursor and pooled query are freed here as in every other read.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Finds the row with exactly this user_id, device_id and create_time, the same triple that
   * delete and update match on, and returns null when there is none. Unlike the other per-device
   * reads it does not check delete_status, so a soft-deleted row is returned with its flag set.
   */
  @Override
  public BrushRecordTable queryOneRecord(final String userId, final String macId,
      final int createTime) {
    // Equality on all three columns. If more than one row shares the triple, only the first one
    // the cursor yields is returned, and without ORDER BY which one that is is not fixed.
    final String _sql = "select * from brush_record where user_id = ? and device_id = ? and create_time = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (macId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, macId);
    }
    _argIndex = 3;
    // createTime must equal the stored value exactly. There is no range or rounding here.
    _statement.bindLong(_argIndex, createTime);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "device_id");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
      final int _cursorIndexOfStrengthLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_level");
      final int _cursorIndexOfStrengthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_value");
      final int _cursorIndexOfStandardDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_duration");
      final int _cursorIndexOfActualDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_duration");
      final int _cursorIndexOfDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_score");
      final int _cursorIndexOfZoneDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_duration_score");
      final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
      final int _cursorIndexOfPoseErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_error_count");
      final int _cursorIndexOfOverpressCount = CursorUtil.getColumnIndexOrThrow(_cursor, "overpress_count");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "score_rectify");
      final int _cursorIndexOfPressureScore = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_score");
      final int _cursorIndexOfCoverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score");
      final int _cursorIndexOfCoverageScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score_rectify");
      final int _cursorIndexOfHeadUsedDayScore = CursorUtil.getColumnIndexOrThrow(_cursor, "head_used_day_score");
      final int _cursorIndexOfLeftDown = CursorUtil.getColumnIndexOrThrow(_cursor, "left_down");
      final int _cursorIndexOfCenterDown = CursorUtil.getColumnIndexOrThrow(_cursor, "center_down");
      final int _cursorIndexOfRightDown = CursorUtil.getColumnIndexOrThrow(_cursor, "right_down");
      final int _cursorIndexOfLeftUp = CursorUtil.getColumnIndexOrThrow(_cursor, "left_up");
      final int _cursorIndexOfCenterUp = CursorUtil.getColumnIndexOrThrow(_cursor, "center_up");
      final int _cursorIndexOfRightUp = CursorUtil.getColumnIndexOrThrow(_cursor, "right_up");
      final int _cursorIndexOfTotalArea = CursorUtil.getColumnIndexOrThrow(_cursor, "total_area");
      final int _cursorIndexOfTotalSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "total_surface");
      final int _cursorIndexOfRemindReport = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_report");
      final int _cursorIndexOfSurfaceCoverReport = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_cover_report");
      final int _cursorIndexOfRepairBrush = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_brush");
      final int _cursorIndexOfCariesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate");
      final int _cursorIndexOfHabitBrushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_brush_time");
      final int _cursorIndexOfHabitCoverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_coverage_rate");
      final int _cursorIndexOfCariesRateAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate_algo");
      final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
      final int _cursorIndexOfDeleteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_status");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      final BrushRecordTable _result;
      // moveToFirst returning false means no row has this triple. null is returned instead of an
      // empty entity, so callers must check for it.
      if(_cursor.moveToFirst()) {
        _result = new BrushRecordTable();
        _result.setId(_cursor.getLong(_cursorIndexOfId));
        _result.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _result.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _result.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _result.setPattern(_cursor.getString(_cursorIndexOfPattern));
        _result.setStrengthLevel(_cursor.getString(_cursorIndexOfStrengthLevel));
        _result.setStrengthValue(_cursor.getInt(_cursorIndexOfStrengthValue));
        _result.setStandardDuration(_cursor.getInt(_cursorIndexOfStandardDuration));
        _result.setActualDuration(_cursor.getInt(_cursorIndexOfActualDuration));
        _result.setDurationScore(_cursor.getInt(_cursorIndexOfDurationScore));
        _result.setZoneDurationScore(_cursor.getInt(_cursorIndexOfZoneDurationScore));
        _result.setCoverage(_cursor.getInt(_cursorIndexOfCoverage));
        _result.setPoseErrorCount(_cursor.getInt(_cursorIndexOfPoseErrorCount));
        _result.setOverpressCount(_cursor.getInt(_cursorIndexOfOverpressCount));
        _result.setScore(_cursor.getInt(_cursorIndexOfScore));
        _result.setScoreRectify(_cursor.getInt(_cursorIndexOfScoreRectify));
        _result.setPressureScore(_cursor.getInt(_cursorIndexOfPressureScore));
        _result.setCoverageScore(_cursor.getInt(_cursorIndexOfCoverageScore));
        _result.setCoverageScoreRectify(_cursor.getInt(_cursorIndexOfCoverageScoreRectify));
        _result.setHeadUsedDayScore(_cursor.getInt(_cursorIndexOfHeadUsedDayScore));
        _result.setLeftDown(_cursor.getString(_cursorIndexOfLeftDown));
        _result.setCenterDown(_cursor.getString(_cursorIndexOfCenterDown));
        _result.setRightDown(_cursor.getString(_cursorIndexOfRightDown));
        _result.setLeftUp(_cursor.getString(_cursorIndexOfLeftUp));
        _result.setCenterUp(_cursor.getString(_cursorIndexOfCenterUp));
        _result.setRightUp(_cursor.getString(_cursorIndexOfRightUp));
        _result.setTotalArea(_cursor.getInt(_cursorIndexOfTotalArea));
        _result.setTotalSurface(_cursor.getInt(_cursorIndexOfTotalSurface));
        _result.setRemindReport(_cursor.getString(_cursorIndexOfRemindReport));
        _result.setSurfaceCoverReport(_cursor.getString(_cursorIndexOfSurfaceCoverReport));
        _result.setRepairBrush(_cursor.getInt(_cursorIndexOfRepairBrush));
        _result.setCariesRate(_cursor.getInt(_cursorIndexOfCariesRate));
        _result.setHabitBrushTime(_cursor.getInt(_cursorIndexOfHabitBrushTime));
        _result.setHabitCoverageRate(_cursor.getInt(_cursorIndexOfHabitCoverageRate));
        _result.setCariesRateAlgo(_cursor.getInt(_cursorIndexOfCariesRateAlgo));
        _result.setMetaData(_cursor.getString(_cursorIndexOfMetaData));
        _result.setDeleteStatus(_cursor.getInt(_cursorIndexOfDeleteStatus));
        _result.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
        _result.setSyncStatus(_cursor.getLong(_cursorIndexOfSyncStatus));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Freed in finally whether the lookup found a row or not.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns this user's rows whose sync_status is exactly 0, across all devices. delete_status is
   * not tested, so a row marked deleted but not yet synced is still returned. There is no ORDER
   * BY, so the list order is not fixed.
   */
  @Override
  public List<BrushRecordTable> queryNoSyncData(final String userId) {
    // Any sync_status other than 0 leaves a row out, so a row counts as unsynced only while that
    // column holds 0.
    final String _sql = "select * from brush_record where user_id = ? and sync_status = 0";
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
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final int _cursorIndexOfPattern = CursorUtil.getColumnIndexOrThrow(_cursor, "pattern");
      final int _cursorIndexOfStrengthLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_level");
      final int _cursorIndexOfStrengthValue = CursorUtil.getColumnIndexOrThrow(_cursor, "strength_value");
      final int _cursorIndexOfStandardDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "standard_duration");
      final int _cursorIndexOfActualDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "actual_duration");
      final int _cursorIndexOfDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_score");
      final int _cursorIndexOfZoneDurationScore = CursorUtil.getColumnIndexOrThrow(_cursor, "zone_duration_score");
      final int _cursorIndexOfCoverage = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage");
      final int _cursorIndexOfPoseErrorCount = CursorUtil.getColumnIndexOrThrow(_cursor, "pose_error_count");
      final int _cursorIndexOfOverpressCount = CursorUtil.getColumnIndexOrThrow(_cursor, "overpress_count");
      final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
      final int _cursorIndexOfScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "score_rectify");
      final int _cursorIndexOfPressureScore = CursorUtil.getColumnIndexOrThrow(_cursor, "pressure_score");
      final int _cursorIndexOfCoverageScore = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score");
      final int _cursorIndexOfCoverageScoreRectify = CursorUtil.getColumnIndexOrThrow(_cursor, "coverage_score_rectify");
      final int _cursorIndexOfHeadUsedDayScore = CursorUtil.getColumnIndexOrThrow(_cursor, "head_used_day_score");
      final int _cursorIndexOfLeftDown = CursorUtil.getColumnIndexOrThrow(_cursor, "left_down");
      final int _cursorIndexOfCenterDown = CursorUtil.getColumnIndexOrThrow(_cursor, "center_down");
      final int _cursorIndexOfRightDown = CursorUtil.getColumnIndexOrThrow(_cursor, "right_down");
      final int _cursorIndexOfLeftUp = CursorUtil.getColumnIndexOrThrow(_cursor, "left_up");
      final int _cursorIndexOfCenterUp = CursorUtil.getColumnIndexOrThrow(_cursor, "center_up");
      final int _cursorIndexOfRightUp = CursorUtil.getColumnIndexOrThrow(_cursor, "right_up");
      final int _cursorIndexOfTotalArea = CursorUtil.getColumnIndexOrThrow(_cursor, "total_area");
      final int _cursorIndexOfTotalSurface = CursorUtil.getColumnIndexOrThrow(_cursor, "total_surface");
      final int _cursorIndexOfRemindReport = CursorUtil.getColumnIndexOrThrow(_cursor, "remind_report");
      final int _cursorIndexOfSurfaceCoverReport = CursorUtil.getColumnIndexOrThrow(_cursor, "surface_cover_report");
      final int _cursorIndexOfRepairBrush = CursorUtil.getColumnIndexOrThrow(_cursor, "repair_brush");
      final int _cursorIndexOfCariesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate");
      final int _cursorIndexOfHabitBrushTime = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_brush_time");
      final int _cursorIndexOfHabitCoverageRate = CursorUtil.getColumnIndexOrThrow(_cursor, "habit_coverage_rate");
      final int _cursorIndexOfCariesRateAlgo = CursorUtil.getColumnIndexOrThrow(_cursor, "caries_rate_algo");
      final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "meta_data");
      final int _cursorIndexOfDeleteStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_status");
      final int _cursorIndexOfUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "update_timestamp");
      final int _cursorIndexOfSyncStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "sync_status");
      // An empty list means this user has no row whose sync_status is 0. It is never null.
      final List<BrushRecordTable> _result = new ArrayList<BrushRecordTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BrushRecordTable _item;
        _item = new BrushRecordTable();
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _item.setUserId(_cursor.getString(_cursorIndexOfUserId));
        _item.setDeviceId(_cursor.getString(_cursorIndexOfDeviceId));
        _item.setCreateTime(_cursor.getInt(_cursorIndexOfCreateTime));
        _item.setPattern(_cursor.getString(_cursorIndexOfPattern));
        _item.setStrengthLevel(_cursor.getString(_cursorIndexOfStrengthLevel));
        _item.setStrengthValue(_cursor.getInt(_cursorIndexOfStrengthValue));
        _item.setStandardDuration(_cursor.getInt(_cursorIndexOfStandardDuration));
        _item.setActualDuration(_cursor.getInt(_cursorIndexOfActualDuration));
        _item.setDurationScore(_cursor.getInt(_cursorIndexOfDurationScore));
        _item.setZoneDurationScore(_cursor.getInt(_cursorIndexOfZoneDurationScore));
        _item.setCoverage(_cursor.getInt(_cursorIndexOfCoverage));
        _item.setPoseErrorCount(_cursor.getInt(_cursorIndexOfPoseErrorCount));
        _item.setOverpressCount(_cursor.getInt(_cursorIndexOfOverpressCount));
        _item.setScore(_cursor.getInt(_cursorIndexOfScore));
        _item.setScoreRectify(_cursor.getInt(_cursorIndexOfScoreRectify));
        _item.setPressureScore(_cursor.getInt(_cursorIndexOfPressureScore));
        _item.setCoverageScore(_cursor.getInt(_cursorIndexOfCoverageScore));
        _item.setCoverageScoreRectify(_cursor.getInt(_cursorIndexOfCoverageScoreRectify));
        _item.setHeadUsedDayScore(_cursor.getInt(_cursorIndexOfHeadUsedDayScore));
        _item.setLeftDown(_cursor.getString(_cursorIndexOfLeftDown));
        _item.setCenterDown(_cursor.getString(_cursorIndexOfCenterDown));
        _item.setRightDown(_cursor.getString(_cursorIndexOfRightDown));
        _item.setLeftUp(_cursor.getString(_cursorIndexOfLeftUp));
        _item.setCenterUp(_cursor.getString(_cursorIndexOfCenterUp));
        _item.setRightUp(_cursor.getString(_cursorIndexOfRightUp));
        _item.setTotalArea(_cursor.getInt(_cursorIndexOfTotalArea));
        _item.setTotalSurface(_cursor.getInt(_cursorIndexOfTotalSurface));
        _item.setRemindReport(_cursor.getString(_cursorIndexOfRemindReport));
        _item.setSurfaceCoverReport(_cursor.getString(_cursorIndexOfSurfaceCoverReport));
        _item.setRepairBrush(_cursor.getInt(_cursorIndexOfRepairBrush));
        _item.setCariesRate(_cursor.getInt(_cursorIndexOfCariesRate));
        _item.setHabitBrushTime(_cursor.getInt(_cursorIndexOfHabitBrushTime));
        _item.setHabitCoverageRate(_cursor.getInt(_cursorIndexOfHabitCoverageRate));
        _item.setCariesRateAlgo(_cursor.getInt(_cursorIndexOfCariesRateAlgo));
        _item.setMetaData(_cursor.getString(_cursorIndexOfMetaData));
        _item.setDeleteStatus(_cursor.getInt(_cursorIndexOfDeleteStatus));
        _item.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
        _item.setSyncStatus(_cursor.getLong(_cursorIndexOfSyncStatus));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released here, after all unsynced rows have
      // been copied into the list.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns this user's device_info rows for devices that appear in at least one of the user's
   * brush records, soft-deleted records included, because the subquery ignores delete_status. A
   * device with no records is left out, and a record device_id with no device_info row for the
   * user returns nothing.
   */
  @Override
  public List<DevicesInfoTable> queryRecordDeviceList(final String userId) {
    // IN tests each device_info row against a set of device ids, so each matching row appears once
    // no matter how many records share its device.
    final String _sql = "select * from device_info where user_id = ? and device_id in (select distinct(device_id) from brush_record where user_id = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // userId is bound twice, once for each placeholder, because positional parameters are not
    // shared between the outer query and the subquery.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These indexes are looked up against device_info's columns, not brush_record's. The names
      // follow that table's spelling, such as firmware_Version and create_Time.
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
        // model_id_new is read as an int while model_id is read as a string, from two separate
        // columns.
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
        // device_info's sync_status is read with getInt, unlike brush_record's sync_status, which
        // is read with getLong.
        _item.setSyncStatus(_cursor.getInt(_cursorIndexOfSyncStatus));
        _item.setUpdateTimestamp(_cursor.getLong(_cursorIndexOfUpdateTimestamp));
        _result.add(_item);
      }
      // An empty list means none of this user's recorded devices has a device_info row for the
      // user.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the largest update_timestamp among all of this user's brush records, with soft-deleted
   * and unsynced rows included, because only user_id is tested.
   */
  @Override
  public long queryMaxUpdateTime(final String userId) {
    // max without GROUP BY always returns exactly one row, even when the user has no records. In
    // that case the single value is NULL.
    final String _sql = "select max(update_timestamp) from brush_record where user_id = ?";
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
      // Because the aggregate always returns a row, moveToFirst succeeds and the value comes from
      // getLong. The 0 fallback applies only if the cursor has no row at all.
      if(_cursor.moveToFirst()) {
        // Column 0 is the only column the query selects, the max value itself.
        _result = _cursor.getLong(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // Freed in finally so the pooled query is returned after this single-value read as well.
      _cursor.close();
      _statement.release();
    }
  }
}
