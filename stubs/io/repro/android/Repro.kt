// Stand-in for the Repro SDK (io.repro.android), which no registry here serves: an outside
// analytics and messaging service, so nothing goes out; it keeps what it is given.
package io.repro.android

import android.app.Activity
import android.app.Application
import io.repro.android.user.UserProfileGender

/** Keeps the setup, the user profile and the tracked events instead of sending them. */
object Repro {
    var accessToken: String? = null
        private set
    var isPushNotificationEnabled: Boolean = false
        private set
    /** Whether in-app messages would show when the app comes to the foreground. */
    var isInAppMessagesOnForegroundTransitionEnabled: Boolean = false
        private set
    var pushRegistrationId: String? = null
        private set
    var userId: String? = null
        private set
    var userGender: UserProfileGender? = null
        private set
    val stringUserProfiles: MutableMap<String, String> = mutableMapOf()
    val trackedEvents: MutableList<Pair<String, Map<String, Any>>> = mutableListOf()

    @JvmStatic
    fun setup(application: Application, token: String) {
        accessToken = token
    }

    @JvmStatic
    fun enablePushNotification() {
        isPushNotificationEnabled = true
    }

    @JvmStatic
    fun disableInAppMessagesOnForegroundTransition() {
        isInAppMessagesOnForegroundTransitionEnabled = false
    }

    @JvmStatic
    fun enableInAppMessagesOnForegroundTransition(activity: Activity) {
        isInAppMessagesOnForegroundTransitionEnabled = true
    }

    @JvmStatic
    fun setPushRegistrationID(token: String) {
        pushRegistrationId = token
    }

    @JvmStatic
    fun setUserID(userId: String) {
        this.userId = userId
    }

    @JvmStatic
    fun setStringUserProfile(key: String, value: String) {
        stringUserProfiles[key] = value
    }

    @JvmStatic
    fun setUserGender(gender: UserProfileGender) {
        userGender = gender
    }

    @JvmStatic
    fun track(name: String, properties: Map<String, Any>) {
        trackedEvents.add(name to properties)
    }
}
