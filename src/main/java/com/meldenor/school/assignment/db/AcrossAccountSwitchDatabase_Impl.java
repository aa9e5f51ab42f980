/*
 * Concrete Room database over eight tables, each holding a JSON column: QCOMMIT, DOWNLOADED_VIDEO,
 * DOWNLOADED_VIDEO_CHAPTER, DOWNLOADED_PDF, INTERNAL_DOWNLOADED_PDF, DOWNLOAD_INFO, USER and
 * CREDENTIAL. createOpenHelper hands Room a delegate that creates, drops, validates and opens this
 * schema, and the invalidation tracker watches the same eight tables. clearAllTables empties every
 * table in one transaction and then compacts the file. The DAO getters build each DAO
 * implementation on first use and cache it in a volatile field under the database's own lock, so
 * all callers share one instance per DAO.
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

import com.meldenor.learn.model.dao.DownloadInfoDao;
import com.meldenor.learn.model.dao.DownloadInfoDao_Impl;
import com.meldenor.learn.model.dao.DownloadedPdfDao;
import com.meldenor.learn.model.dao.DownloadedPdfDao_Impl;
import com.meldenor.learn.model.dao.DownloadedVideoChapterDao;
import com.meldenor.learn.model.dao.DownloadedVideoChapterDao_Impl;
import com.meldenor.learn.model.dao.DownloadedVideoDao;
import com.meldenor.learn.model.dao.DownloadedVideoDao_Impl;
import com.meldenor.learn.model.dao.InternalDownloadedPdfDao;
import com.meldenor.learn.model.dao.InternalDownloadedPdfDao_Impl;
import com.meldenor.learn.model.dao.QCommitDao;
import com.meldenor.learn.model.dao.QCommitDao_Impl;
import com.meldenor.learn.model.dao.UserDao;
import com.meldenor.learn.model.dao.UserDao_Impl;
import com.meldenor.learn.model.dao.CredentialDao;
import com.meldenor.learn.model.dao.CredentialDao_Impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AcrossAccountSwitchDatabase_Impl extends AcrossAccountSwitchDatabase {
  // Each cached DAO starts null and is set once by its getter; volatile lets the unlocked null
  // check in the getter see a fully constructed object published by another thread.
  private volatile DownloadedVideoDao _downloadedVideoDao;

  private volatile DownloadedVideoChapterDao _downloadedVideoChapterDao;

  private volatile DownloadInfoDao _downloadInfoDao;

  // Filled and returned by getCommitDao, not by a getter named after this field.
  private volatile QCommitDao _qCommitDao;

  private volatile DownloadedPdfDao _downloadedPdfDao;

  private volatile InternalDownloadedPdfDao _internalDownloadedPdfDao;

  private volatile UserDao _userDao;

  private volatile CredentialDao _credentialDao;

  // Builds the open helper Room uses for its connections: a RoomOpenHelper callback wrapping the
  // schema delegate below, packed into a SupportSQLiteOpenHelper configuration with the context
  // and file name from the builder's configuration. The delegate methods run when the database is
  // opened through this helper.
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // The number passed to the delegate is the schema version; RoomOpenHelper compares it with the
    // file's stored version to choose between creating, migrating or simply opening.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Creates every table and index; IF NOT EXISTS makes each statement a no-op for objects
      // already present, and each index follows its table because it needs the table to exist.
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // SESSION_KEY is the only nullable column in the whole schema. AUTOINCREMENT keeps _id
        // values from being reused, even after clearAllTables empties the table, because SQLite
        // keeps the highest id in sqlite_sequence.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `QCOMMIT` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UUID` TEXT NOT NULL, `ACTION` INTEGER NOT NULL, `SESSION_KEY` TEXT, `USER_ID` TEXT NOT NULL, `JSON` TEXT NOT NULL)");
        // The pair (UUID, USER_ID) is unique: UUID u with users A and B gives two legal rows, but
        // a second (u, A) row violates the index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `IDX_QCOMMIT_UUID_AND_USER_ID` ON `QCOMMIT` (`UUID`, `USER_ID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_QCOMMIT_ACTION` ON `QCOMMIT` (`ACTION`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_QCOMMIT_SESSION_KEY` ON `QCOMMIT` (`SESSION_KEY`)");
        // USER_ID gets its own index because the composite index above leads with UUID and cannot
        // serve lookups by USER_ID alone.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_QCOMMIT_USER_ID` ON `QCOMMIT` (`USER_ID`)");
        // No unique index here, unlike the PDF tables, so the schema alone accepts several rows
        // with the same VIDEO_ID and USER_ID.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DOWNLOADED_VIDEO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `VIDEO_ID` TEXT NOT NULL, `USER_ID` TEXT NOT NULL, `JSON` TEXT NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_DOWNLOADED_VIDEO_VIDEO_ID` ON `DOWNLOADED_VIDEO` (`VIDEO_ID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_DOWNLOADED_VIDEO_USER_ID` ON `DOWNLOADED_VIDEO` (`USER_ID`)");
        // VIDEO_ID is plain text with no foreign key, so deleting a DOWNLOADED_VIDEO row does not
        // remove its chapter rows at the database level.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DOWNLOADED_VIDEO_CHAPTER` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `CHAPTER_ID` TEXT NOT NULL, `VIDEO_ID` TEXT NOT NULL, `USER_ID` TEXT NOT NULL, `JSON` TEXT NOT NULL)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_DOWNLOADED_VIDEO_CHAPTER_CHAPTER_ID` ON `DOWNLOADED_VIDEO_CHAPTER` (`CHAPTER_ID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_DOWNLOADED_VIDEO_CHAPTER_VIDEO_ID` ON `DOWNLOADED_VIDEO_CHAPTER` (`VIDEO_ID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_DOWNLOADED_VIDEO_CHAPTER_USER_ID` ON `DOWNLOADED_VIDEO_CHAPTER` (`USER_ID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DOWNLOADED_PDF` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `URL` TEXT NOT NULL, `TOPIC_ID` TEXT NOT NULL, `USER_ID` TEXT NOT NULL, `JSON` TEXT NOT NULL)");
        // URL is unique across the whole table, not per user: a URL already stored for one USER_ID
        // cannot be inserted again for another USER_ID.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `IDX_DOWNLOADED_PDF_URL` ON `DOWNLOADED_PDF` (`URL`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_DOWNLOADED_PDF_TOPIC_ID` ON `DOWNLOADED_PDF` (`TOPIC_ID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_DOWNLOADED_PDF_USER_ID` ON `DOWNLOADED_PDF` (`USER_ID`)");
        // Same columns and indices as DOWNLOADED_PDF but a separate table with its own unique URL
        // index, so one URL may appear once here and once there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `INTERNAL_DOWNLOADED_PDF` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `URL` TEXT NOT NULL, `TOPIC_ID` TEXT NOT NULL, `USER_ID` TEXT NOT NULL, `JSON` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `IDX_INTERNAL_DOWNLOADED_PDF_URL` ON `INTERNAL_DOWNLOADED_PDF` (`URL`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_INTERNAL_DOWNLOADED_PDF_TOPIC_ID` ON `INTERNAL_DOWNLOADED_PDF` (`TOPIC_ID`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `IDX_INTERNAL_DOWNLOADED_PDF_USER_ID` ON `INTERNAL_DOWNLOADED_PDF` (`USER_ID`)");
        // Only URL is indexed, and uniquely; queries filtering this table by USER_ID have no index
        // to use.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DOWNLOAD_INFO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `USER_ID` TEXT NOT NULL, `URL` TEXT NOT NULL, `JSON` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `IDX_DOWNLOAD_INFO_URL` ON `DOWNLOAD_INFO` (`URL`)");
        // One row per signed-in user and one credential per user: the unique indices make INSERT
        // OR REPLACE overwrite the stored row of the same user.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `USER` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `SERVER_ID` TEXT NOT NULL, `JSON` TEXT NOT NULL, `CREDENTIAL_ID` INTEGER NOT NULL)");
        // CREDENTIAL_ID is a plain integer with no foreign key, so the database does not check
        // that it names an existing CREDENTIAL row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `IDX_USER_SERVER_ID` ON `USER` (`SERVER_ID`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CREDENTIAL` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `USER_ID` TEXT NOT NULL, `JSON` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `IDX_CREDENTIAL_USER_ID` ON `CREDENTIAL` (`USER_ID`)");
        // Room's bookkeeping table stores the schema identity hash; INSERT OR REPLACE keeps it to
        // a single row even when createAllTables runs on a file that already has one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c1e7a62d9b05f38e2a6c7d1f0b9e453')");
      }

      // Drops the eight entity tables, leaving room_master_table in place, then tells each
      // registered callback that a destructive migration happened; IF EXISTS lets it run on a
      // partly created file.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        // The drop order is free because no foreign keys link these tables.
        _db.execSQL("DROP TABLE IF EXISTS `QCOMMIT`");
        _db.execSQL("DROP TABLE IF EXISTS `DOWNLOADED_VIDEO`");
        _db.execSQL("DROP TABLE IF EXISTS `DOWNLOADED_VIDEO_CHAPTER`");
        _db.execSQL("DROP TABLE IF EXISTS `DOWNLOADED_PDF`");
        _db.execSQL("DROP TABLE IF EXISTS `INTERNAL_DOWNLOADED_PDF`");
        _db.execSQL("DROP TABLE IF EXISTS `DOWNLOAD_INFO`");
        _db.execSQL("DROP TABLE IF EXISTS `USER`");
        _db.execSQL("DROP TABLE IF EXISTS `CREDENTIAL`");
        // mCallbacks may be null, in which case nobody is notified; the same guard protects the
        // loops in onCreate and onOpen.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // RoomOpenHelper calls this after createAllTables for a new file, so the callbacks see every
      // table already present.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Stores the connection and starts the invalidation tracker before the callbacks run, so a
      // callback that queries or observes tables works against a ready database.
      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run; dropFtsSyncTriggers removes Room's FTS sync triggers, and
      // this schema declares no FTS tables.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after a migration, since no FTS tables or triggers are declared.
      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // Rebuilds the expected shape of each table and compares it with what SQLite reports, table
      // by table in a fixed order; the first mismatch returns an invalid result naming that table
      // with both shapes, and later tables go unchecked. These definitions must match
      // createAllTables exactly, or a database it has just built would fail this check.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsQCOMMIT = new HashMap<String, TableInfo.Column>(6);
        // Column arguments are name, type, not-null flag, primary-key position (1 for _id, 0 for
        // other columns), default value and origin; they must agree with the CREATE TABLE text.
        _columnsQCOMMIT.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQCOMMIT.put("UUID", new TableInfo.Column("UUID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQCOMMIT.put("ACTION", new TableInfo.Column("ACTION", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null is false here, matching the nullable SESSION_KEY in the CREATE statement.
        _columnsQCOMMIT.put("SESSION_KEY", new TableInfo.Column("SESSION_KEY", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQCOMMIT.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsQCOMMIT.put("JSON", new TableInfo.Column("JSON", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table declares foreign keys, so every foreign-key set is empty and a constraint added
        // to the file by other means would fail validation.
        final HashSet<TableInfo.ForeignKey> _foreignKeysQCOMMIT = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQCOMMIT = new HashSet<TableInfo.Index>(4);
        // Index arguments are name, unique flag, columns and per-column sort order; the true flag
        // here corresponds to CREATE UNIQUE INDEX.
        _indicesQCOMMIT.add(new TableInfo.Index("IDX_QCOMMIT_UUID_AND_USER_ID", true, Arrays.asList("UUID", "USER_ID"), Arrays.asList("ASC", "ASC")));
        _indicesQCOMMIT.add(new TableInfo.Index("IDX_QCOMMIT_ACTION", false, Arrays.asList("ACTION"), Arrays.asList("ASC")));
        _indicesQCOMMIT.add(new TableInfo.Index("IDX_QCOMMIT_SESSION_KEY", false, Arrays.asList("SESSION_KEY"), Arrays.asList("ASC")));
        _indicesQCOMMIT.add(new TableInfo.Index("IDX_QCOMMIT_USER_ID", false, Arrays.asList("USER_ID"), Arrays.asList("ASC")));
        final TableInfo _infoQCOMMIT = new TableInfo("QCOMMIT", _columnsQCOMMIT, _foreignKeysQCOMMIT, _indicesQCOMMIT);
        // TableInfo.read asks SQLite's own catalog how the table actually looks in the file.
        final TableInfo _existingQCOMMIT = TableInfo.read(_db, "QCOMMIT");
        if (!_infoQCOMMIT.equals(_existingQCOMMIT)) {
          // The message prefixes the table with its entity class, so a failure points at the model
          // to compare against the file.
          return new RoomOpenHelper.ValidationResult(false, "QCOMMIT(com.meldenor.learn.model.QCommit).\n"
                  + " Expected:\n" + _infoQCOMMIT + "\n"
                  + " Found:\n" + _existingQCOMMIT);
        }
        // DOWNLOADED_VIDEO is checked the same way: four columns and two non-unique indices.
        final HashMap<String, TableInfo.Column> _columnsDOWNLOADEDVIDEO = new HashMap<String, TableInfo.Column>(4);
        _columnsDOWNLOADEDVIDEO.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOADEDVIDEO.put("VIDEO_ID", new TableInfo.Column("VIDEO_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOADEDVIDEO.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOADEDVIDEO.put("JSON", new TableInfo.Column("JSON", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDOWNLOADEDVIDEO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDOWNLOADEDVIDEO = new HashSet<TableInfo.Index>(2);
        _indicesDOWNLOADEDVIDEO.add(new TableInfo.Index("IDX_DOWNLOADED_VIDEO_VIDEO_ID", false, Arrays.asList("VIDEO_ID"), Arrays.asList("ASC")));
        _indicesDOWNLOADEDVIDEO.add(new TableInfo.Index("IDX_DOWNLOADED_VIDEO_USER_ID", false, Arrays.asList("USER_ID"), Arrays.asList("ASC")));
        final TableInfo _infoDOWNLOADEDVIDEO = new TableInfo("DOWNLOADED_VIDEO", _columnsDOWNLOADEDVIDEO, _foreignKeysDOWNLOADEDVIDEO, _indicesDOWNLOADEDVIDEO);
        final TableInfo _existingDOWNLOADEDVIDEO = TableInfo.read(_db, "DOWNLOADED_VIDEO");
        if (!_infoDOWNLOADEDVIDEO.equals(_existingDOWNLOADEDVIDEO)) {
          return new RoomOpenHelper.ValidationResult(false, "DOWNLOADED_VIDEO(com.meldenor.learn.model.DownloadedVideo).\n"
                  + " Expected:\n" + _infoDOWNLOADEDVIDEO + "\n"
                  + " Found:\n" + _existingDOWNLOADEDVIDEO);
        }
        // DOWNLOADED_VIDEO_CHAPTER: five non-null columns and three non-unique indices.
        final HashMap<String, TableInfo.Column> _columnsDOWNLOADEDVIDEOCHAPTER = new HashMap<String, TableInfo.Column>(5);
        _columnsDOWNLOADEDVIDEOCHAPTER.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOADEDVIDEOCHAPTER.put("CHAPTER_ID", new TableInfo.Column("CHAPTER_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOADEDVIDEOCHAPTER.put("VIDEO_ID", new TableInfo.Column("VIDEO_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOADEDVIDEOCHAPTER.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOADEDVIDEOCHAPTER.put("JSON", new TableInfo.Column("JSON", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDOWNLOADEDVIDEOCHAPTER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDOWNLOADEDVIDEOCHAPTER = new HashSet<TableInfo.Index>(3);
        _indicesDOWNLOADEDVIDEOCHAPTER.add(new TableInfo.Index("IDX_DOWNLOADED_VIDEO_CHAPTER_CHAPTER_ID", false, Arrays.asList("CHAPTER_ID"), Arrays.asList("ASC")));
        _indicesDOWNLOADEDVIDEOCHAPTER.add(new TableInfo.Index("IDX_DOWNLOADED_VIDEO_CHAPTER_VIDEO_ID", false, Arrays.asList("VIDEO_ID"), Arrays.asList("ASC")));
        _indicesDOWNLOADEDVIDEOCHAPTER.add(new TableInfo.Index("IDX_DOWNLOADED_VIDEO_CHAPTER_USER_ID", false, Arrays.asList("USER_ID"), Arrays.asList("ASC")));
        final TableInfo _infoDOWNLOADEDVIDEOCHAPTER = new TableInfo("DOWNLOADED_VIDEO_CHAPTER", _columnsDOWNLOADEDVIDEOCHAPTER, _foreignKeysDOWNLOADEDVIDEOCHAPTER, _indicesDOWNLOADEDVIDEOCHAPTER);
        final TableInfo _existingDOWNLOADEDVIDEOCHAPTER = TableInfo.read(_db, "DOWNLOADED_VIDEO_CHAPTER");
        if (!_infoDOWNLOADEDVIDEOCHAPTER.equals(_existingDOWNLOADEDVIDEOCHAPTER)) {
          return new RoomOpenHelper.ValidationResult(false, "DOWNLOADED_VIDEO_CHAPTER(com.meldenor.learn.model.DownloadedVideoChapter).\n"
                  + " Expected:\n" + _infoDOWNLOADEDVIDEOCHAPTER + "\n"
                  + " Found:\n" + _existingDOWNLOADEDVIDEOCHAPTER);
        }
        // DOWNLOADED_PDF: the URL index must be unique, while the TOPIC_ID and USER_ID indices
        // must not be.
        final HashMap<String, TableInfo.Column> _columnsDOWNLOADEDPDF = new HashMap<String, TableInfo.Column>(5);
        _columnsDOWNLOADEDPDF.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOADEDPDF.put("URL", new TableInfo.Column("URL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOADEDPDF.put("TOPIC_ID", new TableInfo.Column("TOPIC_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOADEDPDF.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOADEDPDF.put("JSON", new TableInfo.Column("JSON", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDOWNLOADEDPDF = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDOWNLOADEDPDF = new HashSet<TableInfo.Index>(3);
        _indicesDOWNLOADEDPDF.add(new TableInfo.Index("IDX_DOWNLOADED_PDF_URL", true, Arrays.asList("URL"), Arrays.asList("ASC")));
        _indicesDOWNLOADEDPDF.add(new TableInfo.Index("IDX_DOWNLOADED_PDF_TOPIC_ID", false, Arrays.asList("TOPIC_ID"), Arrays.asList("ASC")));
        _indicesDOWNLOADEDPDF.add(new TableInfo.Index("IDX_DOWNLOADED_PDF_USER_ID", false, Arrays.asList("USER_ID"), Arrays.asList("ASC")));
        final TableInfo _infoDOWNLOADEDPDF = new TableInfo("DOWNLOADED_PDF", _columnsDOWNLOADEDPDF, _foreignKeysDOWNLOADEDPDF, _indicesDOWNLOADEDPDF);
        final TableInfo _existingDOWNLOADEDPDF = TableInfo.read(_db, "DOWNLOADED_PDF");
        if (!_infoDOWNLOADEDPDF.equals(_existingDOWNLOADEDPDF)) {
          return new RoomOpenHelper.ValidationResult(false, "DOWNLOADED_PDF(com.meldenor.learn.model.DownloadedPdf).\n"
                  + " Expected:\n" + _infoDOWNLOADEDPDF + "\n"
                  + " Found:\n" + _existingDOWNLOADEDPDF);
        }
        // INTERNAL_DOWNLOADED_PDF is checked with the same shape as DOWNLOADED_PDF under its own
        // index names.
        final HashMap<String, TableInfo.Column> _columnsINTERNALDOWNLOADEDPDF = new HashMap<String, TableInfo.Column>(5);
        _columnsINTERNALDOWNLOADEDPDF.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINTERNALDOWNLOADEDPDF.put("URL", new TableInfo.Column("URL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINTERNALDOWNLOADEDPDF.put("TOPIC_ID", new TableInfo.Column("TOPIC_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINTERNALDOWNLOADEDPDF.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsINTERNALDOWNLOADEDPDF.put("JSON", new TableInfo.Column("JSON", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysINTERNALDOWNLOADEDPDF = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesINTERNALDOWNLOADEDPDF = new HashSet<TableInfo.Index>(3);
        _indicesINTERNALDOWNLOADEDPDF.add(new TableInfo.Index("IDX_INTERNAL_DOWNLOADED_PDF_URL", true, Arrays.asList("URL"), Arrays.asList("ASC")));
        _indicesINTERNALDOWNLOADEDPDF.add(new TableInfo.Index("IDX_INTERNAL_DOWNLOADED_PDF_TOPIC_ID", false, Arrays.asList("TOPIC_ID"), Arrays.asList("ASC")));
        _indicesINTERNALDOWNLOADEDPDF.add(new TableInfo.Index("IDX_INTERNAL_DOWNLOADED_PDF_USER_ID", false, Arrays.asList("USER_ID"), Arrays.asList("ASC")));
        final TableInfo _infoINTERNALDOWNLOADEDPDF = new TableInfo("INTERNAL_DOWNLOADED_PDF", _columnsINTERNALDOWNLOADEDPDF, _foreignKeysINTERNALDOWNLOADEDPDF, _indicesINTERNALDOWNLOADEDPDF);
        final TableInfo _existingINTERNALDOWNLOADEDPDF = TableInfo.read(_db, "INTERNAL_DOWNLOADED_PDF");
        if (!_infoINTERNALDOWNLOADEDPDF.equals(_existingINTERNALDOWNLOADEDPDF)) {
          return new RoomOpenHelper.ValidationResult(false, "INTERNAL_DOWNLOADED_PDF(com.meldenor.learn.model.InternalDownloadedPdf).\n"
                  + " Expected:\n" + _infoINTERNALDOWNLOADEDPDF + "\n"
                  + " Found:\n" + _existingINTERNALDOWNLOADEDPDF);
        }
        // DOWNLOAD_INFO: four columns and a single unique index, on URL only.
        final HashMap<String, TableInfo.Column> _columnsDOWNLOADINFO = new HashMap<String, TableInfo.Column>(4);
        _columnsDOWNLOADINFO.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOADINFO.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOADINFO.put("URL", new TableInfo.Column("URL", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDOWNLOADINFO.put("JSON", new TableInfo.Column("JSON", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDOWNLOADINFO = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDOWNLOADINFO = new HashSet<TableInfo.Index>(1);
        _indicesDOWNLOADINFO.add(new TableInfo.Index("IDX_DOWNLOAD_INFO_URL", true, Arrays.asList("URL"), Arrays.asList("ASC")));
        final TableInfo _infoDOWNLOADINFO = new TableInfo("DOWNLOAD_INFO", _columnsDOWNLOADINFO, _foreignKeysDOWNLOADINFO, _indicesDOWNLOADINFO);
        final TableInfo _existingDOWNLOADINFO = TableInfo.read(_db, "DOWNLOAD_INFO");
        if (!_infoDOWNLOADINFO.equals(_existingDOWNLOADINFO)) {
          return new RoomOpenHelper.ValidationResult(false, "DOWNLOAD_INFO(com.meldenor.learn.model.DownloadInfo).\n"
                  + " Expected:\n" + _infoDOWNLOADINFO + "\n"
                  + " Found:\n" + _existingDOWNLOADINFO);
        }
        // USER: CREDENTIAL_ID is checked as a non-null INTEGER, and SERVER_ID carries the only
        // unique index.
        final HashMap<String, TableInfo.Column> _columnsUSER = new HashMap<String, TableInfo.Column>(4);
        _columnsUSER.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("SERVER_ID", new TableInfo.Column("SERVER_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("JSON", new TableInfo.Column("JSON", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUSER.put("CREDENTIAL_ID", new TableInfo.Column("CREDENTIAL_ID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUSER = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUSER = new HashSet<TableInfo.Index>(1);
        _indicesUSER.add(new TableInfo.Index("IDX_USER_SERVER_ID", true, Arrays.asList("SERVER_ID"), Arrays.asList("ASC")));
        final TableInfo _infoUSER = new TableInfo("USER", _columnsUSER, _foreignKeysUSER, _indicesUSER);
        final TableInfo _existingUSER = TableInfo.read(_db, "USER");
        if (!_infoUSER.equals(_existingUSER)) {
          return new RoomOpenHelper.ValidationResult(false, "USER(com.meldenor.learn.model.User).\n"
                  + " Expected:\n" + _infoUSER + "\n"
                  + " Found:\n" + _existingUSER);
        }
        // CREDENTIAL is checked last, so reaching the success result below means all eight tables
        // matched.
        final HashMap<String, TableInfo.Column> _columnsCREDENTIAL = new HashMap<String, TableInfo.Column>(3);
        _columnsCREDENTIAL.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCREDENTIAL.put("USER_ID", new TableInfo.Column("USER_ID", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCREDENTIAL.put("JSON", new TableInfo.Column("JSON", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCREDENTIAL = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCREDENTIAL = new HashSet<TableInfo.Index>(1);
        _indicesCREDENTIAL.add(new TableInfo.Index("IDX_CREDENTIAL_USER_ID", true, Arrays.asList("USER_ID"), Arrays.asList("ASC")));
        final TableInfo _infoCREDENTIAL = new TableInfo("CREDENTIAL", _columnsCREDENTIAL, _foreignKeysCREDENTIAL, _indicesCREDENTIAL);
        final TableInfo _existingCREDENTIAL = TableInfo.read(_db, "CREDENTIAL");
        if (!_infoCREDENTIAL.equals(_existingCREDENTIAL)) {
          return new RoomOpenHelper.ValidationResult(false, "CREDENTIAL(com.meldenor.learn.model.Credential).\n"
                  + " Expected:\n" + _infoCREDENTIAL + "\n"
                  + " Found:\n" + _existingCREDENTIAL);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4c1e7a62d9b05f38e2a6c7d1f0b9e453", "8d2f5b7e1a3c96042e7f1b5d8c0a6e29");
    // The file name comes from the builder's configuration; Room uses a null name for an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the SQLite implementation, and nothing in this
    // class depends on which one it is.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Deletes every row from all eight tables in a single transaction, so if any DELETE fails,
  // endTransaction rolls back and no table is left half cleared. The checkpoint and VACUUM sit in
  // the finally block, so they run after a failed delete as well.
  @Override
  public void clearAllTables() {
    // Rejects a call on the main thread unless the builder allowed main-thread queries, since the
    // deletes and VACUUM block on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction goes through the RoomDatabase methods rather than _db directly, so Room's
      // own transaction handling, including the invalidation tracker, stays in step.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `QCOMMIT`");
      _db.execSQL("DELETE FROM `DOWNLOADED_VIDEO`");
      _db.execSQL("DELETE FROM `DOWNLOADED_VIDEO_CHAPTER`");
      _db.execSQL("DELETE FROM `DOWNLOADED_PDF`");
      _db.execSQL("DELETE FROM `INTERNAL_DOWNLOADED_PDF`");
      _db.execSQL("DELETE FROM `DOWNLOAD_INFO`");
      _db.execSQL("DELETE FROM `USER`");
      _db.execSQL("DELETE FROM `CREDENTIAL`");
      // Any exception from a DELETE skips this call, and endTransaction then rolls the deletes
      // back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Forces a full WAL checkpoint so the deletions reach the main file before VACUUM; the
      // returned cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer transaction; the rows are deleted anyway, but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Registers the eight table names the tracker watches for changes; the empty maps mean there are
  // no FTS shadow tables or views to map onto base tables. A table left out of this list cannot be
  // observed through the tracker.
  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "QCOMMIT","DOWNLOADED_VIDEO","DOWNLOADED_VIDEO_CHAPTER","DOWNLOADED_PDF","INTERNAL_DOWNLOADED_PDF","DOWNLOAD_INFO","USER","CREDENTIAL");
  }

  // Maps each DAO interface to the type converter classes its generated implementation reports it
  // needs; Room checks this map against the converters given to the builder when it initialises
  // the database.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DownloadedVideoDao.class, DownloadedVideoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadedVideoChapterDao.class, DownloadedVideoChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadInfoDao.class, DownloadInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(QCommitDao.class, QCommitDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DownloadedPdfDao.class, DownloadedPdfDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(InternalDownloadedPdfDao.class, InternalDownloadedPdfDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CredentialDao.class, CredentialDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed; a new empty set is returned on each call.
  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns no automatic migrations, so Room can only upgrade this schema with migrations given to
  // the builder or through a destructive fallback.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: the unlocked read returns the cached DAO on the fast path, and
  // otherwise the check repeats under the database's lock, so two racing threads build only one
  // InternalDownloadedPdfDao_Impl. All eight getters lock on the same object, so the first
  // creation of one DAO briefly blocks the others.
  @Override
  public InternalDownloadedPdfDao getInternalDownloadedPdfDao() {
    if (_internalDownloadedPdfDao != null) {
      return _internalDownloadedPdfDao;
    } else {
      synchronized(this) {
        if(_internalDownloadedPdfDao == null) {
          _internalDownloadedPdfDao = new InternalDownloadedPdfDao_Impl(this);
        }
        return _internalDownloadedPdfDao;
      }
    }
  }

  // Same double-checked pattern; the DownloadedPdfDao_Impl receives this database and is reused
  // for every later call.
  @Override
  public DownloadedPdfDao getDownloadedPdfDao() {
    if (_downloadedPdfDao != null) {
      return _downloadedPdfDao;
    } else {
      synchronized(this) {
        if(_downloadedPdfDao == null) {
          _downloadedPdfDao = new DownloadedPdfDao_Impl(this);
        }
        return _downloadedPdfDao;
      }
    }
  }

  // Same pattern for DownloadInfoDao; the second null check inside the lock is what stops a thread
  // that waited on the lock from building a duplicate.
  @Override
  public DownloadInfoDao getDownloadInfoDao() {
    if (_downloadInfoDao != null) {
      return _downloadInfoDao;
    } else {
      synchronized(this) {
        if(_downloadInfoDao == null) {
          _downloadInfoDao = new DownloadInfoDao_Impl(this);
        }
        return _downloadInfoDao;
      }
    }
  }

  // Same pattern; once set, the field is never reassigned, so callers may keep the returned
  // reference.
  @Override
  public DownloadedVideoChapterDao getDownloadedVideoChapterDao() {
    if (_downloadedVideoChapterDao != null) {
      return _downloadedVideoChapterDao;
    } else {
      synchronized(this) {
        if(_downloadedVideoChapterDao == null) {
          _downloadedVideoChapterDao = new DownloadedVideoChapterDao_Impl(this);
        }
        return _downloadedVideoChapterDao;
      }
    }
  }

  // Implements the getter required under the name getCommitDao, but builds and caches a
  // QCommitDao_Impl in _qCommitDao.
  @Override
  public QCommitDao getCommitDao() {
    if (_qCommitDao != null) {
      return _qCommitDao;
    } else {
      synchronized(this) {
        if(_qCommitDao == null) {
          _qCommitDao = new QCommitDao_Impl(this);
        }
        return _qCommitDao;
      }
    }
  }

  // Same lazy, locked creation for DownloadedVideoDao, shared by every caller of this database
  // object.
  @Override
  public DownloadedVideoDao getDownloadedVideoDao() {
    if (_downloadedVideoDao != null) {
      return _downloadedVideoDao;
    } else {
      synchronized(this) {
        if(_downloadedVideoDao == null) {
          _downloadedVideoDao = new DownloadedVideoDao_Impl(this);
        }
        return _downloadedVideoDao;
      }
    }
  }

  // Same pattern for UserDao; the instance lives as long as this database object.
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  // Last getter, with the same pattern for CredentialDao, sharing the lock with the other seven.
  @Override
  public CredentialDao getCredentialDao() {
    if (_credentialDao != null) {
      return _credentialDao;
    } else {
      synchronized(this) {
        if(_credentialDao == null) {
          _credentialDao = new CredentialDao_Impl(this);
        }
        return _credentialDao;
      }
    }
  }
}
