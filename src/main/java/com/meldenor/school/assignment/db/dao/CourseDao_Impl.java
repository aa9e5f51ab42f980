/*
 * Persists course data across four Room tables. Course, CourseWithUsage and CourseUsage each hold
 * an id and a json string, and RecentlyWatchedVideo adds topicId and viewAt. The constructor
 * builds one insertion adapter per table and shared DELETE statements for CourseUsage and
 * RecentlyWatchedVideo, and each insert and delete runs inside a transaction on the shared __db.
 * Reads come as blocking lists, as LiveData that re-queries when its table changes, and as a Flow
 * over one CourseWithUsage row chosen by id.
 */
package com.meldenor.school.assignment.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldenor.school.assignment.db.model.Course;
import com.meldenor.school.assignment.db.model.CourseUsage;
import com.meldenor.school.assignment.db.model.CourseWithUsage;
import com.meldenor.school.assignment.db.model.RecentlyWatchedVideo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CourseDao_Impl extends CourseDao {
  // The one database handle used by every adapter, statement and query below; all transactions
  // begin and end on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Course> __insertionAdapterOfCourse;

  private final EntityInsertionAdapter<CourseWithUsage> __insertionAdapterOfCourseWithUsage;

  private final EntityInsertionAdapter<CourseUsage> __insertionAdapterOfCourseUsage;

  private final EntityInsertionAdapter<RecentlyWatchedVideo> __insertionAdapterOfRecentlyWatchedVideo;

  // Compiled on first acquire and reused by later deleteAllCourseUsages calls. Each acquire is
  // matched by release so the statement is free again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllCourseUsages;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecentlyWatchedVideos;

  public CourseDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Each adapter compiles its INSERT OR REPLACE text once and binds one entity per execution.
    // Inserting the same id twice leaves one row that holds the later json.
    this.__insertionAdapterOfCourse = new EntityInsertionAdapter<Course>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Course` (`id`,`json`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Course entity) {
        // A null getter result is bound as SQL NULL instead of being passed to bindString; every
        // text column in this file is bound this way.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJson());
        }
      }
    };
    this.__insertionAdapterOfCourseWithUsage = new EntityInsertionAdapter<CourseWithUsage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CourseWithUsage` (`id`,`json`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CourseWithUsage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJson());
        }
      }
    };
    this.__insertionAdapterOfCourseUsage = new EntityInsertionAdapter<CourseUsage>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CourseUsage` (`id`,`json`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CourseUsage entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
        if (entity.getJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJson());
        }
      }
    };
    // Parameters are bound in the order of the column list: 1 id, 2 topicId, 3 viewAt, 4 json.
    this.__insertionAdapterOfRecentlyWatchedVideo = new EntityInsertionAdapter<RecentlyWatchedVideo>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `RecentlyWatchedVideo` (`id`,`topicId`,`viewAt`,`json`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RecentlyWatchedVideo entity) {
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
        // viewAt goes through bindLong with no null branch, unlike the text columns.
        statement.bindLong(3, entity.getViewAt());
        if (entity.getJson() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getJson());
        }
      }
    };
    this.__preparedStmtOfDeleteAllCourseUsages = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM CourseUsage";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllRecentlyWatchedVideos = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM RecentlyWatchedVideo";
        return _query;
      }
    };
  }

  @Override
  public void insertCourses(final Course... courses) {
    __db.assertNotSuspendingTransaction();
    // Every course is written in one transaction. If the adapter throws partway,
    // setTransactionSuccessful is skipped and endTransaction rolls back the courses already
    // written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourse.insert(courses);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCourseWithUsages(final CourseWithUsage... courseWithUsages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseWithUsage.insert(courseWithUsages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertCourseUsages(final CourseUsage... courseUsages) {
    // Room throws at this check if the call comes from a suspending transaction's coroutine
    // context without holding that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCourseUsage.insert(courseUsages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRecentlyWatchedVideos(final RecentlyWatchedVideo... videos) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRecentlyWatchedVideo.insert(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void replaceCourseUsages(final CourseUsage... courseUsages) {
    // If the base method throws, setTransactionSuccessful is skipped and endTransaction rolls back
    // everything it wrote. Other connections see none of its intermediate writes, because nothing
    // commits until this outermost endTransaction.
    __db.beginTransaction();
    try {
      super.replaceCourseUsages(courseUsages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void replaceRecentlyWatchedVideos(final RecentlyWatchedVideo... videos) {
    // Any begin/end pairs the base method opens through this DAO's own writers nest inside this
    // transaction, so their writes commit only when this outer transaction does.
    __db.beginTransaction();
    try {
      super.replaceRecentlyWatchedVideos(videos);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllCourseUsages() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in the outer finally,
    // so a failed delete still returns it for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllCourseUsages.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllCourseUsages.release(_stmt);
    }
  }

  @Override
  public void deleteAllRecentlyWatchedVideos() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRecentlyWatchedVideos.acquire();
    try {
      __db.beginTransaction();
      try {
        // Ending the transaction lets Room's invalidation tracker see the change to
        // RecentlyWatchedVideo. observeRecentlyWatchedVideos then re-runs its query for active
        // observers.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllRecentlyWatchedVideos.release(_stmt);
    }
  }

  @NonNull
  @Override
  public List<CourseUsage> getAllCourseUsages() {
    // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
    final String _sql = "SELECT * FROM CourseUsage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // Sized from getCount so the list does not grow while filling. An empty table yields an
      // empty list, not null.
      final List<CourseUsage> _result = new ArrayList<CourseUsage>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CourseUsage _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _item = new CourseUsage(_tmpId,_tmpJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public List<Course> getCourses() {
    final String _sql = "SELECT * FROM Course";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Course _item;
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _item = new Course(_tmpId,_tmpJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The RoomSQLiteQuery comes from a shared pool. release hands it back, so nothing may use it
      // after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public LiveData<List<CourseUsage>> observeCourseUsages() {
    final String _sql = "SELECT * FROM CourseUsage";
    // The query is acquired once here and reused by every re-run of the callable below. It is
    // released only in finalize, because the LiveData may re-query any number of times.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createLiveData watches the CourseUsage table and runs call() again each time that table is
    // invalidated while observers are active. The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[] {"CourseUsage"}, false, new Callable<List<CourseUsage>>() {
      @Override
      public List<CourseUsage> call() throws Exception {
        // Unlike the blocking reads, call() closes only the cursor and keeps _statement, because
        // the next invalidation runs it again.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final List<CourseUsage> _result = new ArrayList<CourseUsage>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final CourseUsage _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfJson)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(_cursorIndexOfJson);
            }
            _item = new CourseUsage(_tmpId,_tmpJson);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when the callable is garbage collected, which
      // cannot happen while the LiveData that holds it is still referenced.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  @Override
  public LiveData<List<Course>> observeCourses() {
    final String _sql = "SELECT * FROM Course";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This LiveData is keyed on the Course table only, so writes through insertCourses refresh it
    // and writes to CourseUsage or CourseWithUsage do not.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Course"}, false, new Callable<List<Course>>() {
      @Override
      public List<Course> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final List<Course> _result = new ArrayList<Course>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Course _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfJson)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(_cursorIndexOfJson);
            }
            _item = new Course(_tmpId,_tmpJson);
            _result.add(_item);
          }
          return _result;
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
  public LiveData<List<RecentlyWatchedVideo>> observeRecentlyWatchedVideos() {
    // Newest first by viewAt. After each change to RecentlyWatchedVideo, the LiveData emits the
    // whole re-sorted list again.
    final String _sql = "SELECT * FROM RecentlyWatchedVideo ORDER BY viewAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"RecentlyWatchedVideo"}, false, new Callable<List<RecentlyWatchedVideo>>() {
      @Override
      public List<RecentlyWatchedVideo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTopicId = CursorUtil.getColumnIndexOrThrow(_cursor, "topicId");
          final int _cursorIndexOfViewAt = CursorUtil.getColumnIndexOrThrow(_cursor, "viewAt");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final List<RecentlyWatchedVideo> _result = new ArrayList<RecentlyWatchedVideo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecentlyWatchedVideo _item;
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
            _item = new RecentlyWatchedVideo(_tmpId,_tmpTopicId,_tmpViewAt,_tmpJson);
            _result.add(_item);
          }
          return _result;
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

  @Nullable
  @Override
  public CourseWithUsage getCourseWithUsage(@NonNull final String id) {
    final String _sql = "SELECT * FROM CourseWithUsage WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL. Since id=NULL matches no row, the method then returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final CourseWithUsage _result;
      // Only the first matching row is mapped; when nothing matches, the result is null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _result = new CourseWithUsage(_tmpId,_tmpJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  @Override
  public Flow<CourseWithUsage> observeCourse(@NonNull final String id) {
    final String _sql = "SELECT * FROM CourseWithUsage WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, when the flow is built, so watching a different id needs a new
    // observeCourse call.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // createFlow runs call() when the flow is collected and again after any change to the
    // CourseWithUsage table, even a change to a row other than id. When no row has that id, call()
    // returns null.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CourseWithUsage"}, new Callable<CourseWithUsage>() {
      @Override
      public CourseWithUsage call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
          final CourseWithUsage _result;
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpJson;
            if (_cursor.isNull(_cursorIndexOfJson)) {
              _tmpJson = null;
            } else {
              _tmpJson = _cursor.getString(_cursorIndexOfJson);
            }
            _result = new CourseWithUsage(_tmpId,_tmpJson);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the shared query once the callable is garbage collected, since every re-run of
      // call() reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The list is empty because every value bound or read in this DAO is a String or a long, so no
    // type converter is involved.
    return Collections.emptyList();
  }
}
