/*
 * Moves data from an older SQLite database file into a Room database. renameOldDatabase moves the
 * file at dbName to "<dbName>_OLD", unless the file already holds room_master_table.
 * migrateDatabase opens that renamed file, which it finds only after the rename has happened. It
 * brings version 24 and 25 schemas up to the table set it expects, then copies each listed table
 * into Room through a TableMigrationHolder inside one transaction. It then runs the user-specific
 * migrations and deletes the old file. Each holder pairs old column names with new keys by
 * position; UserCourseMigrationHolder instead builds its keys from parsed JSON.
 */
package com.meldenor.school.assignment.db.migration

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.GsonBuilder
import com.meldenor.school.assignment.db.model.UserCourse
import timber.log.Timber

object GreenDaoToRoomMigrationHelper {

    /**
     * Check if the Room.MASTER_TABLE_NAME table exists in the database.
     * If it does, it means the target database is a Room database.
     */
    private fun isAlreadyRoomDatabase(oldDb: SQLiteDatabase): Boolean {
        // Returning true on any error makes renameOldDatabase stop, so an unreadable file is left
        // in place rather than renamed.
        return try {
            val tableNameList = mutableListOf<String>()

            // Lists the name of every table in the database, read from sqlite_master.
            val cNames = oldDb.rawQuery("SELECT name FROM sqlite_master WHERE type=\"table\";", arrayOf())

            while (cNames.moveToNext()) {
                tableNameList.add(cNames.getString(0))
            }
            cNames.close()

            val roomTableName = tableNameList.firstOrNull { it == "room_master_table" }

            // For example, tables ["COURSE", "room_master_table"] give a match, so the result is
            // true; with no exact match firstOrNull gives null, so the result is false.
            roomTableName.isNullOrBlank().not()

        } catch (ex: Exception) {
            Timber.e(ex, "Error while checking isAlreadyRoomDatabase")
            true // Not migrating any data in case of an error.
        }
    }

    /**
     * Copies one table: the value of oldColumns[i] in each old row is stored under the key
     * newColumns[i] and inserted into newTable.
     */
    open class TableMigrationHolder(
        val oldTable: String,
        val newTable: String,
        val oldColumns: Array<String>,
        val newColumns: Array<String>
    ) {
        /**
         * Equal to the size of both column arrays, which init checks.
         */
        private val colCount: Int

        /**
         * Collects the steps of transferData, and Timber logs them together as one joined line.
         */
        private val log = mutableListOf<String>()

        init {
            // For example, three old names and two new names throw here when the holder is built,
            // so migrateDatabase fails while building its list, before any data moves.
            if (oldColumns.size != newColumns.size) {
                throw IllegalStateException("Column count does not match.")
            } else {
                colCount = oldColumns.size
            }
        }

        /**
         * Consumes every remaining row of the cursor, so it expects a fresh cursor placed before
         * the first row. It returns one ContentValues per row.
         */
        open fun readRows(cursor: Cursor): List<ContentValues> {
            val index = mutableListOf<ContentValues>()

            while (cursor.moveToNext()) {
                val values = ContentValues()

                // The for loop provides a pair of the old field name and the new field name
                // We set this value in the ContentValues using the new name as the key
                for (valueIndex in 0 until colCount) {
                    // Columns are found by name, so their order in the cursor does not matter; a
                    // name the cursor lacks throws IllegalArgumentException.
                    val colValue = cursor.getColumnIndexOrThrow(oldColumns[valueIndex])
                    val key = newColumns[valueIndex]

                    // The type is checked for each cell, so a column whose rows hold different
                    // storage classes keeps each row's own type in its ContentValues.
                    when (cursor.getType(colValue)) {
                        Cursor.FIELD_TYPE_STRING -> values.put(key, cursor.getString(colValue))
                        Cursor.FIELD_TYPE_BLOB -> values.put(key, cursor.getBlob(colValue))
                        Cursor.FIELD_TYPE_FLOAT -> values.put(key, cursor.getFloat(colValue))
                        Cursor.FIELD_TYPE_INTEGER -> values.put(key, cursor.getLong(colValue))
                        Cursor.FIELD_TYPE_NULL -> values.putNull(key)
                    }
                }

                index.add(values)
            }

            return index
        }

        /**
         * Reads all rows of oldColumns from oldTable and inserts each with CONFLICT_IGNORE, so a
         * row that breaks a constraint in newTable, such as a duplicate key, is skipped rather
         * than failing.
         */
        fun transferData(oldDb: SQLiteDatabase, newDb: SupportSQLiteDatabase) {
            log.add("D: Starting transfer data from old table '$oldTable' to new table '$newTable'")

            var oldValues: Cursor? = null

            try {
                // With no selection, the query returns every row. A missing table or column
                // throws, and the exception leaves transferData after the finally block has logged
                // and closed the cursor.
                oldValues = oldDb.query(
                    oldTable, oldColumns,
                    null, null,
                    null, null, null
                )

                if (oldValues != null) {
                    if (oldValues.count > 0) {
                        val values = readRows(oldValues)
                        // An insert that throws stops the inserts for this table only, and the
                        // error is swallowed. The logged count is the number of rows read, not the
                        // number inserted.
                        runCatching {
                            values.forEach {
                                newDb.insert(newTable, SQLiteDatabase.CONFLICT_IGNORE, it)
                            }
                        }
                        log.add("D: Transferred ${values.size} rows")
                    } else {
                        log.add("E: No values found in oldTable")
                    }
                } else {
                    log.add("E: Cursor was returned null from oldTable")
                }

            } finally {
                // Runs even when the query throws, so the log shows how far the transfer got.
                Timber.d(log.joinToString("　→　"))
                oldValues?.close()
            }
        }
    }

    /**
     * Reads MY_COURSE's single JSON column. The empty new column name is never used, because
     * readRows below builds its own keys.
     */
    class UserCourseMigrationHolder : TableMigrationHolder(
        "MY_COURSE", "UserCourse",
        arrayOf("JSON"), arrayOf("")
    ) {
        override fun readRows(cursor: Cursor): List<ContentValues> {
            val index = mutableListOf<ContentValues>()
            while (cursor.moveToNext()) {
                // Index 0 is the JSON column, since the query selects only oldColumns, which is
                // ["JSON"].
                val json = cursor.getString(0)

                val gsonBuilder = GsonBuilder().create()
                // Each stored JSON string is parsed into a UserCourse, whose fields are then
                // written under the Room column names.
                val userCourse = gsonBuilder.fromJson(json, UserCourse::class.java)

                val values = ContentValues()

                values.put("id", userCourse.id)
                values.put("courseId", userCourse.courseId)
                values.put("name", userCourse.name)
                values.put("createdTs", userCourse.createdTs)
                values.put("lastAttemptedTs", userCourse.lastAttemptedTs)
                values.put("iconUrl", userCourse.iconUrl)
                values.put("questionsAnsweredPercentage", userCourse.questionsAnsweredPercentage)

                index.add(values)
            }
            return index
        }
    }

    /**
     * Migrates the data of the old GreenDao database ("<dbName>_OLD") into the new Room database
     * and deletes the old database file afterwards.
     */
    fun migrateDatabase(context: Context, dbName: String, newDatabase: SupportSQLiteDatabase) {
        // Uses the same "_OLD" suffix that renameOldDatabase renames to and deleteOldDatabase
        // removes.
        val oldDbPath = "${dbName}_OLD"

        val oldFile = context.getDatabasePath(oldDbPath)

        var oldDb: SQLiteDatabase

        Timber.d("Trying to open database with path: $oldFile")

        try {
            // If the file cannot be opened, for example because no rename happened, the method
            // returns without touching either database or deleting anything.
            oldDb = SQLiteDatabase.openDatabase(oldFile.absolutePath, null, SQLiteDatabase.OPEN_READWRITE)
            Timber.d("Found database '${oldFile.name}' with version ${oldDb.version}")
        } catch (ex: Exception) {
            Timber.e(ex, "Could not open database. Abort.")
            return
        }

        // A file below version 24 is not copied: it is closed and deleted, so its data is
        // discarded.
        if (oldDb.version < 24) {
            Timber.i("Rare case of old version. Not executing data transfer.")
            runCatching {
                oldDb.close()
            }
            deleteOldDatabase(context, dbName)
            return
        }

        // Version 24 lacks the five coaching tables; they are created empty so that their holders
        // below can query them. A version 24 file passes both this block and the next one.
        if (oldDb.version < 25) {
            oldDb.execSQL("CREATE TABLE IF NOT EXISTS \"COACHING_THIS_WEEK_TODO_ITEM_INFO\" (\"_id\" INTEGER PRIMARY KEY ,\"ITEM_ID\" TEXT UNIQUE ,\"JSON\" TEXT)")
            oldDb.execSQL("CREATE TABLE IF NOT EXISTS \"COACHING_EXPIRED_TODO_ITEM_INFO\" (\"_id\" INTEGER PRIMARY KEY ,\"ITEM_ID\" TEXT UNIQUE ,\"JSON\" TEXT)")
            oldDb.execSQL("CREATE TABLE IF NOT EXISTS \"COACHING_COMPLETED_TODO_ITEM_INFO\" (\"_id\" INTEGER PRIMARY KEY ,\"ITEM_ID\" TEXT UNIQUE ,\"JSON\" TEXT)")
            oldDb.execSQL("CREATE TABLE IF NOT EXISTS \"COACHING_NOT_YET_STARTED_TODO_ITEM_INFO\" (\"_id\" INTEGER PRIMARY KEY ,\"ITEM_ID\" TEXT UNIQUE ,\"JSON\" TEXT)")
            oldDb.execSQL("CREATE TABLE IF NOT EXISTS \"COACHING_GUIDANCE_TODO_ITEM_INFO\" (\"_id\" INTEGER PRIMARY KEY ,\"ITEM_ID\" TEXT UNIQUE ,\"JSON\" TEXT)")
        }

        // For versions 24 and 25, the old COURSE table keeps its rows as COURSE_WITH_USAGE, and a
        // new empty COURSE is created beside it. COURSES_USAGE and RECENTLY_WATCHED_VIDEO are also
        // created, without IF NOT EXISTS, so they throw if they already exist.
        if (oldDb.version < 26) {
            oldDb.execSQL("ALTER TABLE \"COURSE\" RENAME TO \"COURSE_WITH_USAGE\"")
            oldDb.execSQL("CREATE TABLE IF NOT EXISTS \"COURSE\" (\"_id\" INTEGER PRIMARY KEY ,\"SERVER_ID\" TEXT UNIQUE ,\"JSON\" TEXT)")
            oldDb.execSQL("CREATE TABLE \"COURSES_USAGE\" (\"_id\" INTEGER PRIMARY KEY ,\"ITEM_ID\" TEXT UNIQUE ,\"JSON\" TEXT)")
            oldDb.execSQL("CREATE TABLE \"RECENTLY_WATCHED_VIDEO\" (\"_id\" INTEGER PRIMARY KEY ,\"SERVER_ID\" TEXT UNIQUE ,\"TOPIC_ID\" TEXT,\"VIEW_AT\" INTEGER,\"JSON\" TEXT)")
        }

        // Tables are copied in the order of this list.
        val tablesToMigrate = listOf(
            TableMigrationHolder(
                "CAMPAIGN_IMPRESSION",
                "CampaignImpression",
                arrayOf("SERVER_ID"),
                arrayOf("id")
            ),
            TableMigrationHolder(
                "CHAPTER_USAGE_HISTORY",
                "ChapterUsageHistory",
                arrayOf("SERVER_ID", "TOPIC_ID", "VIEW_AT", "JSON"),
                arrayOf("id", "topicId", "viewAt", "json")
            ),
            TableMigrationHolder(
                "COACHING_COMPLETED_TODO_ITEM_INFO",
                "CoachingCompletedTodoItemInfo",
                arrayOf("ITEM_ID", "JSON"),
                arrayOf("id", "json")
            ),
            TableMigrationHolder(
                "COACHING_EXPIRED_TODO_ITEM_INFO",
                "CoachingExpiredTodoItemInfo",
                arrayOf("ITEM_ID", "JSON"),
                arrayOf("id", "json")
            ),
            TableMigrationHolder(
                "COACHING_GUIDANCE_TODO_ITEM_INFO",
                "CoachingGuidanceTodoItemInfo",
                arrayOf("ITEM_ID", "JSON"),
                arrayOf("id", "json")
            ),
            TableMigrationHolder(
                "COACHING_NOT_YET_STARTED_TODO_ITEM_INFO",
                "CoachingNotYetStartedTodoItemInfo",
                arrayOf("ITEM_ID", "JSON"),
                arrayOf("id", "json")
            ),
            TableMigrationHolder(
                "COACHING_THIS_WEEK_TODO_ITEM_INFO",
                "CoachingThisWeekTodoItemInfo",
                arrayOf("ITEM_ID", "JSON"),
                arrayOf("id", "json")
            ),
            TableMigrationHolder(
                "CONVERSATION",
                "Conversation",
                arrayOf("SERVER_ID", "UPDATED_TS", "JSON"),
                arrayOf("id", "updatedTs", "json")
            ),
            TableMigrationHolder(
                "COURSE",
                "Course",
                arrayOf("SERVER_ID", "JSON"),
                arrayOf("id", "json")
            ),
            TableMigrationHolder(
                "COURSES_USAGE",
                "CourseUsage",
                arrayOf("ITEM_ID", "JSON"),
                arrayOf("id", "json")
            ),
            TableMigrationHolder(
                "COURSE_SEARCH",
                "CourseSearch",
                arrayOf("COURSE_ID", "NAME", "PRESENTER_NAME", "BUNDLE_NAMES", "TOPIC_NAMES", "JSON"),
                arrayOf("id", "name", "presenterName", "bundleNames", "topicNames", "json")
            ),
            TableMigrationHolder(
                "COURSE_WITH_USAGE",
                "CourseWithUsage",
                arrayOf("SERVER_ID", "JSON"),
                arrayOf("id", "json")
            ),
            TableMigrationHolder(
                "MEDIA",
                "Media",
                arrayOf("_id", "URL", "FILENAME", "MIME_TYPES", "REFERRERS"),
                arrayOf("id", "url", "filename", "mimeTypes", "referrers")
            ),
            TableMigrationHolder(
                "MESSAGE",
                "Message",
                arrayOf("SERVER_ID", "CONVERSATION_SERVER_ID", "CREATED_TS", "JSON"),
                arrayOf("id", "conversationId", "createdTs", "json")
            ),
            TableMigrationHolder(
                "NEWS",
                "News",
                arrayOf("SERVER_ID", "JSON"),
                arrayOf("id", "json")
            ),
            TableMigrationHolder(
                "RECENTLY_WATCHED_VIDEO",
                "RecentlyWatchedVideo",
                arrayOf("SERVER_ID", "TOPIC_ID", "VIEW_AT", "JSON"),
                arrayOf("id", "topicId", "viewAt", "json")
            ),
            TableMigrationHolder(
                "SINGLETON",
                "Singleton",
                arrayOf("KEY", "JSON"),
                arrayOf("key", "json")
            ),
            TableMigrationHolder(
                "STUDENT_GROUP",
                "StudentGroup",
                arrayOf("SERVER_ID", "JSON"),
                arrayOf("id", "json")
            ),
            TableMigrationHolder(
                "TODO_ITEM",
                "TodoItem",
                arrayOf("SERVER_ID", "APP_ONLY_SUBMITTED", "APP_ONLY_MASTERED", "JSON"),
                arrayOf("id", "appOnlySubmitted", "appOnlyMastered", "json")
            ),
            TableMigrationHolder(
                "TOPIC",
                "Topic",
                arrayOf("SERVER_ID", "SCHEDULE_ID", "JSON"),
                arrayOf("id", "scheduleId", "json")
            ),
            TableMigrationHolder(
                "TOPIC_USAGE",
                "TopicUsage",
                arrayOf("TOPIC_ID", "SCHEDULE_ID", "JSON"),
                arrayOf("topicId", "scheduleId", "json")
            ),
            TableMigrationHolder(
                "USAGE",
                "Usage",
                arrayOf("TOPIC_ID", "SCHEDULE_ID", "JSON"),
                arrayOf("topicId", "scheduleId", "json")
            ),
            UserCourseMigrationHolder()
        )

        // All tables share one transaction: if any transferData throws, setTransactionSuccessful
        // is never reached and endTransaction rolls back every insert. The exception then leaves
        // migrateDatabase, so the old file is neither closed nor deleted.
        newDatabase.beginTransaction()
        try {
            tablesToMigrate.forEach {
                it.transferData(oldDb, newDatabase)
            }

            newDatabase.setTransactionSuccessful()

        } finally {
            newDatabase.endTransaction()

            // Runs in finally, so the user-specific migrations run after both a commit and a
            // rollback, outside the transaction.
            runUserSpecificMigrations(newDatabase)
        }

        // A failure to close is ignored, so the old file is still deleted.
        runCatching {
            oldDb.close()
        }

        Timber.d("Data transfer complete. Closed old DB.")

        deleteOldDatabase(context, dbName)

    }

    /**
     * Runs the migrations in list order. The first one that throws ends the loop, and runCatching
     * swallows the error, so later migrations are skipped without notice.
     */
    private fun runUserSpecificMigrations(newDatabase: SupportSQLiteDatabase) {
        runCatching {
            for (migration in UserSpecificDbMigration.getMigrations()) {
                migration.migrate(newDatabase)
            }
        }
    }

    /**
     * Returns true only when File.delete removed the file; it returns false when the file is
     * missing or cannot be deleted, and also when an exception is caught.
     */
    fun deleteOldDatabase(context: Context, dbName: String): Boolean {
        val oldDbPath = "${dbName}_OLD"
        val oldFile = context.getDatabasePath(oldDbPath)

        Timber.d("Trying to open database file with name: $oldDbPath")

        var completedSuccessfully = false

        try {
            completedSuccessfully = oldFile.delete()

            if (completedSuccessfully) {
                Timber.i("Deleted old database file. Bye bye GreenDao.")
                Timber.i("GreenDaoToRoomMigrationHelper.runPostExecute completed successfully.")
            } else {
                Timber.w("Could not delete old file.")
            }
        } catch (ex: Throwable) {
            // We are not interested in any exception that occurs here.
        }

        return completedSuccessfully
    }

    /**
     * Moves the database file at dbName to "<dbName>_OLD" for migrateDatabase to read. It returns
     * false, without renaming, when the file cannot be opened or already holds room_master_table,
     * and false when the rename itself fails.
     */
    fun renameOldDatabase(context: Context, dbName: String): Boolean {
        val oldDbPath = "${dbName}_OLD"
        val oldFile = context.getDatabasePath(dbName)
        val newFile = context.getDatabasePath(oldDbPath)

        val oldDb: SQLiteDatabase

        Timber.d("Trying to open database with path: $oldFile")

        try {
            oldDb = SQLiteDatabase.openDatabase(oldFile.absolutePath, null, SQLiteDatabase.OPEN_READWRITE)
            Timber.d("Found database '${oldFile.name}' with version ${oldDb.version}")
        } catch (ex: SQLiteException) {
            Timber.e(ex, "Could not open database. Abort.")
            return false
        }

        // use closes the connection both on the early return and before the rename, so the file is
        // never renamed while open here.
        oldDb.use {
            if (isAlreadyRoomDatabase(it)) {
                Timber.i("Room.MASTER_TABLE_NAME(room_master_table) table found in database. Already migrated to Room. Abort.")
                return false
            }
        }

        // File.renameTo reports failure through its result rather than by throwing.
        val resultOfRename = oldFile.renameTo(newFile)

        if (resultOfRename) {
            Timber.d("Database file renamed from '${oldFile.name}' to '${newFile.name}'")
        } else {
            Timber.d("Database file rename failed.")
        }

        return resultOfRename
    }
}
