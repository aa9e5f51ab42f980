/*
 * Keeps JSON strings under string keys in the Singleton table of the older user-specific database.
 * Writing replaces any row with the same key. getValue reads that key's json once, while
 * observeValue wraps the same query in LiveData that reruns whenever the Singleton table changes.
 * Both reads return null both when the key has no row and when its json is NULL.
 */
package com.meldenor.school.assignment.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldenor.school.assignment.db.model.Singleton;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SingletonDao_OldUserSpecificDatabase_Impl implements SingletonDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Singleton> __insertionAdapterOfSingleton;

  public SingletonDao_OldUserSpecificDatabase_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSingleton = new EntityInsertionAdapter<Singleton>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // key is the primary key, so inserting an existing key replaces its json.
        return "INSERT OR REPLACE INTO `Singleton` (`key`,`json`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Singleton entity) {
        if (entity.getKey() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getKey());
        }
        if (entity.getJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getJson());
        }
      }
    };
  }

  @Override
  public void insertSingleton(final Singleton singleton) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSingleton.insert(singleton);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Nullable
  @Override
  public String getValue(@NonNull final String key) {
    final String _sql = "SELECT json FROM Singleton WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      // The key is the primary key, so at most one row comes back; only its single json column,
      // index 0, is read.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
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
  public LiveData<String> observeValue(@NonNull final String key) {
    final String _sql = "SELECT json FROM Singleton WHERE `key` = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The tracker reruns call whenever the Singleton table is invalidated; false means the query
    // is not wrapped in a transaction. The same bound statement serves every rerun, so it is
    // released only in finalize, once the Callable is collected.
    return __db.getInvalidationTracker().createLiveData(new String[] {"Singleton"}, false, new Callable<String>() {
      @Override
      @Nullable
      public String call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final String _result;
          if (_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getString(0);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; releasing the statement would break the next rerun.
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
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
