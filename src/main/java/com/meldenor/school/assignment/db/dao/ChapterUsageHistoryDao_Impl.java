/*
 * Keeps a history of ChapterUsageHistory rows (id, topicId, viewAt, json) in a Room database.
 * insert upserts rows through the adapter set up in the constructor. deleteAll empties the table
 * with a shared, reusable DELETE statement, and getAll returns every row with the largest viewAt
 * first. Each write runs in its own transaction on the shared __db, and each read closes its
 * cursor before returning.
 */
package com.meldenor.school.assignment.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldenor.school.assignment.db.model.ChapterUsageHistory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChapterUsageHistoryDao_Impl implements ChapterUsageHistoryDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChapterUsageHistory> __insertionAdapterOfChapterUsageHistory;

  // Compiled on first acquire and reused by later deleteAll calls. Each acquire must be paired
  // with release so the statement is free for the next caller.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ChapterUsageHistoryDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapterUsageHistory = new EntityInsertionAdapter<ChapterUsageHistory>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ChapterUsageHistory` (`id`,`topicId`,`viewAt`,`json`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ChapterUsageHistory entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getTopicId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTopicId());
        }
        // viewAt is bound with bindLong and has no null branch, unlike the three text columns
        // around it.
        statement.bindLong(3, entity.getViewAt());
        if (entity.getJson() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getJson());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ChapterUsageHistory";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ChapterUsageHistory... chapterUsageHistories) {
    // Room throws here if the call comes from a coroutine context that belongs to a suspending
    // transaction it does not hold. Without this check, the blocking write could wait on that
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One transaction covers every entity: a throw partway through skips
      // setTransactionSuccessful, and endTransaction then discards the partial batch.
      __insertionAdapterOfChapterUsageHistory.insert(chapterUsageHistories);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      // The transaction begins only after the statement is acquired. The outer finally returns the
      // statement even when the delete or the commit throws.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @NonNull
  @Override
  public List<ChapterUsageHistory> getAll() {
    // The largest viewAt comes first: rows stored with viewAt 100, 300 and 200 are returned as
    // 300, 200, 100. Rows with equal viewAt come back in no fixed order.
    final String _sql = "SELECT * FROM ChapterUsageHistory ORDER BY viewAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
      final int _cursorIndexOfViewAt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewAt");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // Sized from the cursor's row count so the list never grows while filling. An empty table
      // gives an empty list, never null.
      final List<ChapterUsageHistory> _result = new ArrayList<ChapterUsageHistory>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChapterUsageHistory _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpTopicId;
        if (_cursor.isNull(_cursorIndexOfTopicId)) {
          _tmpTopicId = null;
        } else {
          _tmpTopicId = _cursor.getString(_cursorIndexOfTopicId);
        }
        final long _tmpViewAt;
        _tmpViewAt = _cursor.getLong(_cursorIndexOfViewAt);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _item = new ChapterUsageHistory(_tmpId,_tmpTopicId,_tmpViewAt,_tmpJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanups sit in finally so that a missing column, which makes getColumnIndexOrThrow
      // throw, still closes the cursor and returns the pooled query.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
