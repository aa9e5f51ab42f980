/*
 * Implements UserDao on a Room database, keeping one row per user with a server id, a JSON payload
 * and a credential id. Inserts replace rows on conflict through an insertion adapter. The two
 * deletes reuse shared prepared statements that are acquired on each call and released in a
 * finally block. The lookup reads a single JSON value and converts it with UserConverter. Each
 * write runs in its own transaction, and every entry point first asserts that it is not inside a
 * suspending transaction.
 */
package com.meldenor.learn.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldenor.learn.model.User;
import com.meldenor.learn.model.converter.UserConverter;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Reusable statement that empties the USER table; every acquire must be paired with a release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByServerId;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) makes an id of 0 insert as NULL so SQLite picks a new row id, while a
        // non-zero id replaces the existing row with that id.
        return "INSERT OR REPLACE INTO `USER` (`_id`,`SERVER_ID`,`JSON`,`CREDENTIAL_ID`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getId());
        if (value.getServerId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getServerId());
        }
        if (value.getJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJson());
        }
        // credentialId is bound as a primitive long, so this column is never written as NULL.
        stmt.bindLong(4, value.getCredentialId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from USER";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByServerId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from USER where SERVER_ID = ?";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the row id of the written row, which is committed only after
      // setTransactionSuccessful.
      long _result = __insertionAdapterOfUser.insertAndReturnId(user);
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
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Released after the transaction ends, whether or not the delete succeeded, so the shared
      // statement can be handed out again.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByServerId(final String serverId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByServerId.acquire();
    int _argIndex = 1;
    // A null serverId binds NULL, which SERVER_ID = ? never matches, so no row is deleted.
    if (serverId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, serverId);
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
      __preparedStmtOfDeleteByServerId.release(_stmt);
    }
  }

  @Override
  public com.meldenor.schema.User getUser(final String serverId) {
    // limit 1 reads at most one row even if several rows share the server id, and SQLite chooses
    // which one.
    final String _sql = "select JSON from USER where SERVER_ID = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (serverId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, serverId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final com.meldenor.schema.User _result;
      // When no row matches, the result is null rather than an exception.
      if(_cursor.moveToFirst()) {
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _result = UserConverter.fromJson(_tmp);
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
