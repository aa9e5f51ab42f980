/*
 * Stores and reads Media rows in Room for the MediaDao interface. Each write method opens its own
 * transaction and hands the entity to one of three prepared statement adapters. The insert and
 * update adapters share bindMedia for the column order, and the update binds the id again as its
 * WHERE argument. The three lookups build a bound RoomSQLiteQuery and pass it to query, which maps
 * rows back to Media. The referrers list goes to text on the way in and back to a list on the way
 * out through the same MediaRefererConverter.
 */
package com.meldenor.school.assignment.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.meldenor.school.assignment.db.converter.MediaRefererConverter;
import com.meldenor.school.assignment.db.model.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MediaDao_Impl implements MediaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

  // One converter serves both directions: listToString when binding column 5 and stringToList when
  // reading rows, so the stored text and the list keep the same format.
  private final MediaRefererConverter __mediaRefererConverter = new MediaRefererConverter();

  private final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

  private final EntityDeletionOrUpdateAdapter<Media> __updateAdapterOfMedia;

  public MediaDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns an id of 0 into NULL, so a Media with id 0 is not stored under key 0; OR
        // REPLACE overwrites a row that clashes on a unique key rather than failing.
        return "INSERT OR REPLACE INTO `Media` (`id`,`url`,`filename`,`mimeTypes`,`referrers`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Media entity) {
        bindMedia(statement, entity);
      }
    };
    this.__deletionAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `Media` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Media entity) {
        // Only the id is bound, so deletion matches on the key alone; a Media whose id has no row
        // deletes nothing and raises no error.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `Media` SET `id` = ?,`url` = ?,`filename` = ?,`mimeTypes` = ?,`referrers` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Media entity) {
        bindMedia(statement, entity);
        // Index 6 is the WHERE id, and bindMedia also writes the id at 1, so a Media with id 7
        // runs SET id = 7 ... WHERE id = 7 and its key stays the same; OR ABORT rolls back the
        // statement if the new values break a constraint.
        statement.bindLong(6, entity.getId());
      }
    };
  }

  // Binds the five columns in table order, 1 to 5.
  private void bindMedia(final SupportSQLiteStatement statement, final Media entity) {
    statement.bindLong(1, entity.getId());
    if (entity.getUrl() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getUrl());
    }
    if (entity.getFilename() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getFilename());
    }
    if (entity.getMimeTypes() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getMimeTypes());
    }
    // A null result from the converter is stored as SQL NULL, not as text.
    final String _tmp = __mediaRefererConverter.listToString(entity.getReferrers());
    if (_tmp == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp);
    }
  }

  @Override
  public void insertMedia(final Media media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    // The insert commits only if setTransactionSuccessful is reached; if the adapter throws,
    // endTransaction in finally rolls it back.
    try {
      __insertionAdapterOfMedia.insert(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteMedia(final Media media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfMedia.handle(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateMedia(final Media media) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMedia.handle(media);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @NonNull
  @Override
  public List<Media> getMediaByUrls(final String... mediaUrl) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM Media WHERE url IN (");
    final int _inputSize = mediaUrl.length;
    // For 3 URLs the SQL becomes url IN (?,?,?), with arguments bound at 1 to 3; with no URLs the
    // list is empty and SQLite matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : mediaUrl) {
      // A null URL is bound as NULL, which url IN never matches, since a comparison with NULL is
      // not true.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    return query(_statement);
  }

  @NonNull
  @Override
  public List<Media> getMediaByUrl(@NonNull final String mediaUrl) {
    final String _sql = "SELECT * FROM Media WHERE url = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, mediaUrl);
    return query(_statement);
  }

  @NonNull
  @Override
  public List<Media> getMediaByUrlAndReferrer(@NonNull final String mediaUrl,
      @NonNull final String referrer) {
    // The referrer is bound as given, so a substring match needs % supplied by the caller; without
    // wildcards LIKE compares the whole referrers text, ignoring ASCII case.
    final String _sql = "SELECT * FROM Media WHERE url = ? AND referrers LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, mediaUrl);
    _statement.bindString(2, referrer);
    return query(_statement);
  }

  // Runs the bound statement and maps every row; the statement is released afterwards.
  private List<Media> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // false and null ask for the cursor as is, with no copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name; a missing column throws before any row is
      // read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfFilename = CursorUtil.getColumnIndexOrThrow(_cursor, "filename");
      final int _cursorIndexOfMimeTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "mimeTypes");
      final int _cursorIndexOfReferrers = CursorUtil.getColumnIndexOrThrow(_cursor, "referrers");
      // Presized to the row count; an empty result gives an empty list, never null.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpUrl = _cursor.isNull(_cursorIndexOfUrl) ? null : _cursor.getString(_cursorIndexOfUrl);
        final String _tmpFilename = _cursor.isNull(_cursorIndexOfFilename) ? null : _cursor.getString(_cursorIndexOfFilename);
        final String _tmpMimeTypes = _cursor.isNull(_cursorIndexOfMimeTypes) ? null : _cursor.getString(_cursorIndexOfMimeTypes);
        final List<String> _tmpReferrers = __mediaRefererConverter.stringToList(_cursor.getString(_cursorIndexOfReferrers));
        _result.add(new Media(_tmpId, _tmpUrl, _tmpFilename, _tmpMimeTypes, _tmpReferrers));
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to Room's pool even when mapping throws,
      // so the statement must not be used after this point.
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because the converter is created here as a field rather than supplied to the DAO.
    return Collections.emptyList();
  }
}
