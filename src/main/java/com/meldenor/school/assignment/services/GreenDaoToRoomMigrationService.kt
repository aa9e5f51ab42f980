/*
 * Runs the database migration on a worker thread and reports it through the broadcasts
 * GreenDaoToRoomMigrationReceiver understands. start launches it as a foreground service, and
 * onCreate then posts the ongoing notification on Android O and later, since such a service must
 * call startForeground soon after it starts. onHandleIntent picks the account database files and
 * moves each one that renameOldDatabase accepts into Room. It sends a started broadcast first,
 * then either a completed or an error broadcast.
 */
package com.meldenor.school.assignment.services

import android.app.IntentService
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.db.OldUserSpecificDatabase
import com.meldenor.school.assignment.db.migration.GreenDaoToRoomMigrationHelper
import com.meldenor.school.assignment.lib.NotificationUi

import timber.log.Timber

/**
 * Migrates the local GreenDao databases to Room and reports the progress
 * through GreenDaoToRoomMigrationReceiver broadcasts.
 */
class GreenDaoToRoomMigrationService :
    IntentService("GreenDaoToRoomMigrationService") {

    init {
        // With redelivery on, if the process dies during the migration, the system restarts the
        // service with the same intent, so the migration runs again.
        setIntentRedelivery(true)
    }

    companion object {
        fun start(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, GreenDaoToRoomMigrationService::class.java))
        }
    }

    override fun onCreate() {
        super.onCreate()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Below O, ContextCompat starts the service with plain startService, so no foreground
            // notification is needed there.
            startForeground(
                4000,
                buildMigrationNotification()
            )
        }
    }

    override fun onHandleIntent(intent: Intent?) {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(GreenDaoToRoomMigrationReceiver.createMigrationStartedIntent())
        try {
            getMigratableDatabaseNames()
                .forEach { databaseName ->
                    Timber.d("Trying to migrate : $databaseName database")
                    // A greenDAO file moves aside and its rows into a Room database of its name; a
                    // file already Room (the user's database) or not to be moved stays as it is.
                    if (GreenDaoToRoomMigrationHelper.renameOldDatabase(applicationContext, databaseName)) {
                        moveToRoom(databaseName)
                    }
                    Timber.d("Done")
                }

            LocalBroadcastManager
                .getInstance(this)
                .sendBroadcast(GreenDaoToRoomMigrationReceiver.createMigrationCompletedIntent())
        } catch (error: Exception) {
            LocalBroadcastManager
                .getInstance(this)
                .sendBroadcast(GreenDaoToRoomMigrationReceiver.createErrorIntent(error))
        }
    }

    private fun moveToRoom(databaseName: String) {
        // The Room database is closed in finally, so it is released even when migrateDatabase
        // throws and the exception passes on to onHandleIntent.
        val database = OldUserSpecificDatabase.create(applicationContext, databaseName)
        try {
            GreenDaoToRoomMigrationHelper.migrateDatabase(applicationContext, databaseName, database.openHelper.writableDatabase)
        } finally {
            database.close()
        }
    }

    /**
     * A quiet notification on the secondary channel while the databases move; the channels are made
     * by NotificationUi.createNotificationChannels when the app starts.
     */
    private fun buildMigrationNotification(): Notification {
        NotificationUi.createNotificationChannels(this)
        return NotificationCompat.Builder(this, getString(R.string.secondary_channel_id))
            .setContentTitle(getString(R.string.migration_notification_title))
            .setSmallIcon(R.drawable.notification_small_icon)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .build()
    }

    fun getMigratableDatabaseNames(): List<String> {
        val databaseNamePrefix = (application as QLearnApp).envConstPreference.accountDatabaseBaseName
        // With prefix acct and the files acct1, acct1-wal, acct1-journal and notes, only acct1 is
        // kept. The second and third end in a listed suffix, and notes lacks the prefix.
        val invalidDatabaseSuffix = listOf("-shm", "-wal", "journal", ".corrupt")
        val databaseList = application.databaseList()

        return databaseList.filter { databaseName ->
            databaseName.startsWith(databaseNamePrefix) &&
                    !invalidDatabaseSuffix.any { databaseName.endsWith(it) }
        }
    }
}
