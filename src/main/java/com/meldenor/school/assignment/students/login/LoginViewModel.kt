/*
 * Drives a login screen. The username and password text, a privacy-policy revision date read from
 * remote config, and a loading state are each kept in a separate flow and merged into one
 * ViewState stream for the UI. login() checks the current text, runs the login use case in
 * viewModelScope and turns the result into a loading state or a success event. A credential picked
 * from the credential manager fills the fields and is remembered, so it is not offered for saving
 * again after login. Navigation and success are sent as Event-wrapped values through a StateFlow.
 */
package com.meldenor.school.assignment.students.login

import android.app.Activity
import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.api.LegacyApiUtil
import com.meldenor.school.assignment.core.credential.CredentialManagerWrapper
import com.meldenor.school.assignment.core.data.repository.config.RemoteConfigRepository
import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepository
import com.meldenor.school.assignment.core.model.config.RemoteConfigKey
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.model.user.UserName
import com.meldenor.school.assignment.core.model.user.UserPassword
import com.meldenor.school.assignment.core.model.user.UserPasswordCredential
import com.meldenor.school.assignment.core.model.web.WebUrlType
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.util.Event
import com.meldenor.school.assignment.core.usecase.login.AlreadyLoggedInException
import com.meldenor.school.assignment.core.usecase.login.LoginAndUpdateUserUseCase
import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.firebase.crashlytics.crashlyticsLogger
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.model.LegacyRetrofitError
import com.meldenor.school.assignment.student.login.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import retrofit2.HttpException

class LoginViewModel(
    private val loginAndUpdateUserUseCase: LoginAndUpdateUserUseCase,
    private val credentialManager: CredentialManagerWrapper,
    private val webUrlRepository: WebUrlRepository,
    remoteConfigRepository: RemoteConfigRepository,
    private val envConstPreference: EnvConstPreference,
    private val legacyApiUtil: LegacyApiUtil,
    private val resources: Resources,
) : ViewModel() {
    /**
     * Snapshot the UI renders; the defaults are empty text, no revision date and no loading.
     */
    data class ViewState(
        val username: UserName = UserName(""),
        val password: UserPassword = UserPassword(""),
        val privacyPolicyRevisionDate: String? = null,
        val loadingState: LoadingState = LoadingState.None,
    ) {
        sealed interface LoadingState {
            data object None : LoadingState
            data object Loading : LoadingState
            /**
             * reloadable is passed as true only for UnknownHostException; every other error uses
             * the false default.
             */
            data class Error(val message: String, val reloadable: Boolean = false) :
                LoadingState
        }
    }

    sealed interface ViewEvent {
        data class OpenUri(val destination: UriNavigator.Destination) : ViewEvent
        data object LoginSucceeded : ViewEvent
    }

    /**
     * Set only by requestGetPassword and cleared after a successful login, so a later successful
     * login with the same text is offered for saving again.
     */
    private var credential: UserPasswordCredential? = null

    /**
     * A StateFlow keeps the last event until another one replaces it, so a collector that
     * subscribes later still receives it.
     */
    private val eventFlow = MutableStateFlow<Event<ViewEvent>?>(null)
    val events: StateFlow<Event<ViewEvent>?> = eventFlow.asStateFlow()

    private val usernameFlow = MutableStateFlow("")
    private val passwordFlow = MutableStateFlow("")
    private val loadingStateFlow =
        MutableStateFlow<ViewState.LoadingState>(ViewState.LoadingState.None)

    /**
     * Rebuilt whenever any of the four sources emits; the remote-config flow is wrapped with a
     * null start value, so the revision date is null until config arrives.
     */
    val viewState: StateFlow<ViewState> = stateInViewModel(
        ViewState(),
        usernameFlow,
        passwordFlow,
        stateInViewModel(
            remoteConfigRepository.getStringFlow(RemoteConfigKey.PrivacyPolicyRevisionDate),
            null,
        ),
        loadingStateFlow,
    ) { username, password, privacyPolicyRevisionDate, loadingState ->
        ViewState(
            username = UserName(username),
            password = UserPassword(password),
            privacyPolicyRevisionDate = privacyPolicyRevisionDate,
            loadingState = loadingState,
        )
    }

    fun setUserName(userName: String) {
        usernameFlow.update { userName }
    }

    fun setPassword(password: String) {
        passwordFlow.update { password }
    }

    /**
     * Reads the raw flows rather than viewState, so it uses the latest typed values even if
     * viewState has not emitted them yet.
     */
    fun login() {
        val username = UserName(usernameFlow.value)
        val password = UserPassword(passwordFlow.value)

        when {
            // For example, username "a" with password "" sets the loginText13 error and returns
            // without sending a request or showing Loading.
            username.value.isEmpty() || password.value.isEmpty() -> {
                loadingStateFlow.update {
                    ViewState.LoadingState.Error(resources.getString(R.string.loginText13))
                }
                return
            }
            else -> {
                loadingStateFlow.update { ViewState.LoadingState.Loading }
            }
        }
        viewModelScope.launch {
            // The consent trail is never skipped here.
            val result = loginAndUpdateUserUseCase.execute(
                userName = username.value,
                password = password.value,
                skipConsentTrail = false,
            )

            // Loading is reset first, so a successful result ends at None and each error branch
            // below replaces it with its own Error.
            loadingStateFlow.update { ViewState.LoadingState.None }
            when (result) {
                is RequestResult.Complete -> {
                    // Save the credential unless it is the one just picked from the credential manager
                    if (credential != UserPasswordCredential(username, password)) {
                        credentialManager.savePendingRegistration(
                            username.value,
                            password.value
                        )
                    }
                    // Cleared so a later successful login is compared against no picked
                    // credential.
                    credential = null
                    eventFlow.update { Event(ViewEvent.LoginSucceeded) }
                }
                is RequestResult.Error -> {
                    when (val exception = result.exception) {
                        is UnknownHostException -> {
                            loadingStateFlow.update {
                                ViewState.LoadingState.Error(
                                    resources.getString(R.string.loginText02),
                                    true
                                )
                            }
                        }
                        is HttpException -> {
                            // Uses the extension in the companion object to build the error from
                            // the HTTP response before looking up a message.
                            val error = exception.toLegacyRetrofitError()
                            val message = legacyApiUtil.getErrorMessage(error, resources)
                            loadingStateFlow.update {
                                ViewState.LoadingState.Error(message)
                            }
                        }
                        is AlreadyLoggedInException -> {
                            // Just display error without reload button
                            loadingStateFlow.update {
                                ViewState.LoadingState.Error(resources.getString(R.string.loginText12))
                            }
                            // Records a new IllegalStateException instead of the caught exception,
                            // so every report of this case carries the same message.
                            crashlyticsLogger.recordException(IllegalStateException("User is already logged in"))
                        }
                        else -> {
                            // Exceptions with no specific branch are wrapped with an empty string
                            // so they can use the same message lookup as HTTP errors.
                            val error = LegacyRetrofitError.wrap(exception, "")
                            val message = legacyApiUtil.getErrorMessage(error, resources)
                            loadingStateFlow.update {
                                ViewState.LoadingState.Error(message)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lets the UI return to the idle state, for example after it dismisses an error.
     */
    fun clearLoadingState() {
        loadingStateFlow.update { ViewState.LoadingState.None }
    }

    fun requestGetPassword(activity: Activity) {
        // Clears any pending registration before asking for a stored password.
        credentialManager.clearPendingRegistration()
        viewModelScope.launch {
            when (val result = credentialManager.requestPassword(activity)) {
                is DataResult.Success -> {
                    // Remembers the picked credential before filling the fields, so login() can
                    // tell these values came from the credential manager.
                    credential = result.value
                    usernameFlow.update { result.value.username.value }
                    passwordFlow.update { result.value.password.value }
                }
                is DataResult.Error -> crashlyticsLogger.recordException(result.exception)
            }
        }
    }

    fun openSignUpPage() {
        // The screen view is logged, and the sign-up URL from the repository is then sent as a
        // WebView destination event.
        val url = webUrlRepository.getUrl(WebUrlType.SignUpWithMemberShipCode)
        // The screen view is logged before the navigation event is emitted.
        Logger.getInstance().logScreen(ScreenNames.LOGIN)
        eventFlow.update {
            Event(
                ViewEvent.OpenUri(
                    UriNavigator.Destination.WebView.Uri(
                        url
                    )
                )
            )
        }
    }

    companion object {
        /**
         * If response() or its error body is null, orEmpty gives an empty body string; a present
         * body is read into memory by string() before create() receives it.
         */
        fun HttpException.toLegacyRetrofitError(): LegacyRetrofitError {
            val errorBody = response()?.errorBody()?.string().orEmpty()
            return LegacyRetrofitError.create(response(), this, errorBody)
        }
    }
}
