/*
 * Room implementation of StudentGroupDao over a StudentGroup table with text columns id and json.
 * Rows are written through one reusable insert-or-replace adapter, read back in full by loadAll,
 * and removed by one shared DELETE statement. Each write opens a transaction on the same
 * RoomDatabase. replaceAll wraps the interface's default replaceAll in its own transaction, so the
 * DAO calls it makes commit or roll back as one unit.
 */
package com.meldenor.school.assignment.data.studentgroup;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StudentGroupDao_Impl implements StudentGroupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Entity> __insertionAdapterOfEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StudentGroupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntity = new EntityInsertionAdapter<Entity>(__db) {
      @Override
      protected String createQuery() {
        // On a uniqueness conflict, OR REPLACE deletes the old row and inserts the new one instead
        // of aborting. Which columns are unique is set by the Entity definition.
        return "INSERT OR REPLACE INTO `StudentGroup` (`id`,`json`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Entity value) {
        // Placeholders are 1-based: slot 1 is id and slot 2 is json. A null field has to be bound
        // explicitly with bindNull.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getJson() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getJson());
        }
      }
    };
    // One prepared DELETE is shared and reused across calls instead of being compiled on each
    // deleteAll.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM StudentGroup";
        return query;
      }
    };
  }

  /**
   * Returns an empty list because both columns map directly to String, so no type converters are
   * needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Entity> loadAll() {
    final String _sql = "SELECT * FROM StudentGroup";
    // The argument 0 is the bind-argument count because the query has no placeholders; the pooled
    // query object goes back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room check that rejects this blocking call while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for no in-memory copy of the cursor, and null means no cancellation
    // signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws an
      // IllegalArgumentException instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // Sized to the row count; an empty table yields an empty list, never null.
      final List<Entity> _result = new ArrayList<Entity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Entity _item;
        final String _tmpId;
        // A SQL NULL stays null in the Entity rather than becoming an empty string.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpJson;
        if (_cursor.isNull(_cursorIndexOfJson)) {
          _tmpJson = null;
        } else {
          _tmpJson = _cursor.getString(_cursorIndexOfJson);
        }
        _item = new Entity(_tmpId,_tmpJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if reading a row throws, so the cursor is closed and the pooled query is
      // released on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void insertAll(Entity... entity) {
    // An empty varargs array still opens and commits a transaction, with no rows written.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntity.insert(entity);
      // This is reached only when insert() returns normally. The finally below runs on both paths.
      __db.setTransactionSuccessful();
    } finally {
      // Without the success mark, endTransaction rolls back, so if one entity in the array fails,
      // none of the array's rows are kept.
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(Entity... entity) {
    __db.beginTransaction();
    try {
      // Calls the interface's default implementation; any DAO methods it calls run inside this
      // outer transaction.
      StudentGroupDao.super.replaceAll(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken outside the transaction and returned in the outer finally, so
    // it goes back for reuse even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row; the affected-row count it returns is ignored.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
