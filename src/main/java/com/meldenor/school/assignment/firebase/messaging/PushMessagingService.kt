/*
 * Receives Firebase messaging callbacks and rebroadcasts each one through LocalBroadcastManager,
 * so it reaches only receivers in this process. Incoming messages go out as a PushMessage under
 * EXTRA_MESSAGE with ACTION_NEW_MESSAGE_RECEIVED. Refreshed registration tokens go out as a plain
 * string under EXTRA_TOKEN with ACTION_NEW_TOKEN_GENERATED. Receivers must register for these
 * action strings to get them.
 */
package com.meldenor.school.assignment.firebase.messaging

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class PushMessagingService : FirebaseMessagingService() {

	override fun onMessageReceived(remoteMessage: RemoteMessage) {
		Timber.d("onMessageReceived() called with: remoteMessage = [$remoteMessage]")
		val intent = Intent(ACTION_NEW_MESSAGE_RECEIVED)
				.putExtra(EXTRA_MESSAGE, remoteMessage.toPushMessage())
		LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
	}

	override fun onNewToken(registrationToken: String) {
		// The token itself is left out of the debug log.
		Timber.d("onNewToken() called")
		val intent = Intent(ACTION_NEW_TOKEN_GENERATED)
				.putExtra(EXTRA_TOKEN, registrationToken)
		LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
	}

	companion object {
		const val ACTION_NEW_MESSAGE_RECEIVED = "com.meldenor.school.assignment.firebase.ACTION_NEW_MESSAGE_RECEIVED"
		const val EXTRA_MESSAGE = "com.meldenor.school.assignment.firebase.EXTRA_MESSAGE"
		const val ACTION_NEW_TOKEN_GENERATED = "com.meldenor.school.assignment.firebase.ACTION_NEW_TOKEN_GENERATED"
		const val EXTRA_TOKEN = "com.meldenor.school.assignment.firebase.EXTRA_TOKEN"
	}
}
