package com.meldenor.school.assignment

import android.os.Handler
import android.os.Looper
import com.meldenor.schema.User
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference
import com.meldenor.school.assignment.model.FcmNotificationManager
import com.meldenor.school.assignment.model.NonAuthedModelManager
import javax.inject.Inject

/**
 * Keeps the app in step with the signed-in users: the active user id is stored, so that the next
 * start restores that user, the trackers follow the active user, a user added to this device gets
 * the push token, and the queued commits of a user that becomes active are sent.
 */
class AuthenticatedUserProviderCallback(
    private val app: QLearnApp,
    private val authenticatedUserProvider: AuthenticatedUserProvider,
    private val acrossAccountSwitchValuePreference: AcrossAccountSwitchValuePreference,
    private val fcmNotificationManager: FcmNotificationManager,
    private val nonAuthedModelManager: NonAuthedModelManager
) : AuthenticatedUserProvider.Callback {

    override fun onActiveUserChanged(previousUser: User?, newUser: User) {
        acrossAccountSwitchValuePreference.activeUserId = newUser.id
        app.trackUserProperties(newUser)
        fcmNotificationManager.republishFcmToken()
        // Posted: the provider calls this under its lock, and the login-user component takes the app's.
        Handler(Looper.getMainLooper()).post { LoginScopeContainer(app).commitPusher?.addCallback(null) }
    }

    override fun onUserAdded(user: User) {
        fcmNotificationManager.republishFcmToken()
    }

    override fun onUserRemoved(user: User, accessToken: String) = Unit

    /**
     * With nobody signed in, no user is restored on the next start and the data kept for sign-up
     * is dropped.
     */
    override fun onAllUsersRemoved(lastUser: User) {
        acrossAccountSwitchValuePreference.activeUserId = ""
        nonAuthedModelManager.clear()
        app.trackUserProperties(authenticatedUserProvider.getCurrentUser())
    }

    override fun onUserUpdated(previousUser: User?, newUser: User) {
        if (newUser.id == authenticatedUserProvider.getCurrentUserId()) {
            app.trackUserProperties(newUser)
        }
    }

    /**
     * The login-scope objects of the active user; empty while nobody is signed in.
     */
    class LoginScopeContainer(app: QLearnApp) {
        @set:Inject
        var commitPusher: CommitPusher? = null

        init {
            if (app.isLoggedIn()) {
                app.getOrCreateLoginUserComponent().inject(this)
            }
        }
    }
}
