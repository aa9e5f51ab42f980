/*
 * Turns local broadcasts about the database migration into calls on a Callback. The companion
 * builds the three intents a sender posts, all with one action and a type extra. register and
 * unregister attach this instance to LocalBroadcastManager for that action, and onReceive reads
 * the type to pick the callback method. register has to run before any broadcast is expected, and
 * unregister detaches it again for the same context.
 */
package com.meldenor.school.assignment.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * This BroadcastReceiver receives the GreenDao to Room migration broadcasts and notifies the callback if
 * 1. the migration starts
 * 2. an error occurs during the migration
 * 3. the migration is completed
 */
class GreenDaoToRoomMigrationReceiver(private val callback: Callback) : BroadcastReceiver() {

    /**
     * This is the Callback for GreenDaoToRoomMigrationReceiver
     */
    interface Callback {
        fun onMigrationStarted()

        fun onError(throwable: Throwable?)

        fun onMigrationCompleted()
    }

    fun register(context: Context) {
        LocalBroadcastManager
            .getInstance(context)
            .registerReceiver(
                this,
                IntentFilter(ACTION_GREEN_DAO_TO_ROOM_MIGRATION)
            )
    }

    fun unregister(context: Context) {
        LocalBroadcastManager
            .getInstance(context)
            .unregisterReceiver(this)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // This repeats the check for intents with other actions, although the filter in register
        // already limits delivery to this one.
        if (intent.action != ACTION_GREEN_DAO_TO_ROOM_MIGRATION)
            return

        val type = intent.getStringExtra(EXTRA_TYPE)
        // An absent or unknown type matches no branch, so no callback method is called.
        when (type) {
            TYPE_MIGRATION_STARTED -> {
                callback.onMigrationStarted()
            }
            TYPE_MIGRATION_COMPLETED -> {
                callback.onMigrationCompleted()
            }
            TYPE_ERROR -> {
                // The throwable travels as a Serializable extra; if it is missing, the callback
                // gets null.
                val throwable = intent.getSerializableExtra(EXTRA_ERROR) as Throwable?
                callback.onError(throwable)
            }
        }
    }

    companion object {
        /**
         * Code outside this class cannot read these keys, so the factory methods below are the way
         * to build intents that pass the action check and carry a recognised type.
         */
        private const val ACTION_GREEN_DAO_TO_ROOM_MIGRATION = "action_green_dao_to_room_migration"
        private const val EXTRA_TYPE = "extra_type"
        private const val EXTRA_ERROR = "extra_error"
        private const val TYPE_MIGRATION_STARTED = "type_migration_started"
        private const val TYPE_MIGRATION_COMPLETED = "type_migration_completed"
        private const val TYPE_ERROR = "type_error"

        fun createMigrationStartedIntent(): Intent {
            return Intent(ACTION_GREEN_DAO_TO_ROOM_MIGRATION).apply {
                putExtra(EXTRA_TYPE, TYPE_MIGRATION_STARTED)
            }
        }

        fun createMigrationCompletedIntent(): Intent {
            return Intent(ACTION_GREEN_DAO_TO_ROOM_MIGRATION).apply {
                putExtra(EXTRA_TYPE, TYPE_MIGRATION_COMPLETED)
            }
        }

        fun createErrorIntent(throwable: Throwable): Intent {
            return Intent(ACTION_GREEN_DAO_TO_ROOM_MIGRATION).apply {
                putExtra(EXTRA_TYPE, TYPE_ERROR)
                putExtra(EXTRA_ERROR, throwable)
            }
        }
    }
}
