/*
 * Reads and writes rows of the ConversationList table, each holding an id string, an updatedTs
 * long and a json string, through the RoomDatabase passed to the constructor. The constructor
 * builds two reusable pieces: an insertion adapter used by insert and a shared DELETE statement
 * used by deleteAll, and each of these two methods runs its work in its own transaction. findById
 * runs a one-off parameterised SELECT and maps the first row back to a ConversationListDao.Entity,
 * or returns null when nothing matches. Each of the three query methods first checks that it is
 * not running inside a suspending transaction.
 */
package com.meldenor.school.assignment.data.conversations;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ConversationListDao_Impl implements ConversationListDao {

  private final RoomDatabase __db;

  /**
   * Binds an entity's three fields to the three placeholders in column order. Because the
   * statement is INSERT OR REPLACE, an entity whose id already exists overwrites the stored row
   * instead of failing.
   */
  private final EntityInsertionAdapter<ConversationListDao.Entity> __insertionAdapterOfEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConversationListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntity = new EntityInsertionAdapter<ConversationListDao.Entity>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ConversationList` (`id`,`updatedTs`,`json`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, ConversationListDao.Entity value) {
        // A null id or json is bound as SQL NULL, since bindString is not called with null.
        // updatedTs is a primitive long, so it is always bound directly.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        stmt.bindLong(2, value.getUpdatedTs());
        if (value.getJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJson());
        }
      }
    };
    // One compiled statement is shared across deleteAll calls. Each call must acquire it and then
    // release it so that it can be reused.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConversationList";
        return _query;
      }
    };
  }

  @Override
  public void insert(final ConversationListDao.Entity... entities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // __db.setTransactionSuccessful() is reached only when every entity was written. __db.endTransaction() in the finally runs either
    // way.
    try {
      __insertionAdapterOfEntity.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The outer finally releases the shared statement even if the delete or the transaction
    // throws.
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
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ConversationListDao.Entity findById(final String _id) {
    final String _sql = "SELECT * FROM ConversationList WHERE id=?";
    // Takes a pooled query with one bind slot. The outer finally releases it back to the pool
    // after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL. In SQL, id=NULL is never true, so a null argument matches no row
    // and the method returns null.
    if (_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before any reading. A missing column throws
      // here instead of silently reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTs");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final ConversationListDao.Entity _result;
      // Only the first row is read. For example, an empty cursor makes moveToFirst return false,
      // and the method returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final long _tmpUpdatedTs;
        _tmpUpdatedTs = _cursor.getLong(_cursorIndexOfUpdatedTs);
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _result = new ConversationListDao.Entity(_tmpId,_tmpUpdatedTs,_tmpJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list: all three columns are plain strings or a long, so no type converters
   * are listed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
