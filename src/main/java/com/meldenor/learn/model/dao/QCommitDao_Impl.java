/*
 * Implements QCommitDao on a Room database, storing per-user commit records whose payload is a
 * JSON string and reading them back as CommitRequest objects. Inserts go through a shared
 * insertion adapter, and deletes use a statement compiled on each call. Each write runs inside its
 * own transaction. Reads select only the JSON column in ascending _id order and turn each value
 * into a CommitRequest through QCommitConverter. Every entry point first asserts that it is not
 * called from inside a suspending transaction.
 */
package com.meldenor.learn.model.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldenor.learn.model.QCommit;
import com.meldenor.learn.model.converter.QCommitConverter;
import com.meldenor.schema.CommitRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QCommitDao_Impl implements QCommitDao {
  // Database that every statement and transaction runs against; the insertion adapter below is
  // built on the same instance.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<QCommit> __insertionAdapterOfQCommit;

  public QCommitDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQCommit = new EntityInsertionAdapter<QCommit>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a fresh row id; any other id,
        // say 7, goes in as given and OR REPLACE overwrites the row that already holds it.
        return "INSERT OR REPLACE INTO `QCOMMIT` (`_id`,`UUID`,`ACTION`,`SESSION_KEY`,`USER_ID`,`JSON`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, QCommit value) {
        // Values bind in the column order of the query above, and each null string is bound as SQL
        // NULL.
        stmt.bindLong(1, value.getId());
        if (value.getUuid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUuid());
        }
        stmt.bindLong(3, value.getAction());
        if (value.getSessionKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSessionKey());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUserId());
        }
        if (value.getJson() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getJson());
        }
      }
    };
  }

  // Empty because no Room type converters are registered; getCommits calls the JSON conversion
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public long insert(final QCommit commit) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Yields the SQLite row id of the written row, which is committed only because
      // setTransactionSuccessful runs before endTransaction.
      long _result = __insertionAdapterOfQCommit.insertAndReturnId(commit);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByUuids(final String userId, final List<String> uuids) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The IN list gets one placeholder per uuid, so three uuids yield in(?,?,?) with the user id
    // at index 1 and the uuids at indexes 2 to 4.
    _stringBuilder.append("delete from QCOMMIT where USER_ID = ");
    _stringBuilder.append("?");
    _stringBuilder.append(" and UUID in(");
    final int _inputSize = uuids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // A null userId binds NULL, and since USER_ID = NULL is never true in SQL, the delete then
    // removes nothing.
    if (userId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    for (String _item : uuids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CommitRequest> getCommits(final String userId, final int limit) {
    // Rows come back in ascending _id order, so earlier inserts are returned first; in SQLite a
    // negative limit removes the cap.
    final String _sql = "select JSON from QCOMMIT where USER_ID = ? order by _id limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<CommitRequest> _result = new ArrayList<CommitRequest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CommitRequest _item;
        final String _tmp;
        if (_cursor.isNull(0)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(0);
        }
        _item = QCommitConverter.fromJson(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released even if a conversion throws.
      _cursor.close();
      _statement.release();
    }
  }
}
