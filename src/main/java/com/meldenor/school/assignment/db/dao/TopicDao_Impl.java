/*
 * Stores Usage rows, which are JSON keyed by topic and schedule id, and reads them by topic ids
 * and schedule. The list queries share usagesQuery to build the IN clause and bind arguments, and
 * every read maps rows through readUsages. bindScheduleId gives each query schedule matching in
 * which a null schedule id finds rows whose scheduleId is NULL. The one-shot reads close their
 * cursor and release the statement themselves, while the LiveData read keeps its statement until
 * its Callable is finalized.
 */
package com.meldenor.school.assignment.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldenor.school.assignment.db.model.Usage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopicDao_Impl implements TopicDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Usage> __insertionAdapterOfUsage;

  public TopicDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUsage = new EntityInsertionAdapter<Usage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A row that conflicts on a unique constraint is overwritten rather than rejected.
        return "INSERT OR REPLACE INTO `Usage` (`topicId`,`scheduleId`,`json`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Usage entity) {
        if (entity.getTopicId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getTopicId());
        }
        if (entity.getScheduleId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getScheduleId());
        }
        if (entity.getJson() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getJson());
        }
      }
    };
  }

  @Override
  public void insertTopicUsages(final Usage... usage) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction: if any insert throws, setTransactionSuccessful is skipped
      // and endTransaction rolls back the whole batch.
      __insertionAdapterOfUsage.insert(usage);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public List<Usage> getTopicUsages(@Nullable final String scheduleId, final String... topicIds) {
    // The CAST sorts ids as numbers, so "10" follows "9" instead of coming before "2" as it would
    // in text order.
    final RoomSQLiteQuery _statement = usagesQuery(scheduleId, topicIds, " ORDER BY CAST (topicId AS INTEGER)");
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readUsages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public LiveData<List<Usage>> observeTopicUsages(@Nullable final String scheduleId,
      final String... topicIds) {
    // No ORDER BY here, so rows arrive in whatever order SQLite returns them.
    final RoomSQLiteQuery _statement = usagesQuery(scheduleId, topicIds, "");
    // Reruns whenever the Usage table is invalidated and reuses the bound statement each time; the
    // statement is released only in finalize.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Usage"}, false, new Callable<List<Usage>>() {
      @Override
      @Nullable
      public List<Usage> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readUsages(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  @Override
  public List<Usage> getTopicsByIdAndSchedule(@NonNull final String topicId,
      @Nullable final String scheduleId) {
    // Three arguments: topicId at 1, then the schedule id at both 2 and 3 through bindScheduleId.
    final String _sql = "SELECT * FROM Usage WHERE topicId = ?   AND (scheduleId = ? OR (? IS NULL AND scheduleId IS NULL))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    _statement.bindString(1, topicId);
    bindScheduleId(_statement, 2, scheduleId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readUsages(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The IN list takes one placeholder per topic id; the schedule id is bound twice after it.
  private static RoomSQLiteQuery usagesQuery(final String scheduleId, final String[] topicIds,
      final String orderBy) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Usage WHERE topicId IN (");
    final int _inputSize = topicIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // scheduleId = ? is never true for a NULL argument, so the ? IS NULL branch is what lets a
    // null schedule id match rows with NULL scheduleId.
    _stringBuilder.append(")   AND (scheduleId = ? OR (? IS NULL AND scheduleId IS NULL))");
    _stringBuilder.append(orderBy);
    // Example: topic ids "3" and "5" with schedule "s" give IN (?,?) and 4 arguments, bound as
    // "3", "5", "s", "s".
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize + 2);
    int _argIndex = 1;
    for (String _item : topicIds) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // _argIndex now points just past the topic ids, at the two schedule placeholders.
    bindScheduleId(_statement, _argIndex, scheduleId);
    return _statement;
  }

  // Binds the same value at _argIndex and _argIndex + 1, so the two schedule placeholders must sit
  // next to each other in the SQL.
  private static void bindScheduleId(final RoomSQLiteQuery _statement, final int _argIndex,
      final String scheduleId) {
    if (scheduleId == null) {
      _statement.bindNull(_argIndex);
      _statement.bindNull(_argIndex + 1);
    } else {
      _statement.bindString(_argIndex, scheduleId);
      _statement.bindString(_argIndex + 1, scheduleId);
    }
  }

  // Leaves the cursor open, since each caller closes it; an empty cursor gives an empty list.
  private static List<Usage> readUsages(final Cursor _cursor) {
    final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
    final int _cursorIndexOfScheduleId = CursorUtil.getColumnIndexOrThrow(_cursor, "scheduleId");
    final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
    final List<Usage> _result = new ArrayList<Usage>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      final String _tmpTopicId = _cursor.isNull(_cursorIndexOfTopicId) ? null : _cursor.getString(_cursorIndexOfTopicId);
      final String _tmpScheduleId = _cursor.isNull(_cursorIndexOfScheduleId) ? null : _cursor.getString(_cursorIndexOfScheduleId);
      final String _tmpJson = _cursor.isNull(_cursorIndexOfJson) ? null : _cursor.getString(_cursorIndexOfJson);
      _result.add(new Usage(_tmpTopicId, _tmpScheduleId, _tmpJson));
    }
    return _result;
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
