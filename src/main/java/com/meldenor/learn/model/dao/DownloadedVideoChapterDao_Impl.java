/*
 * Stores downloaded video chapters in DOWNLOADED_VIDEO_CHAPTER with Room. Each row holds a chapter
 * id, the video id it belongs to, a user id and the JSON. insert() writes one row per call, and
 * deleteByVideoId() removes every chapter row of a given video in one transaction. getAll() maps
 * each JSON value through DownloadedVideoChapterConverter.fromJson. Statements are compiled once
 * in the constructor and reused.
 */
package com.meldenor.learn.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldenor.learn.model.DownloadedVideoChapter;
import com.meldenor.learn.model.converter.DownloadedVideoChapterConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DownloadedVideoChapterDao_Impl implements DownloadedVideoChapterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDownloadedVideoChapter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByVideoId;

  public DownloadedVideoChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadedVideoChapter = new EntityInsertionAdapter<DownloadedVideoChapter>(__db) {
      @Override
      protected String createQuery() {
        // nullif sends an id of 0 as NULL and any other id unchanged (0 -> NULL, 9 -> 9). OR
        // REPLACE replaces a clashing row instead of failing.
        return "INSERT OR REPLACE INTO `DOWNLOADED_VIDEO_CHAPTER` (`_id`,`CHAPTER_ID`,`VIDEO_ID`,`USER_ID`,`JSON`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DownloadedVideoChapter value) {
        // Chapter id, video id and JSON are read from fields, and the user id through its getter.
        // Each null value is bound as SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.chapterId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.chapterId);
        }
        if (value.videoId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.videoId);
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.json == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.json);
        }
      }
    };
    this.__preparedStmtOfDeleteByVideoId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // One call can delete many rows: every chapter row whose VIDEO_ID matches, e.g. three
        // chapters of one video all go at once.
        final String _query = "delete from DOWNLOADED_VIDEO_CHAPTER where VIDEO_ID = ?";
        return _query;
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final DownloadedVideoChapter downloadedVideoChapter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDownloadedVideoChapter.insertAndReturnId(downloadedVideoChapter);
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
    // Null binds NULL, and VIDEO_ID = NULL matches no row in SQL, so nothing is deleted.
    if (videoId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, videoId);
    }
    try {
      __db.beginTransaction();
      try {
        // setTransactionSuccessful() follows the delete, so a throwing delete leaves the
        // transaction unmarked and endTransaction() rolls it back.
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
  public List<com.meldenor.schema.DownloadedVideoChapter> getAll() {
    final String _sql = "select JSON from DOWNLOADED_VIDEO_CHAPTER";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // A NULL JSON cell reaches DownloadedVideoChapterConverter.fromJson as null.
      final List<com.meldenor.schema.DownloadedVideoChapter> _result = new ArrayList<com.meldenor.schema.DownloadedVideoChapter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final com.meldenor.schema.DownloadedVideoChapter _item;
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _item = DownloadedVideoChapterConverter.fromJson(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled query object to Room, so it must not be touched after this line.
      _statement.release();
    }
  }
}
