package com.meldenor.school.assignment.db.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import org.json.JSONObject
import timber.log.Timber

object UserSpecificDbMigration {

    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Create a list to store the ids to be deleted
            val idsToDelete = mutableListOf<String>()

            // Query the database for rows in the TodoItem table
            database.query("SELECT id, json FROM TodoItem")?.use { cursor ->
                while (cursor.moveToNext()) {
                    // The indexes are looked up on every row. If a column is missing, each row is
                    // logged and skipped, and nothing is deleted.
                    val idIndex = cursor.getColumnIndex("id")
                    val jsonIndex = cursor.getColumnIndex("json")
                    if (idIndex == -1 || jsonIndex == -1) {
                        Timber.e("Column index not found in TodoItem table")
                        continue
                    }
                    val id = cursor.getString(idIndex)
                    val json = cursor.getString(jsonIndex)

                    // Invalid JSON or a missing learnMode throws here. The row is logged and kept.
                    try {
                        // Parse the JSON string
                        val jsonObject = JSONObject(json)

                        // Check the learnMode attribute
                        val learnMode = jsonObject.getString("learnMode")
                        if (learnMode == "self_study") {
                            // A null id throws, and the catch below logs it, so that row is kept.
                            idsToDelete.add(id!!)
                        }
                    } catch (e: Exception) {
                        Timber.e("Error parsing JSON for TodoItem id: $id")
                    }
                }
            }

            // Begin a transaction
            database.beginTransaction()

            // Either all collected rows are deleted or none are.
            try {
                // Delete rows with the specified ids
                idsToDelete.forEach { id ->
                    database.execSQL("DELETE FROM TodoItem WHERE id=?", arrayOf<Any?>(id))
                }

                // Commit the transaction if all operations are successful
                database.setTransactionSuccessful()
            } finally {
                // End the transaction, rolling back if it was not successful
                database.endTransaction()
            }

            // Logged only after the transaction has ended.
            Timber.i("Migration completed from version 1 to 2")
        }
    }

    /**
     * The CourseSearch table must exist at version 2; DROP TABLE without IF EXISTS throws
     * otherwise and aborts the upgrade.
     */
    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Begin a transaction
            database.beginTransaction()

            try {
                // Perform the migration, dropping the course search table.
                database.execSQL("DROP TABLE CourseSearch")

                // Commit the transaction if all operations are successful
                database.setTransactionSuccessful()
            } finally {
                // End the transaction, rolling back if it was not successful
                database.endTransaction()
            }

            Timber.i("Migration completed from version 2 to 3")
        }
    }

    private val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Begin a transaction
            database.beginTransaction()

            try {
                // Perform the migration, dropping the tables related to news and student group.
                database.execSQL("DROP TABLE News")
                // If this drop fails, the News drop is rolled back too.
                database.execSQL("DROP TABLE StudentGroup")

                // Commit the transaction if all operations are successful
                database.setTransactionSuccessful()
            } finally {
                // End the transaction, rolling back if it was not successful
                database.endTransaction()
            }

            Timber.i("Migration completed from version 3 to 4")
        }
    }

    /**
     * Every listed table must exist at version 4. One failing drop rolls back all the others.
     */
    private val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Begin a transaction
            database.beginTransaction()

            try {
                // Drop user course, coaching todo item info, topic, topic usage and message/conversation tables.
                database.execSQL("DROP TABLE UserCourse")
                database.execSQL("DROP TABLE CoachingThisWeekTodoItemInfo")
                database.execSQL("DROP TABLE CoachingExpiredTodoItemInfo")
                database.execSQL("DROP TABLE CoachingCompletedTodoItemInfo")
                database.execSQL("DROP TABLE CoachingNotYetStartedTodoItemInfo")
                database.execSQL("DROP TABLE CoachingGuidanceTodoItemInfo")
                database.execSQL("DROP TABLE Topic")
                database.execSQL("DROP TABLE TopicUsage")
                database.execSQL("DROP TABLE Message")
                database.execSQL("DROP TABLE Conversation")

                // Commit the transaction if all operations are successful
                database.setTransactionSuccessful()
            } finally {
                // End the transaction, rolling back if it was not successful
                database.endTransaction()
            }

            Timber.i("Migration completed from version 4 to 5")
        }
    }

    /**
     * Together these form a chain from 1 to 5. Room runs the steps in sequence from the stored
     * version, so a version-2 database runs 2→3, 3→4 and then 4→5.
     */
    fun getMigrations(): Array<Migration> = arrayOf(MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5)
}
