/*
 * Logs the user out and reports the outcome to the screen as one-shot view effects. When the token
 * is still valid, it first deletes the FCM token of each stored user that has an access token and
 * calls the repository logout off the main thread. Local state is cleared only if all of that
 * succeeds. An expired token skips the server steps and clears local state at once.
 */
package com.meldenor.school.assignment.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.core.analytics.FirebaseHandler
import com.meldenor.school.assignment.core.analytics.KarteHandler
import com.meldenor.school.assignment.data.logout.LogoutRepository
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference
import com.meldenor.school.assignment.model.FcmNotificationManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SharedLogoutProgressViewModel(
    private val logoutRepository: LogoutRepository,
    private val userSpecificValuePreference: UserSpecificValuePreference,
    private val authenticatedUserProvider: AuthenticatedUserProvider,
    private val fcmNotificationManager: FcmNotificationManager,
) : ViewModel() {

    sealed interface ViewEffect {
        object LogoutCompleted : ViewEffect
        data class LogoutFailed(val e: Throwable) : ViewEffect
    }

    /**
     * LiveEvent delivers each effect once, so a new observer does not replay an old logout result.
     */
    private val viewEffects = LiveEvent<ViewEffect>()

    fun getViewEffects(): LiveData<ViewEffect> = viewEffects

    /**
     * トークン期限切れ時にFCMトークン削除をスキップしてローカル状態のみクリア
     */
    fun logout(isTokenExpired: Boolean) {
        if (isTokenExpired) {
            performLogout()
        } else {
            viewModelScope.launch {
                runCatching {
                    // Network and storage calls run on IO, while onFailure and onSuccess resume on
                    // the main thread, where setting viewEffects.value is allowed.
                    withContext(Dispatchers.IO) {
                        authenticatedUserProvider.getAllUsers()
                            .forEach { user ->
                                authenticatedUserProvider.getAccessToken(user.id)
                                    ?.let {
                                        // An exception for one user stops the loop and skips the
                                        // repository logout, sending control to onFailure.
                                        fcmNotificationManager.deleteFcmToken(user, it)
                                    }
                            }
                        logoutRepository.logout()
                    }
                }.onFailure {
                    // Local state is left untouched on failure, so the user stays signed in.
                    emitLogoutFailed(it)
                }.onSuccess {
                    performLogout()
                }
            }
        }
    }

    private fun emitLogoutFailed(cause: Throwable) {
        viewEffects.value = ViewEffect.LogoutFailed(cause)
    }

    private fun performLogout() {
        // Preferences and accounts are cleared before LogoutCompleted is emitted, so observers
        // react to a cleared state.
        userSpecificValuePreference.clear()
        authenticatedUserProvider.logoutAll()
        KarteHandler.resumeSession("25.03.00")
        FirebaseHandler.syncKarteVisitorId()
        viewEffects.value = ViewEffect.LogoutCompleted
    }
}
