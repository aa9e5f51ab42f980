/*
 * Connects the Repro SDK to the app. setup configures Repro and subscribes this object to the
 * Logger's event bus, so logged events and identity changes are passed on to Repro. Events without
 * a type are dropped. A user profile sends the id, a fixed os_type and a mapped gender.
 */
package com.meldenor.school.assignment.log

import android.app.Activity
import android.app.Application
import com.meldenor.schema.Gender
import com.meldenor.schema.User
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.lib.EventBusUtil
import io.repro.android.Repro
import io.repro.android.user.UserProfileGender
import org.greenrobot.eventbus.Subscribe

object ReproHandler {
    fun setup(app: Application, accessToken: String, enablePushNotification: Boolean = true) {
        // In-app messages stay off on foreground transitions until enableInAppMessages is called
        // with an Activity.
        disableInAppMessages()
        Repro.setup(app, accessToken)
        if (enablePushNotification) {
            Repro.enablePushNotification()
        }
        EventBusUtil.registerIfNeeded(Logger.getOrCreateInstance(app.applicationContext).eventBus, this)
    }

    fun disableInAppMessages() = Repro.disableInAppMessagesOnForegroundTransition()

    fun setPushRegistrationId(token: String) = Repro.setPushRegistrationID(token)

    fun setUserProfile(user: User) {
        Repro.setUserID(user.id)
        Repro.setStringUserProfile("os_type", "Android")
        user.gender?.let {
            when (it) {
                Gender.MALE -> Repro.setUserGender(UserProfileGender.MALE)
                Gender.FEMALE -> Repro.setUserGender(UserProfileGender.FEMALE)
                // NOT_SELECTED is sent as OTHER. Any other gender value sends nothing, so the
                // gender Repro already holds stays.
                Gender.NOT_SELECTED -> Repro.setUserGender(UserProfileGender.OTHER)
                else -> Unit
            }
        }
    }

    fun enableInAppMessages(activity: Activity) = Repro.enableInAppMessagesOnForegroundTransition(activity)

    @Subscribe
    fun sendEvent(command: Logger.SendEvent) {
        val event = command.event
        event.type?.let {
            // The generic cast is not checked at runtime, so a wrongly typed entry would only fail
            // later.
            @Suppress("UNCHECKED_CAST")
            Repro.track(it.apiName, event.toMap() as Map<String, Any>)
        }
    }

    @Subscribe
    fun setIdentity(command: Logger.SetIdentity) {
        // A null user sends nothing, so Repro keeps the last profile it was given.
        command.user?.let { user -> setUserProfile(user) }
    }
}
