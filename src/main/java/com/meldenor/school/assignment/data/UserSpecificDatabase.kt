/*
 * Defines a Room database, one per given name, that exposes two DAOs and is built with migrations
 * leading from version 1 up to 4. Room runs the steps in order from the file's stored version, so
 * a file at version 2 upgraded to 4 runs the 2 to 3 step, then the 3 to 4 step. Where no chain of
 * steps reaches the target, the destructive fallback drops and recreates all tables.
 */
package com.meldenor.school.assignment.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.meldenor.school.assignment.data.conversations.ConversationListDao
import com.meldenor.school.assignment.data.studentgroup.StudentGroupDao

abstract class UserSpecificDatabase: RoomDatabase() {

    abstract fun getConversationListDao(): ConversationListDao

    abstract fun getStudentGroupDao(): StudentGroupDao

    companion object {

        /**
         * Each step only creates or drops whole tables; no rows are copied, so data in a dropped
         * table is lost.
         */
        private val migrations = listOf(
            object : Migration(1, 2) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS News (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS ConversationList (`id` TEXT NOT NULL, `updatedTs` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS ConversationMeta (`id` TEXT NOT NULL, `updatedTs` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS Message (`id` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `updatedTs` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")
                }
            },
            object : Migration(2, 3) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // Repeats the 1 to 2 creates with IF NOT EXISTS, so this step also succeeds on
                    // a version 2 file that lacks those tables; the drops likewise tolerate absent
                    // tables.
                    database.execSQL("CREATE TABLE IF NOT EXISTS News (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS ConversationList (`id` TEXT NOT NULL, `updatedTs` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    database.execSQL("DROP TABLE IF EXISTS ConversationMeta")
                    database.execSQL("DROP TABLE IF EXISTS Message")
                }
            },
            object : Migration(3, 4) {
                override fun migrate(database: SupportSQLiteDatabase) {
                    // News is dropped here after being created by both earlier steps.
                    database.execSQL("DROP TABLE IF EXISTS News")
                    database.execSQL("CREATE TABLE IF NOT EXISTS StudentGroup (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")
                }
            },
        )

        fun getMigrations(): List<Migration> {
            return migrations
        }

        fun create(context: Context, databaseName: String): UserSpecificDatabase {
            // Each call builds a new instance; fallbackToDestructiveMigration applies only when no
            // registered migration path covers the version change.
            return Room.databaseBuilder(context, UserSpecificDatabase::class.java, databaseName)
                .fallbackToDestructiveMigration()
                .addMigrations(*getMigrations().toTypedArray())
                .build()
        }
    }
}
