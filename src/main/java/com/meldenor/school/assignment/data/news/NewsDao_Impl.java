/*
 * Stores news items in a Room-backed `News` table as id and JSON string pairs, implementing
 * `NewsDao`. The constructor builds an INSERT OR REPLACE adapter and a reusable DELETE statement,
 * both tied to the database it is given. Write methods run their work between beginTransaction and
 * endTransaction, and mark success only after the work returns, so a throw rolls the whole batch
 * back. Read methods acquire a pooled query, run it through DBUtil, map the `id` and `json`
 * columns into `Entity` objects, and close the cursor and release the query in finally blocks.
 */
package com.meldenor.school.assignment.data.news;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class NewsDao_Impl implements NewsDao {
  // Database that every statement, transaction and main-thread check in this class goes through.
  public final RoomDatabase __db;

  // Raw-typed adapter whose bind step puts the entity id in parameter 1 and the JSON in parameter
  // 2.
  public final EntityInsertionAdapter __insertionAdapterOfEntity;

  // Compiled DELETE that clear acquires and releases on each call, so one statement object is
  // reused.
  public final SharedSQLiteStatement __preparedStmtOfClear;

  public NewsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntity = new EntityInsertionAdapter<NewsDao.Entity>(__db) {
      @Override
      public String createQuery() {
        // Placeholder order must match the bind indices below: 1 is id, 2 is json.
        return "INSERT OR REPLACE INTO `News` (`id`,`json`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NewsDao.Entity value) {
        // A null getter value is bound as SQL NULL instead of being passed to bindString.
        if (value.getEntityId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getEntityId());
        }
        if (value.getEntityJson() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEntityJson());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM News";
        return _query;
      }
    };
  }

  // Collections.emptyList returns a shared immutable list, so adding to the result throws
  // UnsupportedOperationException.
  public static List getEmptyList() {
    return Collections.emptyList();
  }

  @Override
  public void insertAll(final Entity... entity) {
    // All entities go through one transaction, so if any insert throws, none of the batch is kept;
    // an empty varargs array commits nothing.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(final Entity... entities) {
    __db.beginTransaction();
    try {
      // Calls the interface's default body between begin and end, so every write it makes commits
      // or rolls back as one unit.
      NewsDao.super.replaceAll(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Entity entity) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      // Writes through the INSERT OR REPLACE statement above, so a row holding this entity's id
      // is overwritten and a new id is added.
      __insertionAdapterOfEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotMainThread();
    // Acquired outside the transaction; the outer finally returns it even if the delete or the
    // commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        // The returned count of deleted rows is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public List<Entity> getAll() {
    final String _sql = "SELECT * FROM News";
    // Zero bind arguments, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotMainThread();
    // No cancellation signal is passed, so the query runs to completion.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once and reused for every row; a missing column throws
      // instead of reading a wrong index.
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEntityJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // Sized from the row count; an empty table gives an empty list, never null.
      final List<Entity> _result = new ArrayList<Entity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Entity _item;
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final String _tmpEntityJson;
        if (_cursor.isNull(_cursorIndexOfEntityJson)) {
          _tmpEntityJson = null;
        } else {
          _tmpEntityJson = _cursor.getString(_cursorIndexOfEntityJson);
        }
        _item = new Entity(_tmpEntityId,_tmpEntityJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first and the pooled query released second; both run even when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Entity getById(final String id) {
    // LIMIT 1 stops the scan after the first matching row.
    final String _sql = "SELECT * FROM News WHERE id=? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and in SQL `id=NULL` matches no row, so a null id always makes
    // this method return null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfEntityJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final Entity _result;
      // moveToFirst is false when nothing matched, which makes the method return null rather than
      // throw.
      if(_cursor.moveToFirst()) {
        final String _tmpEntityId;
        if (_cursor.isNull(_cursorIndexOfEntityId)) {
          _tmpEntityId = null;
        } else {
          _tmpEntityId = _cursor.getString(_cursorIndexOfEntityId);
        }
        final String _tmpEntityJson;
        if (_cursor.isNull(_cursorIndexOfEntityJson)) {
          _tmpEntityJson = null;
        } else {
          _tmpEntityJson = _cursor.getString(_cursorIndexOfEntityJson);
        }
        _result = new Entity(_tmpEntityId,_tmpEntityJson);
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
