/*
 * Logs a user in and reports the result by waiting for the authenticated-user provider to announce
 * a new active user. It registers a callback with the provider, then runs the repository login and
 * user update in a child coroutine. The callback resumes the wait with Complete if there was no
 * previous active user, or with an AlreadyLoggedInException error if there was one. A failed fetch
 * also resumes the wait. The callback is removed once the wait ends.
 */
package com.meldenor.school.assignment.core.usecase.login

import com.meldenor.schema.User
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.core.data.repository.auth.LoginRepository
import com.meldenor.school.assignment.core.data.repository.user.SingletonUserRepository
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.model.result.RequestValueResult
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.crashlytics.crashlyticsLogger
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class LoginAndUpdateUserUseCaseImpl(
    private val loginRepository: LoginRepository,
    private val singletonUserRepository: SingletonUserRepository,
    private val authenticatedUserProvider: AuthenticatedUserProvider
) : LoginAndUpdateUserUseCase {

    /**
     * Wraps the provider's multi-event callback so that only active-user changes reach the lambda.
     */
    private fun createActiveUserChangeCallback(onChanged: (User?, User) -> Unit): AuthenticatedUserProvider.Callback {
        return object : AuthenticatedUserProvider.Callback {
            // Only active user changes are of interest here.
            override fun onAllUsersRemoved(lastUser: User) {}

            override fun onUserAdded(user: User) {}

            override fun onActiveUserChanged(oldActiveUser: User?, newActiveUser: User) {
                onChanged(oldActiveUser, newActiveUser)
            }

            override fun onUserUpdated(formerUser: User?, user: User) {}

            override fun onUserRemoved(user: User, accessToken: String) {}
        }
    }

    /**
     * Sets the analytics user, logs a LOGIN event carrying that user's id, then flushes the same
     * Logger instance that apply returns.
     */
    private fun logLogin(user: User) {
        Logger.getInstance().apply {
            setUser(user)
            logEvent(
                Event.newBuilder()
                    .setType(Event.Type.LOGIN).setUserId(user.id)
                    .build()
            )
        }.flush()
    }

    override suspend fun execute(userName: String, password: String, skipConsentTrail: Boolean): RequestResult =
        coroutineScope {
            // Declared outside the suspend block so the completion handler below can unregister
            // the same instance.
            var callback: AuthenticatedUserProvider.Callback? = null
            val checkActiveUserChangeAsync = async {
                suspendCancellableCoroutine<RequestResult> { continuation ->
                    callback =
                        createActiveUserChangeCallback { oldActiveUser, newActiveUser ->
                            // We are expecting only one user so if old user is already null then we are good.
                            if (continuation.isActive) {
                                // For example, old null and new A logs A's login and returns
                                // Complete, while old B and new A returns an Error.
                                if (oldActiveUser == null) {
                                    logLogin(newActiveUser)
                                    continuation.resume(RequestResult.Complete)
                                } else {
                                    continuation.resume(RequestResult.Error(AlreadyLoggedInException()))
                                    // Crashlytics gets a separate exception instance, not the one
                                    // placed in the returned Error.
                                    crashlyticsLogger.recordException(AlreadyLoggedInException())
                                }
                            }
                        }
                    // Registered before the fetch starts, so an active-user change raised during
                    // the fetch is not missed.
                    authenticatedUserProvider.addCallback(requireNotNull(callback))

                    // This is a child of the async coroutine, so the Deferred completes, and await
                    // returns, only after the fetch finishes, even if the callback resumed first.
                    launch {
                        val requestResult = fetchAndUpdate(userName, password, skipConsentTrail)
                        // If login fetch failed, we resume to end wait.
                        if (requestResult is RequestResult.Error && continuation.isActive) {
                            continuation.resume(requestResult)
                        }
                    }
                }
            }

            // Runs on success, error or cancellation. The callback is null only if the suspend
            // block never ran.
            checkActiveUserChangeAsync.invokeOnCompletion {
                callback?.let {
                    authenticatedUserProvider.removeCallback(it)
                }
            }

            checkActiveUserChangeAsync.await()
        }

    /**
     * A successful login passes its value to the user repository's fetchAndUpdate, whose result is
     * returned. A failed login wraps its throwable in RequestResult.Error.
     */
    suspend fun fetchAndUpdate(userName: String, password: String, skipConsentTrail: Boolean): RequestResult =
        when (val requestResult = loginRepository.login(userName, password, skipConsentTrail)) {
            is RequestValueResult.Complete -> {
                singletonUserRepository.fetchAndUpdate(requestResult.value)
            }
            is RequestValueResult.Error -> RequestResult.Error(requestResult.throwable)
        }
}
