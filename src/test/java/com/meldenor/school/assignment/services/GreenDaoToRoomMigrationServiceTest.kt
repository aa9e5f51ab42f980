package com.meldenor.school.assignment.services

import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.db.OldUserSpecificDatabase
import com.meldenor.school.assignment.ui.start.SplashActivity
import com.meldenor.school.assignment.ui.start.login.FirstLaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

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
    private val databaseName get() = app.envConstPreference.accountDatabaseBaseName + "u-hanako"

    private fun writeGreenDaoDatabase(tables: Map<String, List<String>>) {
        val file = app.getDatabasePath(databaseName).apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.version = 24
            tables.forEach { (table, columns) ->
                db.execSQL("CREATE TABLE $table (_id INTEGER PRIMARY KEY, ${columns.joinToString { "$it TEXT" }})")
            }
            db.execSQL("INSERT INTO SINGLETON (KEY, JSON) VALUES (?, ?)", arrayOf("weekly_goal", "{\"minutes\":30}"))
            db.execSQL("INSERT INTO CAMPAIGN_IMPRESSION (SERVER_ID) VALUES (?)", arrayOf("campaign-1"))
        }
    }

    /** The splash screen starts the migration service as it resumes, and goes on once it is done. */
    private fun migrate(): Activity? {
        AppRun.start(Intent(app, SplashActivity::class.java))
        val service = shadowOf(app).nextStartedService
        assertEquals(GreenDaoToRoomMigrationService::class.java.name, service.component!!.className)
        Robolectric.buildService(GreenDaoToRoomMigrationService::class.java, service).create().startCommand(0, 1)
        return AppRun.next()
    }

    @Test
    fun oldDatabaseDataMovesToRoom() {
        writeGreenDaoDatabase(greenDaoTables)

        assertEquals(FirstLaunchActivity::class.java, migrate()!!.javaClass)
        val room = OldUserSpecificDatabase.create(app, databaseName)
        assertEquals("{\"minutes\":30}", room.singletonDao().getValue("weekly_goal"))
        assertNotNull(room.campaignImpressionDao().getById("campaign-1"))
        assertFalse(app.getDatabasePath(databaseName + "_OLD").exists())
    }

    /** An old database that lacks a table the migration reads: the splash screen says so and goes on. */
    @Test
    fun failedMigrationIsReported() {
        writeGreenDaoDatabase(greenDaoTables - "MESSAGE")

        assertEquals(FirstLaunchActivity::class.java, migrate()!!.javaClass)
        assertEquals(app.getString(R.string.splash_message_update_data_failed), ShadowToast.getTextOfLatestToast())
    }
}
