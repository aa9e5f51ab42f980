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

/**
 * Keeps download info JSON keyed by URL and user id, and decodes it with DownloadInfoConverter.
 */
public final class DownloadInfoDao_Impl implements DownloadInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDownloadInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

  public DownloadInfoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadInfo = new EntityInsertionAdapter<DownloadInfo>(__db) {
      @Override
      protected String e() {
        // Id 0 becomes NULL through nullif, so a new _id is assigned. Any other id is kept and
        // replaces a conflicting row.
        return "INSERT OR REPLACE INTO `DOWNLOAD_INFO` (`_id`,`USER_ID`,`URL`,`JSON`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void i(SupportSQLiteStatement stmt, DownloadInfo value) {
        // id is read as a field, while the other three columns come from getters.
        stmt.T(1, value.id);
        if (value.getUserId() == null) {
          stmt.q0(2);
        } else {
          stmt.z(2, value.getUserId());
        }
        if (value.getUrl() == null) {
          stmt.q0(3);
        } else {
          stmt.z(3, value.getUrl());
        }
        if (value.getJson() == null) {
          stmt.q0(4);
        } else {
          stmt.z(4, value.getJson());
        }
      }
    };
    this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String e() {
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
    __db.l();
    __db.m();
    try {
      final long _result = __insertionAdapterOfDownloadInfo.l(downloadInfo);
      __db.L();
      return _result;
    } finally {
      __db.q();
    }
  }

  @Override
  public void deleteByUrl(final String url) {
    __db.l();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrl.b();
    // A null url binds NULL. "URL = NULL" never matches, so nothing is deleted.
    if (url == null) {
      _stmt.q0(1);
    } else {
      _stmt.z(1, url);
    }
    // h(_stmt) is in the outer finally, so it runs even if the delete or q() throws.
    try {
      __db.m();
      try {
        _stmt.D();
        __db.L();
      } finally {
        __db.q();
      }
    } finally {
      __preparedStmtOfDeleteByUrl.h(_stmt);
    }
  }

  @Override
  public List getAll() {
    final String _sql = "select JSON from DOWNLOAD_INFO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 0);
    __db.l();
    final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
    try {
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
      _statement.l();
    }
  }

  @Override
  public com.meldenor.schema.DownloadInfo getByUrl(final String url) {
    // There is no ORDER BY, so among rows sharing a URL the returned one is not fixed. No match
    // returns null.
    final String _sql = "select JSON from DOWNLOAD_INFO where URL = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 1);
    if (url == null) {
      _statement.q0(1);
    } else {
      _statement.z(1, url);
    }
    __db.l();
    final Cursor _cursor = DBUtil.b(__db, _statement, false, null);
    try {
      final com.meldenor.schema.DownloadInfo _result;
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
      _statement.l();
    }
  }
}
