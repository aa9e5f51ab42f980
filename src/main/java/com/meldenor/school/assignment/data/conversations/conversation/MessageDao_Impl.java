/*
 * Persists Message rows grouped by conversationId through Room. insert() upserts entities in one
 * transaction. deleteByConversationId() takes the shared DELETE statement, binds it, runs it in a
 * transaction and releases it. getByConversationId() reads every row of one conversation, newest
 * first, into a list. The insertion adapter and the delete statement are built once in the
 * constructor and reused by every call on the same RoomDatabase.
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

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class MessageDao_Impl implements MessageDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<Entity> __insertionAdapterOfEntity;

  /**
   * This is a shared compiled DELETE. Each acquire() must be followed by release(), so that later
   * calls can reuse the statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByConversationId;

  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEntity = new EntityInsertionAdapter<Entity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE keyed on id, so re-inserting a message with an existing id overwrites
        // its conversationId, updatedTs and json.
        return "INSERT OR REPLACE INTO `Message` (`id`,`conversationId`,`updatedTs`,`json`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Entity value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // A null conversationId is stored as NULL. Such a row is never matched by the
        // conversationId=? filters in this class, because NULL=NULL is not true in SQL.
        if (value.getConversationId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversationId());
        }
        stmt.bindLong(3, value.getUpdatedTs());
        if (value.getJson() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getJson());
        }
      }
    };
    this.__preparedStmtOfDeleteByConversationId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Message WHERE conversationId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Entity... items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole batch is one transaction: either every item is written or none is.
      __insertionAdapterOfEntity.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByConversationId(final String conversationId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. The finally block
    // releases it even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConversationId.acquire();
    if (conversationId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, conversationId);
    }
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded. A conversation with no messages deletes zero rows,
      // and the transaction still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByConversationId.release(_stmt);
    }
  }

  @Override
  public List<Entity> getByConversationId(final String conversationId) {
    // Rows are sorted by updatedTs descending. For example, stored values 100, 300 and 200 come
    // back as 300, 200, 100. Rows with equal updatedTs have no defined order.
    final String _sql = "SELECT * FROM Message WHERE conversationId=? ORDER BY updatedTs DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conversationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conversationId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversationId");
      final int _cursorIndexOfUpdatedTs = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTs");
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      // The list is presized to the row count. An unknown conversation yields an empty list, not
      // null.
      final List<Entity> _result = new ArrayList<Entity>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext() visits each row exactly once.
      while(_cursor.moveToNext()) {
        final Entity _item;
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpConversationId;
        _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId);
        final long _tmpUpdatedTs;
        _tmpUpdatedTs = _cursor.getLong(_cursorIndexOfUpdatedTs);
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        _item = new Entity(_tmpId,_tmpConversationId,_tmpUpdatedTs,_tmpJson);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
