/*
 * Implements CredentialDao with Room over the CREDENTIAL table. The constructor compiles three
 * write statements once. The first is an insertion adapter that binds a model Credential. The
 * other two are shared deletes that each call acquires, runs inside a transaction and then
 * releases. Reads select only the JSON column and turn each value into a schema Credential with
 * CredentialConverter.fromJson, so the model type goes in and the schema type comes out. Every
 * read closes its cursor and releases its pooled query in finally.
 */
package com.meldenor.learn.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldenor.learn.model.Credential;
import com.meldenor.learn.model.converter.CredentialConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CredentialDao_Impl implements CredentialDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfCredential;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByUserId;

  public CredentialDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCredential = new EntityInsertionAdapter<Credential>(__db) {
      @Override
      protected String createQuery() {
        // nullif turns an id of 0 into NULL and keeps any other id, e.g. 0 -> NULL, 42 -> 42. OR
        // REPLACE replaces a row that clashes on a key or unique constraint instead of failing.
        return "INSERT OR REPLACE INTO `CREDENTIAL` (`_id`,`USER_ID`,`JSON`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Credential value) {
        // Positions follow the column list above: id, user id, JSON. A null user id or JSON is
        // stored as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getUserId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUserId());
        }
        if (value.getJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJson());
        }
      }
    };
    // Shared statements are handed out by acquire(), and each caller must give them back with
    // release() so later calls can reuse them.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CREDENTIAL";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from CREDENTIAL where USER_ID = ?";
        return _query;
      }
    };
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final Credential credential) {
    // Room check that throws if a suspending transaction is in progress but this thread is not
    // part of it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The finally runs endTransaction() even when the insert throws. setTransactionSuccessful() is reached only after the insert
    // returned.
    try {
      // The returned value is the row id of the written row.
      final long _result = __insertionAdapterOfCredential.insertAndReturnId(credential);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    // release(_stmt) sits in the outer finally, so it runs whether or not the delete or endTransaction() throws.
    try {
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

  @Override
  public void deleteByUserId(final String userId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByUserId.acquire();
    // Binding NULL makes the clause USER_ID = NULL, which matches no row in SQL, so a null userId
    // deletes nothing.
    if (userId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, userId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByUserId.release(_stmt);
    }
  }

  @Override
  public List<com.meldenor.schema.Credential> getAll() {
    final String _sql = "select JSON from CREDENTIAL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The list is sized from the row count, and an empty table gives an empty list. A NULL JSON
      // cell reaches CredentialConverter.fromJson as null.
      final List<com.meldenor.schema.Credential> _result = new ArrayList<com.meldenor.schema.Credential>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final com.meldenor.schema.Credential _item;
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _item = CredentialConverter.fromJson(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public com.meldenor.schema.Credential getByUserId(final String userId) {
    // With no ORDER BY, when several rows share a user id, SQLite decides which one LIMIT 1
    // returns.
    final String _sql = "select JSON from CREDENTIAL WHERE USER_ID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (userId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, userId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final com.meldenor.schema.Credential _result;
      // No matching row, including the case of a null userId, gives null rather than an exception.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = CredentialConverter.fromJson(_tmp);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The pooled query object goes back to Room's pool here, so it must not be used after
      // release.
      _statement.release();
    }
  }
}
