/*
 * Stores and looks up CampaignImpression rows, each holding only an id column, in a Room database.
 * insert writes entities through the adapter built in the constructor inside one transaction.
 * getById reads back at most one entity by id and returns null when none matches.
 */
package com.meldenor.school.assignment.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldenor.school.assignment.db.model.CampaignImpression;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CampaignImpressionDao_Impl implements CampaignImpressionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CampaignImpression> __insertionAdapterOfCampaignImpression;

  public CampaignImpressionDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles its INSERT OR REPLACE text once and binds each entity's id to parameter
    // 1. A row whose key conflicts with an existing row replaces that row instead of failing.
    this.__insertionAdapterOfCampaignImpression = new EntityInsertionAdapter<CampaignImpression>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `CampaignImpression` (`id`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final CampaignImpression entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
  }

  @Override
  public void insert(final CampaignImpression... campaignImpressions) {
    __db.assertNotSuspendingTransaction();
    // All given entities go in one transaction: if any insert throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back the rows already written. An empty argument list
    // commits nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfCampaignImpression.insert(campaignImpressions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Nullable
  @Override
  public CampaignImpression getById(@NonNull final String id) {
    final String _sql = "SELECT * FROM CampaignImpression WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL, and id=NULL is never true in SQLite, so the query then finds
    // no row and the method returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final CampaignImpression _result;
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result = new CampaignImpression(_tmpId);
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
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
