/*
 * Implements the Room database behind OldUserSpecificDatabase for ten tables at schema version 5.
 * When Room opens the database it calls createOpenHelper, whose delegate creates the tables on a
 * fresh file, checks an existing file's schema column by column, and on open stores the live
 * connection and starts the invalidation tracker over the same ten table names. Six DAO accessors
 * each build their implementation once, passing this database, so every DAO shares one connection
 * and one tracker. clearAllTables empties all ten tables in one transaction and then compacts the
 * file.
 */
package com.meldenor.school.assignment.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.meldenor.school.assignment.db.dao.CampaignImpressionDao;
import com.meldenor.school.assignment.db.dao.CampaignImpressionDao_Impl;
import com.meldenor.school.assignment.db.dao.ChapterUsageHistoryDao;
import com.meldenor.school.assignment.db.dao.ChapterUsageHistoryDao_Impl;
import com.meldenor.school.assignment.db.dao.CourseDao;
import com.meldenor.school.assignment.db.dao.CourseDao_Impl;
import com.meldenor.school.assignment.db.dao.MediaDao;
import com.meldenor.school.assignment.db.dao.MediaDao_Impl;
import com.meldenor.school.assignment.db.dao.SingletonDao;
import com.meldenor.school.assignment.db.dao.SingletonDao_OldUserSpecificDatabase_Impl;
import com.meldenor.school.assignment.db.dao.TopicDao;
import com.meldenor.school.assignment.db.dao.TopicDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO field starts null and is set at most once by its accessor, then returned for the life
 * of this database object.
 */
public final class OldUserSpecificDatabase_Impl extends OldUserSpecificDatabase {

    /**
     * The DAO fields are volatile so that a thread reading a non-null reference outside the lock
     * also sees a fully built DAO. Without volatile, the unlocked first check in each accessor
     * could return a partly constructed object.
     */
    private volatile CourseDao courseDao;

    private volatile SingletonDao singletonDao;

    private volatile TopicDao topicDao;

    private volatile CampaignImpressionDao campaignImpressionDao;

    private volatile ChapterUsageHistoryDao chapterUsageHistoryDao;

    private volatile MediaDao mediaDao;

    /**
     * Uses double-checked locking. Once the field is set, the first check returns without taking
     * the lock. When two threads race on the first call, the second check inside the lock makes
     * the later thread reuse the instance the earlier one stored instead of creating another.
     */
    @Override
    public CampaignImpressionDao campaignImpressionDao() {
        if (campaignImpressionDao != null) {
            return campaignImpressionDao;
        } else {
            // The lock is this database object itself, so it is shared with every other accessor
            // and with any other code that synchronizes on this instance.
            synchronized(this) {
                if(campaignImpressionDao == null) {
                    campaignImpressionDao = new CampaignImpressionDao_Impl(this);
                }
                return campaignImpressionDao;
            }
        }
    }

    /**
     * Follows the same lazy, locked, build-once pattern as campaignImpressionDao, for
     * ChapterUsageHistoryDao_Impl.
     */
    @Override
    public ChapterUsageHistoryDao chapterUsageHistoryDao() {
        if (chapterUsageHistoryDao != null) {
            return chapterUsageHistoryDao;
        } else {
            synchronized(this) {
                if(chapterUsageHistoryDao == null) {
                    chapterUsageHistoryDao = new ChapterUsageHistoryDao_Impl(this);
                }
                return chapterUsageHistoryDao;
            }
        }
    }

    /**
     * Follows the same build-once pattern, creating CourseDao_Impl bound to this database on the
     * first call.
     */
    @Override
    public CourseDao courseDao() {
        if (courseDao != null) {
            return courseDao;
        } else {
            synchronized(this) {
                if(courseDao == null) {
                    courseDao = new CourseDao_Impl(this);
                }
                return courseDao;
            }
        }
    }

    /**
     * Follows the same build-once pattern, creating MediaDao_Impl on the first call.
     */
    @Override
    public MediaDao mediaDao() {
        if (mediaDao != null) {
            return mediaDao;
        } else {
            synchronized(this) {
                if(mediaDao == null) {
                    mediaDao = new MediaDao_Impl(this);
                }
                return mediaDao;
            }
        }
    }

    /**
     * Follows the same pattern, but the implementation class here is
     * SingletonDao_OldUserSpecificDatabase_Impl rather than a plain SingletonDao_Impl.
     */
    @Override
    public SingletonDao singletonDao() {
        if (singletonDao != null) {
            return singletonDao;
        } else {
            synchronized(this) {
                if(singletonDao == null) {
                    singletonDao = new SingletonDao_OldUserSpecificDatabase_Impl(this);
                }
                return singletonDao;
            }
        }
    }

    /**
     * Follows the same build-once pattern, creating TopicDao_Impl on the first call.
     */
    @Override
    public TopicDao topicDao() {
        if (topicDao != null) {
            return topicDao;
        } else {
            synchronized(this) {
                if(topicDao == null) {
                    topicDao = new TopicDao_Impl(this);
                }
                return topicDao;
            }
        }
    }

    /**
     * Room uses the tracker to tell observers which tables changed after writes, so every table a
     * query can read must appear in this list.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table is shadowed by another, and CourseWithUsage is a real
        // table here, not a view, so no view depends on other tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the tables built in createAllTables. A table left out here would
        // be written to without notifying observers of that table.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Singleton","Course","CourseUsage","CourseWithUsage","TodoItem","Usage","CampaignImpression","ChapterUsageHistory","RecentlyWatchedVideo","Media");
    }

    /**
     * Wraps the schema callbacks in a RoomOpenHelper for version 5. The platform helper then calls
     * them when a file is created, opened or needs migrating.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            // Runs on a new, empty file. IF NOT EXISTS makes each statement harmless if the table
            // is already there.
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Singleton` (`key` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`key`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Course` (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseUsage` (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CourseWithUsage` (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // appOnlySubmitted and appOnlyMastered are NOT NULL integers with no default, so
                // every insert must supply both.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `TodoItem` (`id` TEXT NOT NULL, `json` TEXT NOT NULL, `appOnlySubmitted` INTEGER NOT NULL, `appOnlyMastered` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                // topicId alone is the primary key, so any two Usage rows differ in topicId. The
                // unique index on (scheduleId, topicId) therefore never rejects a row the key
                // would allow. SQLite also treats NULL scheduleId values as distinct in a unique
                // index.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Usage` (`topicId` TEXT NOT NULL, `scheduleId` TEXT, `json` TEXT NOT NULL, PRIMARY KEY(`topicId`))");
                _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Usage_scheduleId_topicId` ON `Usage` (`scheduleId`, `topicId`)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CampaignImpression` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ChapterUsageHistory` (`id` TEXT NOT NULL, `topicId` TEXT NOT NULL, `viewAt` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `RecentlyWatchedVideo` (`id` TEXT NOT NULL, `topicId` TEXT NOT NULL, `viewAt` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Media is the only table with a numeric, auto-assigned key. With AUTOINCREMENT,
                // SQLite hands out increasing ids and does not reuse ids of deleted rows. Example:
                // after rows 1 to 3 are deleted, the next insert still gets 4.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Media` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `filename` TEXT, `mimeTypes` TEXT NOT NULL, `referrers` TEXT NOT NULL)");
                // Records the schema identity hash in a single fixed row. INSERT OR REPLACE keeps
                // exactly one row even if creation runs again. This value must equal the first
                // hash passed to RoomOpenHelper below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50d4cd03c36d69327bb372359aecd84e')");
            }

            // Drops all ten tables, then notifies each registered callback of the destructive
            // migration. The callbacks see the database only after the tables are gone.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `Singleton`");
                _db.execSQL("DROP TABLE IF EXISTS `Course`");
                _db.execSQL("DROP TABLE IF EXISTS `CourseUsage`");
                _db.execSQL("DROP TABLE IF EXISTS `CourseWithUsage`");
                _db.execSQL("DROP TABLE IF EXISTS `TodoItem`");
                _db.execSQL("DROP TABLE IF EXISTS `Usage`");
                _db.execSQL("DROP TABLE IF EXISTS `CampaignImpression`");
                _db.execSQL("DROP TABLE IF EXISTS `ChapterUsageHistory`");
                _db.execSQL("DROP TABLE IF EXISTS `RecentlyWatchedVideo`");
                _db.execSQL("DROP TABLE IF EXISTS `Media`");
                // mCallbacks may be null when no callbacks were registered, hence the check before
                // iterating. The same guard appears in onCreate and onOpen.
                final List<? extends RoomDatabase.Callback> _callbacks = OldUserSpecificDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            // Only forwards creation to registered callbacks. The tables are already built by
            // createAllTables at this point.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                final List<? extends RoomDatabase.Callback> _callbacks = OldUserSpecificDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            // Runs on every open, including right after creation.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before callbacks run, so that code they call through this
                // database uses this connection.
                OldUserSpecificDatabase_Impl.this.mDatabase = _db;
                // Starts the tracker on this connection before any callback runs, so writes made
                // inside onOpen callbacks are still tracked.
                OldUserSpecificDatabase_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = OldUserSpecificDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Clears FTS sync triggers before migrations run.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Rebuilds the expected shape of each table and compares it with what TableInfo.read
            // finds in the file. The first table that differs ends the check, so later tables are
            // not examined and the message names only that table.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // TableInfo.Column takes the name, the SQL type, NOT NULL, the position in the
                // primary key counting from 1 (0 if not part of it), and the default value. Here
                // key is primary-key column 1 and json is not in the key.
                final HashMap<String, TableInfo.Column> _columnsSingleton = new HashMap<String, TableInfo.Column>(2);
                _columnsSingleton.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsSingleton.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSingleton = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSingleton = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSingleton = new TableInfo("Singleton", _columnsSingleton, _foreignKeysSingleton, _indicesSingleton);
                final TableInfo _existingSingleton = TableInfo.read(_db, "Singleton");
                // If the table is missing or has any column, type, nullability, key position,
                // foreign key or index that differs, equals fails. The result carries the expected
                // and found layouts so the mismatch can be read from the error.
                if (! _infoSingleton.equals(_existingSingleton)) {
                    return new RoomOpenHelper.ValidationResult(false, "Singleton(com.meldenor.school.assignment.db.model.Singleton).\n"
                            + " Expected:\n" + _infoSingleton + "\n"
                            + " Found:\n" + _existingSingleton);
                }
                final HashMap<String, TableInfo.Column> _columnsCourse = new HashMap<String, TableInfo.Column>(2);
                _columnsCourse.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourse.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCourse = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCourse = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCourse = new TableInfo("Course", _columnsCourse, _foreignKeysCourse, _indicesCourse);
                final TableInfo _existingCourse = TableInfo.read(_db, "Course");
                if (! _infoCourse.equals(_existingCourse)) {
                    return new RoomOpenHelper.ValidationResult(false, "Course(com.meldenor.school.assignment.db.model.Course).\n"
                            + " Expected:\n" + _infoCourse + "\n"
                            + " Found:\n" + _existingCourse);
                }
                final HashMap<String, TableInfo.Column> _columnsCourseUsage = new HashMap<String, TableInfo.Column>(2);
                _columnsCourseUsage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourseUsage.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCourseUsage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCourseUsage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCourseUsage = new TableInfo("CourseUsage", _columnsCourseUsage, _foreignKeysCourseUsage, _indicesCourseUsage);
                final TableInfo _existingCourseUsage = TableInfo.read(_db, "CourseUsage");
                if (! _infoCourseUsage.equals(_existingCourseUsage)) {
                    return new RoomOpenHelper.ValidationResult(false, "CourseUsage(com.meldenor.school.assignment.db.model.CourseUsage).\n"
                            + " Expected:\n" + _infoCourseUsage + "\n"
                            + " Found:\n" + _existingCourseUsage);
                }
                final HashMap<String, TableInfo.Column> _columnsCourseWithUsage = new HashMap<String, TableInfo.Column>(2);
                _columnsCourseWithUsage.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsCourseWithUsage.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCourseWithUsage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCourseWithUsage = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCourseWithUsage = new TableInfo("CourseWithUsage", _columnsCourseWithUsage, _foreignKeysCourseWithUsage, _indicesCourseWithUsage);
                final TableInfo _existingCourseWithUsage = TableInfo.read(_db, "CourseWithUsage");
                if (! _infoCourseWithUsage.equals(_existingCourseWithUsage)) {
                    return new RoomOpenHelper.ValidationResult(false, "CourseWithUsage(com.meldenor.school.assignment.db.model.CourseWithUsage).\n"
                            + " Expected:\n" + _infoCourseWithUsage + "\n"
                            + " Found:\n" + _existingCourseWithUsage);
                }
                final HashMap<String, TableInfo.Column> _columnsTodoItem = new HashMap<String, TableInfo.Column>(4);
                _columnsTodoItem.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTodoItem.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTodoItem.put("appOnlySubmitted", new TableInfo.Column("appOnlySubmitted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTodoItem.put("appOnlyMastered", new TableInfo.Column("appOnlyMastered", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTodoItem = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTodoItem = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTodoItem = new TableInfo("TodoItem", _columnsTodoItem, _foreignKeysTodoItem, _indicesTodoItem);
                final TableInfo _existingTodoItem = TableInfo.read(_db, "TodoItem");
                if (! _infoTodoItem.equals(_existingTodoItem)) {
                    return new RoomOpenHelper.ValidationResult(false, "TodoItem(com.meldenor.school.assignment.db.model.TodoItem).\n"
                            + " Expected:\n" + _infoTodoItem + "\n"
                            + " Found:\n" + _existingTodoItem);
                }
                final HashMap<String, TableInfo.Column> _columnsUsage = new HashMap<String, TableInfo.Column>(3);
                _columnsUsage.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                // scheduleId passes false for NOT NULL, matching the nullable column in CREATE
                // TABLE. Flipping either side alone makes validation fail on every existing file.
                _columnsUsage.put("scheduleId", new TableInfo.Column("scheduleId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsUsage.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUsage = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUsage = new HashSet<TableInfo.Index>(1);
                // The index must match by name, uniqueness, column order and sort order. Changing
                // the column order to (topicId, scheduleId) in only one place would fail
                // validation.
                _indicesUsage.add(new TableInfo.Index("index_Usage_scheduleId_topicId", true, Arrays.asList("scheduleId","topicId"), Arrays.asList("ASC","ASC")));
                final TableInfo _infoUsage = new TableInfo("Usage", _columnsUsage, _foreignKeysUsage, _indicesUsage);
                final TableInfo _existingUsage = TableInfo.read(_db, "Usage");
                if (! _infoUsage.equals(_existingUsage)) {
                    return new RoomOpenHelper.ValidationResult(false, "Usage(com.meldenor.school.assignment.db.model.Usage).\n"
                            + " Expected:\n" + _infoUsage + "\n"
                            + " Found:\n" + _existingUsage);
                }
                final HashMap<String, TableInfo.Column> _columnsCampaignImpression = new HashMap<String, TableInfo.Column>(1);
                _columnsCampaignImpression.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCampaignImpression = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCampaignImpression = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCampaignImpression = new TableInfo("CampaignImpression", _columnsCampaignImpression, _foreignKeysCampaignImpression, _indicesCampaignImpression);
                final TableInfo _existingCampaignImpression = TableInfo.read(_db, "CampaignImpression");
                if (! _infoCampaignImpression.equals(_existingCampaignImpression)) {
                    return new RoomOpenHelper.ValidationResult(false, "CampaignImpression(com.meldenor.school.assignment.db.model.CampaignImpression).\n"
                            + " Expected:\n" + _infoCampaignImpression + "\n"
                            + " Found:\n" + _existingCampaignImpression);
                }
                final HashMap<String, TableInfo.Column> _columnsChapterUsageHistory = new HashMap<String, TableInfo.Column>(4);
                _columnsChapterUsageHistory.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChapterUsageHistory.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChapterUsageHistory.put("viewAt", new TableInfo.Column("viewAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsChapterUsageHistory.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChapterUsageHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChapterUsageHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChapterUsageHistory = new TableInfo("ChapterUsageHistory", _columnsChapterUsageHistory, _foreignKeysChapterUsageHistory, _indicesChapterUsageHistory);
                final TableInfo _existingChapterUsageHistory = TableInfo.read(_db, "ChapterUsageHistory");
                if (! _infoChapterUsageHistory.equals(_existingChapterUsageHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "ChapterUsageHistory(com.meldenor.school.assignment.db.model.ChapterUsageHistory).\n"
                            + " Expected:\n" + _infoChapterUsageHistory + "\n"
                            + " Found:\n" + _existingChapterUsageHistory);
                }
                final HashMap<String, TableInfo.Column> _columnsRecentlyWatchedVideo = new HashMap<String, TableInfo.Column>(4);
                _columnsRecentlyWatchedVideo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentlyWatchedVideo.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentlyWatchedVideo.put("viewAt", new TableInfo.Column("viewAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRecentlyWatchedVideo.put("json", new TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentlyWatchedVideo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentlyWatchedVideo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentlyWatchedVideo = new TableInfo("RecentlyWatchedVideo", _columnsRecentlyWatchedVideo, _foreignKeysRecentlyWatchedVideo, _indicesRecentlyWatchedVideo);
                final TableInfo _existingRecentlyWatchedVideo = TableInfo.read(_db, "RecentlyWatchedVideo");
                if (! _infoRecentlyWatchedVideo.equals(_existingRecentlyWatchedVideo)) {
                    return new RoomOpenHelper.ValidationResult(false, "RecentlyWatchedVideo(com.meldenor.school.assignment.db.model.RecentlyWatchedVideo).\n"
                            + " Expected:\n" + _infoRecentlyWatchedVideo + "\n"
                            + " Found:\n" + _existingRecentlyWatchedVideo);
                }
                final HashMap<String, TableInfo.Column> _columnsMedia = new HashMap<String, TableInfo.Column>(5);
                // Validation sees id as an INTEGER primary key at position 1. AUTOINCREMENT is not
                // among the compared column attributes.
                _columnsMedia.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("mimeTypes", new TableInfo.Column("mimeTypes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsMedia.put("referrers", new TableInfo.Column("referrers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysMedia = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesMedia = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoMedia = new TableInfo("Media", _columnsMedia, _foreignKeysMedia, _indicesMedia);
                final TableInfo _existingMedia = TableInfo.read(_db, "Media");
                if (! _infoMedia.equals(_existingMedia)) {
                    return new RoomOpenHelper.ValidationResult(false, "Media(com.meldenor.school.assignment.db.model.Media).\n"
                            + " Expected:\n" + _infoMedia + "\n"
                            + " Found:\n" + _existingMedia);
                }
                // Reached only when all ten tables match. The null message is never shown.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "50d4cd03c36d69327bb372359aecd84e", "0a377027182208f1e66dfc5bb778929b");
        // Builds the platform helper config from Room's context and database name, with the
        // RoomOpenHelper as its callback. With a null name, SupportSQLite opens an in-memory
        // database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openHelper)
                .build();
        // The factory comes from the Room configuration. The returned helper is what getOpenHelper
        // later hands to clearAllTables and the DAOs.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Empties every table but keeps the schema. Rows are deleted in the same order the tables were
     * created.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes, checkpoint and VACUUM all
        // block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Grouping the ten deletes in one transaction means a failure part-way rolls back all
            // of them. Without setTransactionSuccessful, endTransaction discards the deletes.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `Singleton`");
            _db.execSQL("DELETE FROM `Course`");
            _db.execSQL("DELETE FROM `CourseUsage`");
            _db.execSQL("DELETE FROM `CourseWithUsage`");
            _db.execSQL("DELETE FROM `TodoItem`");
            _db.execSQL("DELETE FROM `Usage`");
            _db.execSQL("DELETE FROM `CampaignImpression`");
            _db.execSQL("DELETE FROM `ChapterUsageHistory`");
            _db.execSQL("DELETE FROM `RecentlyWatchedVideo`");
            // DELETE does not reset AUTOINCREMENT state, so new Media rows get ids above the
            // highest one ever used before the clear.
            _db.execSQL("DELETE FROM `Media`");
            super.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure. The checkpoint and VACUUM after it run even if a
            // delete threw.
            super.endTransaction();
            // The full checkpoint writes the write-ahead log back into the main file, so the
            // VACUUM that follows can compact the pages that now reflect the deletes.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction. If this call was nested in an outer
            // transaction that is still open, compaction is skipped rather than failing.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * This database declares no automatic migrations, so the specs map is ignored and each call
     * returns a new empty list.
     */
    @Override
    public List getAutoMigrations(Map autoMigrationSpecsMap) {
        return new ArrayList<>();
    }

    /**
     * No auto-migration spec classes are required, matching the empty getAutoMigrations result.
     */
    @Override
    public Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    /**
     * Maps each of the six DAO interfaces to the converter classes its implementation reports, so
     * Room can check that those converters were supplied. A DAO added without an entry here would
     * skip that check.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(CourseDao.class, CourseDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(SingletonDao.class, SingletonDao_OldUserSpecificDatabase_Impl.getRequiredConverters());
        _typeConvertersMap.put(TopicDao.class, TopicDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CampaignImpressionDao.class, CampaignImpressionDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(ChapterUsageHistoryDao.class, ChapterUsageHistoryDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(MediaDao.class, MediaDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
