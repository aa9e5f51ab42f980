/*
 * Builds a version 3 user database by hand with raw SQLite, with one conversation row in it. It
 * then opens the file through UserSpecificDatabase.create and checks two things: the row survived,
 * and a StudentGroup table now exists and is empty.
 */
package com.meldenor.school.assignment.data

import android.database.sqlite.SQLiteDatabase
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class UserSpecificDatabaseTest : AppTest() {
    /** A user database that an earlier version left at version 3 opens through the migrations, its conversations kept. */
    @Test
    fun version3DatabaseOpensKeepingConversations() {
        val file = AppRun.app().getDatabasePath("user-v3").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE News (`id` TEXT NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("CREATE TABLE ConversationList (`id` TEXT NOT NULL, `updatedTs` INTEGER NOT NULL, `json` TEXT NOT NULL, PRIMARY KEY(`id`))")
            db.execSQL("INSERT INTO ConversationList VALUES ('c-1', 1, '{}')")
            db.version = 3
        }
        // Asking for the writable database is what opens the file and runs any Room migrations
        // from the stamped version 3.
        val db = UserSpecificDatabase.create(AppRun.app(), "user-v3").openHelper.writableDatabase
        db.query("SELECT id FROM ConversationList").use { assertEquals(1, it.count) }
        db.query("SELECT id FROM StudentGroup").use { assertEquals(0, it.count) }
    }
}
