// Stand-in for the KARTE SDK (io.karte.android), which no registry here serves: an outside
// analytics and messaging service, so nothing goes out; it keeps what it is given.
package io.karte.android.notifications

import io.karte.android.KarteApp

/** The FCM token last registered, which KARTE would send its pushes to. */
var registeredFcmToken: String? = null
    private set

fun KarteApp.Companion.registerFCMToken(token: String) {
    registeredFcmToken = token
}
