/*
 * Implements the Room database holding two tables, StudentGroup and ConversationList, each keyed
 * by a text id with a JSON text column; ConversationList also keeps an integer updatedTs.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens this
 * schema at version 4. It then passes that delegate to the configured SQLite helper factory. The
 * DAO getters create their implementations lazily, and each database object shares one DAO of each
 * kind. clearAllTables empties both tables in one transaction and then compacts the file.
 */
package com.meldenor.school.assignment.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.meldenor.school.assignment.data.conversations.ConversationListDao;
import com.meldenor.school.assignment.data.conversations.ConversationListDao_Impl;
import com.meldenor.school.assignment.data.studentgroup.StudentGroupDao;
import com.meldenor.school.assignment.data.studentgroup.StudentGroupDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserSpecificDatabase_Impl extends UserSpecificDatabase {
  /**
   * Written once under the lock in its getter; volatile so a thread reading it outside the lock
   * sees a fully built DAO.
   */
  private volatile StudentGroupDao studentGroupDao;

  private volatile ConversationListDao conversationListDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper receives the schema version, this delegate and two hashes, which it uses to
    // check that the stored schema matches this code.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets these statements run again without error on a database that already
        // has the tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `StudentGroup` (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationList` (`id` TEXT NOT NULL, `updatedTs` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE overwrites the single master row instead of adding a second one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '37aeaec4cf679aee42a2eba4eb4d132b')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the two data tables are dropped; room_master_table is not touched here.
        _db.execSQL("DROP TABLE IF EXISTS `StudentGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `ConversationList`");
        // Callbacks are notified after the drop, so each one sees the database without its data
        // tables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker and the callbacks run, so both work against the
        // database just opened.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers Room added before migration steps alter tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStudentGroup = new HashMap<String, TableInfo.Column>(2);
        // Arguments are name, affinity, not-null, primary-key position and default; id is at key
        // position 1, while json has 0, meaning it is not part of the key.
        _columnsStudentGroup.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsStudentGroup.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStudentGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStudentGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStudentGroup = new TableInfo("StudentGroup", _columnsStudentGroup, _foreignKeysStudentGroup, _indicesStudentGroup);
        final TableInfo _existingStudentGroup = TableInfo.read(_db, "StudentGroup");
        // A mismatch returns at once, so a difference in StudentGroup hides any difference in
        // ConversationList until it is resolved.
        if (!_infoStudentGroup.equals(_existingStudentGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "StudentGroup(com.meldenor.school.assignment.data.studentgroup.StudentGroupDao.Entity).\n"
                  + " Expected:\n" + _infoStudentGroup + "\n"
                  + " Found:\n" + _existingStudentGroup);
        }
        final HashMap<String, TableInfo.Column> _columnsConversationList = new HashMap<String, TableInfo.Column>(3);
        _columnsConversationList.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        // updatedTs is not-null with no default, so every row must supply it.
        _columnsConversationList.put("updatedTs", new TableInfo.Column("updatedTs", "INTEGER", true, 0, null, 1));
        _columnsConversationList.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationList = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationList = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationList = new TableInfo("ConversationList", _columnsConversationList, _foreignKeysConversationList, _indicesConversationList);
        final TableInfo _existingConversationList = TableInfo.read(_db, "ConversationList");
        if (!_infoConversationList.equals(_existingConversationList)) {
          return new RoomOpenHelper.ValidationResult(false, "ConversationList(com.meldenor.school.assignment.data.conversations.ConversationListDao.Entity).\n"
                  + " Expected:\n" + _infoConversationList + "\n"
                  + " Found:\n" + _existingConversationList);
        }
        // Reached only when both tables match their expected shape.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "37aeaec4cf679aee42a2eba4eb4d132b", "a7260273137a216adf00e52905257dcb");
    // The helper config carries only the context, the file name and the open callback; the helper
    // itself comes from the factory in the Room configuration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless main-thread queries were allowed, since the
    // deletes and VACUUM below block on disk I/O.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together; if either throws, setTransactionSuccessful is skipped and
      // endTransaction rolls both back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `StudentGroup`");
      _db.execSQL("DELETE FROM `ConversationList`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failed delete; the FULL checkpoint moves the write-ahead log
      // back into the main file before compacting.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so this is skipped while the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no FTS shadow tables and no views; only the two
    // listed tables are watched for changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "StudentGroup","ConversationList");
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO's converter list comes from its implementation, so Room can check that every
    // required converter was supplied.
    _typeConvertersMap.put(StudentGroupDao.class, StudentGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConversationListDao.class, ConversationListDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so this set and the list below stay empty.
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(final Map autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public ConversationListDao getConversationListDao() {
    // Fast path without locking once the DAO exists.
    if (conversationListDao != null) {
      return conversationListDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock so two threads arriving together still end up sharing one DAO.
        if(conversationListDao == null) {
          conversationListDao = new ConversationListDao_Impl(this);
        }
        return conversationListDao;
      }
    }
  }

  @Override
  public StudentGroupDao getStudentGroupDao() {
    // Same double-checked locking as getConversationListDao, here for the StudentGroup DAO.
    if (studentGroupDao != null) {
      return studentGroupDao;
    } else {
      synchronized(this) {
        if(studentGroupDao == null) {
          studentGroupDao = new StudentGroupDao_Impl(this);
        }
        return studentGroupDao;
      }
    }
  }
}
