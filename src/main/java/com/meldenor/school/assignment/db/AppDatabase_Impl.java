/*
 * Supplies the Room plumbing for AppDatabase: it builds the open helper that creates, drops,
 * migrates and validates the schema, sets up change tracking for the one table, and hands out the
 * DAO. On open, the database handle and invalidation tracker are set before user callbacks run.
 * Schema checks compare an expected table description with what SQLite reports, and a mismatch is
 * reported back to RoomOpenHelper with both descriptions.
 */
package com.meldenor.school.assignment.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.meldenor.school.assignment.db.dao.SingletonDao;
import com.meldenor.school.assignment.db.dao.SingletonDao_OldUserSpecificDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database for AppDatabase: the Singleton table alone, at schema version 8. The Singleton
 * table has the same columns as in OldUserSpecificDatabase, so its DAO implementation is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile, so the lazily created DAO, once published by singletonDao, is seen by every thread.
  private volatile SingletonDao _singletonDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The 8 given to the delegate is the schema version; the two strings passed after the delegate
    // are hashes that RoomOpenHelper checks against the one stored in the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // IF NOT EXISTS makes creation a no-op when the table is already there; key is the primary
        // key, so there is at most one row per key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Singleton` (`key` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`key`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row in room_master_table holding the identity hash that
        // later opens compare against.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5a1c3f0f8d2b4e7a9c6d1e3b2f4a8c07')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Runs when the schema is dropped instead of migrated; callbacks are told only after the
        // table is gone.
        _db.execSQL("DROP TABLE IF EXISTS `Singleton`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // Set before the tracker and callbacks so both work against the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        // Removes FTS sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSingleton = new HashMap<String, TableInfo.Column>(2);
        // The 1 marks key as the first primary-key column and json's 0 keeps it out of the key;
        // both are NOT NULL TEXT with no default.
        _columnsSingleton.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleton.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSingleton = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSingleton = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSingleton = new TableInfo("Singleton", _columnsSingleton, _foreignKeysSingleton, _indicesSingleton);
        // Equality covers columns, foreign keys and indices, so a changed type or an extra index
        // fails validation.
        final TableInfo _existingSingleton = TableInfo.read(_db, "Singleton");
        if (!_infoSingleton.equals(_existingSingleton)) {
          // The message names the entity class and prints both descriptions to show the mismatch.
          return new RoomOpenHelper.ValidationResult(false, "Singleton(com.meldenor.school.assignment.db.model.Singleton).\n"
                  + " Expected:\n" + _infoSingleton + "\n"
                  + " Found:\n" + _existingSingleton);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5a1c3f0f8d2b4e7a9c6d1e3b2f4a8c07", "c2e6a9b04d7f13e85a6b9c0d2e4f7a13");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The SQLite helper itself comes from the factory in the configuration, opened under the
    // configured name.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow or view tables are mapped, so only writes to Singleton invalidate observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Singleton");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, since the delete and
    // VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The finally block ends the transaction even when the delete throws; without
      // setTransactionSuccessful being reached, the delete is rolled back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Singleton`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint moves the deletion into the main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so when this call runs within an outer
      // transaction the compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO implementation declares the converters it needs; Room checks these against the
    // converters supplied when the database is built.
    _typeConvertersMap.put(SingletonDao.class, SingletonDao_OldUserSpecificDatabase_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return new ArrayList<Migration>();
  }

  @Override
  public SingletonDao singletonDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (_singletonDao != null) {
      return _singletonDao;
    } else {
      synchronized(this) {
        if(_singletonDao == null) {
          _singletonDao = new SingletonDao_OldUserSpecificDatabase_Impl(this);
        }
        return _singletonDao;
      }
    }
  }
}
