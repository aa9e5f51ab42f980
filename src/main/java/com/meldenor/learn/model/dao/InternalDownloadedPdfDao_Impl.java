/*
 * Deletes and reads rows of the INTERNAL_DOWNLOADED_PDF table through Room. deleteByUrl() runs a
 * shared, once-compiled delete statement inside a transaction. getAll() selects the JSON column
 * and converts each value with InternalDownloadedPdfConverter.fromJson.
 */
package com.meldenor.learn.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldenor.learn.model.InternalDownloadedPdf;
import com.meldenor.learn.model.converter.InternalDownloadedPdfConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class InternalDownloadedPdfDao_Impl implements InternalDownloadedPdfDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfInternalDownloadedPdf;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUrl;

  public InternalDownloadedPdfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInternalDownloadedPdf = new EntityInsertionAdapter<InternalDownloadedPdf>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `INTERNAL_DOWNLOADED_PDF` (`_id`,`URL`,`TOPIC_ID`,`USER_ID`,`JSON`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, InternalDownloadedPdf value) {
        // Binding always fails for this entity.
        throw new NullPointerException();
      }
    };
    // Compiled once per DAO. deleteByUrl() acquires it and must release it afterwards so the next
    // call can reuse it.
    this.__preparedStmtOfDeleteByUrl = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from INTERNAL_DOWNLOADED_PDF where URL = ?";
        return _query;
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void deleteByUrl(final String url) {
    // Room check that throws if a suspending transaction is in progress but this thread is not
    // part of it.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUrl.acquire();
    // Null binds NULL, and URL = NULL matches no row, so a null url deletes nothing.
    if (url == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, url);
    }
    // The nested finally blocks run endTransaction() first and release(_stmt) last, even if either one throws.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Marks the transaction for commit only once the delete has returned; otherwise
        // endTransaction() rolls it back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUrl.release(_stmt);
    }
  }

  @Override
  public List<com.meldenor.schema.InternalDownloadedPdf> getAll() {
    final String _sql = "select JSON from INTERNAL_DOWNLOADED_PDF";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor as returned instead of copying it, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Elements come from InternalDownloadedPdfConverter.fromJson. An empty table yields an empty
      // list.
      final List<com.meldenor.schema.InternalDownloadedPdf> _result = new ArrayList<com.meldenor.schema.InternalDownloadedPdf>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final com.meldenor.schema.InternalDownloadedPdf _item;
        final String _tmp;
        // A NULL JSON cell is handed to the converter as null rather than skipped, so the list
        // still holds one element per row.
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _item = InternalDownloadedPdfConverter.fromJson(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
