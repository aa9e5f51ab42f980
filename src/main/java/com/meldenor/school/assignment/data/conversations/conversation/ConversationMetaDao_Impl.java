/*
 * Stores and reads ConversationMeta rows through Room. save() upserts whole entities inside one
 * transaction, using an insertion adapter that the constructor builds once. find() runs a
 * one-argument SELECT by id and maps the first row back into an Entity. Both methods use the same
 * RoomDatabase and call assertNotSuspendingTransaction() first, so they are for blocking callers
 * and not for use inside a suspending transaction.
 */
package com.meldenor.school.assignment.data.conversations.conversation;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class ConversationMetaDao_Impl implements ConversationMetaDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Entity> __insertionAdapterOfEntity;

  public ConversationMetaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its INSERT once and rebinds it for each entity. Because of INSERT OR
    // REPLACE, saving an Entity whose id already exists replaces that row instead of failing.
    this.__insertionAdapterOfEntity = new EntityInsertionAdapter<Entity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `ConversationMeta` (`id`,`updatedTs`,`json`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Entity value) {
        // Columns are bound by 1-based position in the column list: 1 is id, 2 is updatedTs, 3 is
        // json. Null strings are bound explicitly as SQL NULL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // updatedTs is a primitive long, so it needs no null branch.
        stmt.bindLong(2, value.getUpdatedTs());
        if (value.getJson() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJson());
        }
      }
    };
    // The delete statement is created but not kept.
    new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConversationMeta WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public void save(final Entity... items) {
    __db.assertNotSuspendingTransaction();
    // All items share one transaction, so a failure partway through rolls back every row of the
    // call. With no items, an empty transaction commits.
    __db.beginTransaction();
    try {
      __insertionAdapterOfEntity.insert(items);
      // Marking success before endTransaction() is what commits. If insert() throws, this line is
      // skipped and endTransaction() rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Entity find(final String id) {
    final String _sql = "SELECT * FROM ConversationMeta WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id=NULL is never true in SQL, so find(null) returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTs");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final Entity _result;
      // Only the first row is read. With no match the result is null; for example, find("x") on an
      // empty table gives null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final long _tmpUpdatedTs;
        _tmpUpdatedTs = _cursor.getLong(_cursorIndexOfUpdatedTs);
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        _result = new Entity(_tmpId,_tmpUpdatedTs,_tmpJson);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Closing the cursor before release() means the pooled query is reused only after its cursor
      // is done.
      _cursor.close();
      _statement.release();
    }
  }
}
