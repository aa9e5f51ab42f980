/*
 * Writes a version 24 greenDAO database by hand under the database name built for u-hanako, starts
 * the migration, and runs GreenDaoToRoomMigrationService directly under Robolectric with the
 * intent that was started. Results come back through GreenDaoToRoomMigrationReceiver, whose
 * callbacks append to a list that migrate() polls. Afterwards the tests open the same name as
 * OldUserSpecificDatabase to read what Room now holds.
 */
package com.meldenor.school.assignment.services

import android.database.sqlite.SQLiteDatabase
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.db.OldUserSpecificDatabase
import com.meldenor.school.assignment.firebase.messaging.PushMessagingServiceTest.Companion.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GreenDaoToRoomMigrationServiceTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRun.startServer()
        }

        /** The tables of a version 24 greenDAO user database, with the columns the migration reads. */
        private val greenDaoTables = mapOf(
            "CAMPAIGN_IMPRESSION" to listOf("SERVER_ID"),
            "CHAPTER_USAGE_HISTORY" to listOf("SERVER_ID", "TOPIC_ID", "VIEW_AT", "JSON"),
            "CONVERSATION" to listOf("SERVER_ID", "UPDATED_TS", "JSON"),
            "COURSE" to listOf("SERVER_ID", "JSON"),
            "COURSE_SEARCH" to listOf("COURSE_ID", "NAME", "PRESENTER_NAME", "BUNDLE_NAMES", "TOPIC_NAMES", "JSON"),
            "MEDIA" to listOf("URL", "FILENAME", "MIME_TYPES", "REFERRERS"),
            "MESSAGE" to listOf("SERVER_ID", "CONVERSATION_SERVER_ID", "CREATED_TS", "JSON"),
            "NEWS" to listOf("SERVER_ID", "JSON"),
            "SINGLETON" to listOf("KEY", "JSON"),
            "STUDENT_GROUP" to listOf("SERVER_ID", "JSON"),
            "TODO_ITEM" to listOf("SERVER_ID", "APP_ONLY_SUBMITTED", "APP_ONLY_MASTERED", "JSON"),
            "TOPIC" to listOf("SERVER_ID", "SCHEDULE_ID", "JSON"),
            "TOPIC_USAGE" to listOf("TOPIC_ID", "SCHEDULE_ID", "JSON"),
            "USAGE" to listOf("TOPIC_ID", "SCHEDULE_ID", "JSON"),
            "MY_COURSE" to listOf("JSON"),
        )
    }

    private val app get() = AppRun.app()
    /**
     * The name is the environment's account base name followed by the user id; the tests rely on
     * this being the file the migration moves for u-hanako.
     */
    private val databaseName get() = app.envConstPreference.accountDatabaseBaseName + "u-hanako"

    private fun writeGreenDaoDatabase(tables: Map<String, List<String>>) {
        val file = app.getDatabasePath(databaseName).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.version = 24
            tables.forEach { (table, columns) ->
                // Timestamps (VIEW_AT, CREATED_TS, UPDATED_TS) are INTEGER columns as in greenDAO; the rest TEXT.
                val types = columns.map { if (it.endsWith("_AT") || it.endsWith("_TS")) "$it INTEGER" else "$it TEXT" }
                // Each table gets an _id INTEGER PRIMARY KEY ahead of its listed columns;
                // CONVERSATION, for example, becomes _id, SERVER_ID TEXT, UPDATED_TS INTEGER and
                // JSON TEXT.
                db.execSQL("CREATE TABLE $table (_id INTEGER PRIMARY KEY, ${types.joinToString()})")
            }
            // One singleton row and one campaign impression are seeded so that
            // oldDatabaseDataMovesToRoom can look for them in Room afterwards.
            db.execSQL("INSERT INTO SINGLETON (KEY, JSON) VALUES (?, ?)", arrayOf("weekly_goal", "{\"minutes\":30}"))
            db.execSQL("INSERT INTO CAMPAIGN_IMPRESSION (SERVER_ID) VALUES (?)", arrayOf("campaign-1"))
        }
    }

    /** Runs the migration service that [started] started and returns what it reported. */
    private fun migrate(started: () -> Unit): String {
        val reported = mutableListOf<String>()
        val receiver = GreenDaoToRoomMigrationReceiver(object : GreenDaoToRoomMigrationReceiver.Callback {
            override fun onMigrationStarted() {}
            override fun onError(throwable: Throwable?) { reported += "error" }
            override fun onMigrationCompleted() { reported += "completed" }
        })
        // The receiver is registered before anything starts so that no report is missed, and it is
        // unregistered once the first report has arrived.
        receiver.register(app)
        started()
        // Starting only records a service intent on the shadow application, so the test checks
        // that it names the migration service and then runs that service itself.
        val service = shadowOf(app).nextStartedService
        assertEquals(GreenDaoToRoomMigrationService::class.java.name, service.component!!.className)
        Robolectric.buildService(GreenDaoToRoomMigrationService::class.java, service).create().startCommand(0, 1)
        // Only the first report is returned; onMigrationStarted adds nothing to the list, so that
        // report is either completed or error.
        return awaitValue { reported.firstOrNull() }.also { receiver.unregister(app) }
    }

    /** The app's start screen starts the migration; the next start leaves the moved database as it is. */
    @Test
    fun oldDatabaseDataMovesToRoom() {
        writeGreenDaoDatabase(greenDaoTables)

        // The second launch starts the migration again over a database that is already moved, and
        // it must still report completed.
        repeat(2) { assertEquals("completed", migrate { AppRun.launch() }) }
        val room = OldUserSpecificDatabase.create(app, databaseName)
        assertEquals("{\"minutes\":30}", room.singletonDao().getValue("weekly_goal"))
        assertNotNull(room.campaignImpressionDao().getById("campaign-1"))
        // No copy under the database name with _OLD appended may remain once the move has
        // finished.
        assertFalse(app.getDatabasePath(databaseName + "_OLD").exists())
    }

    /** A millisecond timestamp past 32 bits moves to Room with its whole value. */
    @Test
    fun millisecondTimestampMovesToRoomWhole() {
        writeGreenDaoDatabase(greenDaoTables)
        SQLiteDatabase.openDatabase(app.getDatabasePath(databaseName).path, null, SQLiteDatabase.OPEN_READWRITE).use {
            // 1700000000123 is larger than Int.MAX_VALUE, 2147483647, so it comes out whole only
            // if every step keeps it as a Long.
            it.execSQL("INSERT INTO CHAPTER_USAGE_HISTORY (SERVER_ID, TOPIC_ID, VIEW_AT, JSON) VALUES ('chapter-1', 'topic-1', 1700000000123, '{}')")
        }

        assertEquals("completed", migrate { GreenDaoToRoomMigrationService.start(app) })
        val history = OldUserSpecificDatabase.create(app, databaseName).chapterUsageHistoryDao().getAll()
        assertEquals(listOf(1700000000123L), history.map { it.viewAt })
    }

    /** An old database that lacks a table the migration reads: the migration reports the error. */
    @Test
    fun failedMigrationIsReported() {
        // Dropping MESSAGE from the map leaves the old database without a table that the migration
        // reads, so the migration fails.
        writeGreenDaoDatabase(greenDaoTables - "MESSAGE")

        assertEquals("error", migrate { GreenDaoToRoomMigrationService.start(app) })
    }
}
