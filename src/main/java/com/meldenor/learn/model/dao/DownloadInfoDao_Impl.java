/*
 * Implements DownloadInfoDao with Room over the DOWNLOAD_INFO table, using the URL column for
 * lookup and deletion. insert() binds a model DownloadInfo's id, user id, URL and JSON into an
 * INSERT OR REPLACE within a transaction. deleteByUrl() acquires the shared delete statement, runs
 * it in a transaction and releases it. Both reads select only the JSON column and map it through
 * DownloadInfoConverter.fromJson into schema DownloadInfo objects.
 */
package com.meldenor.learn.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldenor.learn.model.DownloadInfo;
import com.meldenor.learn.model.converter.DownloadInfoConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DownloadInfoDao_Impl implements DownloadInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDownloadInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

  public DownloadInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadInfo = new EntityInsertionAdapter<DownloadInfo>(__db) {
      @Override
      protected String createQuery() {
        // An id of 0 is sent as NULL by nullif and any other id goes unchanged, e.g. 0 -> NULL, 7
        // -> 7. OR REPLACE replaces a row that clashes on a key or unique constraint.
        return "INSERT OR REPLACE INTO `DOWNLOAD_INFO` (`_id`,`USER_ID`,`URL`,`JSON`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DownloadInfo value) {
        // The id is read straight from the field while the other values come from getters. The
        // bind order follows the column list above.
        stmt.bindLong(1, value.id);
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUrl());
        }
        if (value.getJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJson());
        }
      }
    };
    this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from DOWNLOAD_INFO where URL = ?";
        return _query;
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final DownloadInfo downloadInfo) {
    __db.assertNotSuspendingTransaction();
    // The insert and its commit form one transaction. endTransaction() in finally rolls it back if
    // the insert throws before setTransactionSuccessful().
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfDownloadInfo.insertAndReturnId(downloadInfo);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUrl(final String url) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrl.acquire();
    // A null url binds NULL, and URL = NULL matches no row, so nothing is deleted.
    if (url == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, url);
    }
    // release(_stmt) is in the outer finally, so it runs even if the delete or endTransaction() throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUrl.release(_stmt);
    }
  }

  @Override
  public List<com.meldenor.schema.DownloadInfo> getAll() {
    final String _sql = "select JSON from DOWNLOAD_INFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the cursor's row count. Rows come back in whatever order SQLite
      // returns them, since the query has no ORDER BY.
      final List<com.meldenor.schema.DownloadInfo> _result = new ArrayList<com.meldenor.schema.DownloadInfo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final com.meldenor.schema.DownloadInfo _item;
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _item = DownloadInfoConverter.fromJson(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public com.meldenor.schema.DownloadInfo getByUrl(final String url) {
    // When several rows share a URL, the lack of ORDER BY leaves the choice of row to SQLite.
    final String _sql = "select JSON from DOWNLOAD_INFO where URL = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (url == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, url);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final com.meldenor.schema.DownloadInfo _result;
      // An empty result gives null, and a row whose JSON is NULL passes null to
      // DownloadInfoConverter.fromJson.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = DownloadInfoConverter.fromJson(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
