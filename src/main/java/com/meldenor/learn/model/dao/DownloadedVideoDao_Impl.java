/*
 * Persists downloaded videos in the DOWNLOADED_VIDEO table through Room, using the video id column
 * for lookup and deletion. Writes either bind a model DownloadedVideo into an INSERT OR REPLACE or
 * run a shared delete statement, each inside its own transaction. Reads either convert the JSON
 * column through DownloadedVideoConverter.fromJson into schema DownloadedVideo objects or return
 * the raw VIDEO_ID strings. Each read releases its pooled query and closes its cursor in finally.
 */
package com.meldenor.learn.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldenor.learn.model.DownloadedVideo;
import com.meldenor.learn.model.converter.DownloadedVideoConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DownloadedVideoDao_Impl implements DownloadedVideoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDownloadedVideo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByVideoId;

  public DownloadedVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadedVideo = new EntityInsertionAdapter<DownloadedVideo>(__db) {
      @Override
      protected String createQuery() {
        // nullif sends an id of 0 as NULL and keeps other ids, e.g. 0 -> NULL, 12 -> 12. OR
        // REPLACE replaces a row that breaks a key or unique constraint rather than failing.
        return "INSERT OR REPLACE INTO `DOWNLOADED_VIDEO` (`_id`,`VIDEO_ID`,`USER_ID`,`JSON`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DownloadedVideo value) {
        // Bind positions follow the column list: id, video id, user id, JSON. Null strings become
        // SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.videoId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.videoId);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
        if (value.json == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.json);
        }
      }
    };
    // Acquired and released around each deleteByVideoId() call so the compiled statement is
    // reused.
    this.__preparedStmtOfDeleteByVideoId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from DOWNLOADED_VIDEO where VIDEO_ID = ?";
        return _query;
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final DownloadedVideo downloadedVideo) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the row id of the written row.
      final long _result = __insertionAdapterOfDownloadedVideo.insertAndReturnId(downloadedVideo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByVideoId(final String videoId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByVideoId.acquire();
    // A null videoId binds NULL, and VIDEO_ID = NULL is never true in SQL, so no row is deleted.
    if (videoId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, videoId);
    }
    try {
      // setTransactionSuccessful() is reached only after the delete ran without throwing, and endTransaction() always runs.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByVideoId.release(_stmt);
    }
  }

  @Override
  public List<com.meldenor.schema.DownloadedVideo> getAll() {
    final String _sql = "select JSON from DOWNLOADED_VIDEO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // An empty table gives an empty list, and a NULL JSON cell is passed to
      // DownloadedVideoConverter.fromJson as null.
      final List<com.meldenor.schema.DownloadedVideo> _result = new ArrayList<com.meldenor.schema.DownloadedVideo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final com.meldenor.schema.DownloadedVideo _item;
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _item = DownloadedVideoConverter.fromJson(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public com.meldenor.schema.DownloadedVideo getByVideoId(final String videoId) {
    // order by _id makes the pick deterministic when one video id has several rows: the row with
    // the smallest _id wins, e.g. ids 4 and 9 give row 4.
    final String _sql = "select JSON from DOWNLOADED_VIDEO where VIDEO_ID = ? order by _id limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (videoId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, videoId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final com.meldenor.schema.DownloadedVideo _result;
      // No match, including the case of a null videoId, returns null.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = DownloadedVideoConverter.fromJson(_tmp);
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
  public String[] getAllVideoIds() {
    final String _sql = "select VIDEO_ID from DOWNLOADED_VIDEO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The array length equals the row count, and _index fills it in cursor order, e.g. 3 rows
      // fill slots 0, 1 and 2. A NULL VIDEO_ID leaves a null element.
      final String[] _result = new String[_cursor.getCount()];
      int _index = 0;
      while (_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result[_index] = _item;
        _index ++;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
