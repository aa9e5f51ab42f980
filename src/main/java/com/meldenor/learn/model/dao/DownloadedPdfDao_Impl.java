/*
 * Writes DownloadedPdf rows into the DOWNLOADED_PDF table through a Room insertion adapter, one
 * row per insert() call inside its own transaction. The adapter binds id, URL, topic id, user id
 * and JSON in that order, storing null fields as SQL NULL.
 */
package com.meldenor.learn.model.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldenor.learn.model.DownloadedPdf;

import java.util.Collections;
import java.util.List;

public final class DownloadedPdfDao_Impl implements DownloadedPdfDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfDownloadedPdf;

  public DownloadedPdfDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDownloadedPdf = new EntityInsertionAdapter<DownloadedPdf>(__db) {
      @Override
      protected String createQuery() {
        // nullif maps an id of 0 to NULL and keeps other ids, e.g. 0 -> NULL, 5 -> 5. OR REPLACE
        // overwrites a row that clashes on a key or unique constraint.
        return "INSERT OR REPLACE INTO `DOWNLOADED_PDF` (`_id`,`URL`,`TOPIC_ID`,`USER_ID`,`JSON`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, DownloadedPdf value) {
        stmt.bindLong(1, value.getId());
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getTopicId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTopicId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUserId());
        }
        if (value.getJson() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getJson());
        }
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final DownloadedPdf downloadedPdf) {
    // Room check that throws if a suspending transaction is in progress but this thread is not
    // part of it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // setTransactionSuccessful() runs only if the insert returned, while endTransaction() runs in every case.
    try {
      // Gives back the row id of the row that was written.
      final long _result = __insertionAdapterOfDownloadedPdf.insertAndReturnId(downloadedPdf);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }
}
