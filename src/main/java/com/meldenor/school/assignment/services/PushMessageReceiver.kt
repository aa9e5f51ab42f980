/*
 * Base receiver for in-process broadcasts about push messages and new registration tokens. A
 * subclass implements the two callbacks and pairs register with unregister on the same Context
 * lifecycle. onReceive drops null input and unknown actions. It then pulls the required extra for
 * the action and hands it to the matching callback.
 */
package com.meldenor.school.assignment.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.meldenor.school.assignment.firebase.messaging.PushMessage
import com.meldenor.school.assignment.lib.ext.getParcelableExtraOrThrow
import com.meldenor.school.assignment.lib.ext.getStringExtraOrThrow
import timber.log.Timber

abstract class PushMessageReceiver : BroadcastReceiver() {

    companion object {

        /**
         * The single source of actions, used both to build the filter in register and to screen
         * intents in onReceive.
         */
        private val actions =
            listOf(
                "com.meldenor.school.assignment.firebase.ACTION_NEW_MESSAGE_RECEIVED",
                "com.meldenor.school.assignment.firebase.ACTION_NEW_TOKEN_GENERATED"
            )
    }

    abstract fun onMessageReceived(pushMessage: PushMessage)

    abstract fun onTokenReceived(registrationToken: String)

    /**
     * LocalBroadcastManager delivers only broadcasts sent inside this app process, so only local
     * senders reach this receiver.
     */
    fun register(context: Context) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        val intentFilter = IntentFilter()
        actions.forEach(intentFilter::addAction)
        localBroadcastManager.registerReceiver(this, intentFilter)
    }

    /**
     * Removes every registration this receiver holds with the manager, so a single call undoes
     * register.
     */
    fun unregister(context: Context) {
        val localBroadcastManager = LocalBroadcastManager.getInstance(context)
        localBroadcastManager.unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        context ?: return
        intent ?: return

        val action = intent.action
        // Re-checks the action because a subclass could be registered elsewhere with a wider
        // filter.
        if (action !in actions) {
            return
        }

        Timber.d("onReceive: Action Received $action")

        // The OrThrow helpers mean a broadcast with a matching action but a missing extra throws
        // here instead of calling a callback with nothing.
        when (action) {
            "com.meldenor.school.assignment.firebase.ACTION_NEW_MESSAGE_RECEIVED" ->
                onMessageReceived(
                    intent.getParcelableExtraOrThrow(
                        "com.meldenor.school.assignment.firebase.EXTRA_MESSAGE",
                        PushMessage::class.java
                    )
                )
            "com.meldenor.school.assignment.firebase.ACTION_NEW_TOKEN_GENERATED" -> {
                // The token itself is kept out of the log; only the fact that one arrived is
                // recorded.
                val token = intent.getStringExtraOrThrow("com.meldenor.school.assignment.firebase.EXTRA_TOKEN")
                Timber.d("onReceive: new token received")
                onTokenReceived(token)
            }
        }
    }
}
