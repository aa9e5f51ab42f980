/*
 * Drives the login step of a sign-up screen. loginAsPrimary runs LoginAndUpdateUserUseCase in
 * viewModelScope and turns its RequestResult into one ViewEvent, which it publishes through the
 * events StateFlow for the screen to collect. A successful login carries the entered name and
 * password back, so the screen can then call requestRegisterPassword to pass them to the
 * credential manager.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.app.Activity
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.credential.CredentialManagerWrapper
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.model.user.UserName
import com.meldenor.school.assignment.core.model.user.UserPassword
import com.meldenor.school.assignment.core.ui.util.Event
import com.meldenor.school.assignment.core.usecase.login.AlreadyLoggedInException
import com.meldenor.school.assignment.core.usecase.login.LoginAndUpdateUserUseCase
import com.meldenor.school.assignment.firebase.crashlytics.getCrashlyticsLogger
import com.meldenor.school.assignment.model.LegacyRetrofitError
import com.meldenor.school.assignment.students.login.LoginViewModel.Companion.toLegacyRetrofitError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.UnknownHostException

class SignUpViewModel(
    private val loginAndUpdateUserUseCase: LoginAndUpdateUserUseCase,
    private val credentialManager: CredentialManagerWrapper,
) : ViewModel() {

    sealed interface ViewEvent {
        data class ShowToast(@StringRes val messageRes: Int) : ViewEvent

        data class LoginSucceeded(
            val username: UserName,
            val password: UserPassword,
        ) : ViewEvent

        data class LoginFailed(
            val error: LegacyRetrofitError,
        ) : ViewEvent
    }

    /**
     * Starts as null, so collectors see no event until the first login attempt finishes; each
     * later outcome overwrites the previous value rather than queueing behind it.
     */
    private val mutableEvents = MutableStateFlow<Event<ViewEvent>?>(null)
    val events: StateFlow<Event<ViewEvent>?> = mutableEvents.asStateFlow()

    /**
     * The registration flag is passed straight to the use case; the outcome arrives later through
     * events, not as a return value.
     */
    fun loginAsPrimary(
        username: UserName,
        password: UserPassword,
        registration: Boolean,
    ) {
        viewModelScope.launch {
            val result = loginAndUpdateUserUseCase.execute(username.value, password.value, registration)
            when {
                // Any RequestResult that is neither Complete nor Error falls to the last branch
                // and publishes nothing.
                result is RequestResult.Complete ->
                    mutableEvents.update {
                        Event(ViewEvent.LoginSucceeded(username, password))
                    }

                // Errors are matched by type in this order: unknown host, HTTP failure, already
                // logged in, then anything else as a generic LoginFailed.
                result is RequestResult.Error -> when (val error = result.error) {
                    is UnknownHostException ->
                        mutableEvents.update {
                            Event(ViewEvent.ShowToast(R.string.T0))
                        }

                    is HttpException ->
                        mutableEvents.update {
                            Event(ViewEvent.LoginFailed(error.toLegacyRetrofitError()))
                        }

                    is AlreadyLoggedInException -> {
                        mutableEvents.update {
                            Event(ViewEvent.ShowToast(R.string.u2))
                        }
                        // Besides showing the toast, the already-logged-in case is recorded in
                        // Crashlytics as a non-fatal IllegalStateException.
                        getCrashlyticsLogger().recordException(IllegalStateException("User is already logged in"))
                    }

                    else ->
                        mutableEvents.update {
                            Event(ViewEvent.LoginFailed(LegacyRetrofitError.wrap(error, "")))
                        }
                }

                else -> Unit
            }
        }
    }

    fun requestRegisterPassword(
        activity: Activity,
        username: UserName,
        userPassword: UserPassword,
    ) {
        // Launched in viewModelScope, so the request is cancelled if the ViewModel is cleared
        // before it completes; the Activity is forwarded unchanged along with the raw name and
        // password values.
        viewModelScope.launch {
            credentialManager.requestPasswordRegistration(activity, username.value, userPassword.value)
        }
    }
}
