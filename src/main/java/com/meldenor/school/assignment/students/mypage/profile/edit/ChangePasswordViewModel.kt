/*
 * Backs a password change screen. setPassword stores the typed text, and validatePassword checks
 * it in a coroutine against the user name from the screen arguments. A network failure goes into
 * the error flow and a rule failure goes into the validation message flow; both flows feed
 * viewState. Every finished check also publishes a ValidationFinished event.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.navigation.getScreenArg
import com.meldenor.school.assignment.core.ui.util.Event
import com.meldenor.school.assignment.core.usecase.profile.PasswordValidationResult
import com.meldenor.school.assignment.core.usecase.profile.ValidatePasswordUseCase
import com.meldenor.school.assignment.students.mypage.args.ChangePasswordArgs
import com.meldenor.school.assignment.students.mypage.profile.ext.toMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ChangePasswordViewModel(
    savedStateHandle: SavedStateHandle,
    private val validatePasswordUseCase: ValidatePasswordUseCase,
) : ViewModel() {

    /**
     * Network failure from a check. Only the Network branch of validatePassword sets it, and
     * nothing here resets it to null.
     */
    private val error = MutableStateFlow<Throwable?>(null)
    private val password = MutableStateFlow("")
    /**
     * Message for the last rule failure. A successful check clears it and each Validation failure
     * replaces it; a Network failure leaves it as it was.
     */
    private val validationError = MutableStateFlow<String?>(null)
    /**
     * Holds only the latest event and is null until the first check finishes. The screen reads it
     * through events.
     */
    private val mutableEvents = MutableStateFlow<Event<ViewEvent>?>(null)
    val events: StateFlow<Event<ViewEvent>?> = mutableEvents.asStateFlow()
    /**
     * Supplies the userName that the use case checks the password against.
     */
    private val args = getScreenArg<ChangePasswordArgs>(savedStateHandle)
    /**
     * Rebuilds Contents from the three flows, starting from an empty password and no errors.
     */
    val viewState = stateInViewModel(
        initialValue = ViewState.Contents("", null, null),
        password,
        validationError,
        error,
    ) { password, validationError, error ->
        ViewState.Contents(
            password = password,
            error = error,
            validationError = validationError,
        )
    }

    fun setPassword(password: String) {
        this.password.update { password }
    }

    /**
     * containsUsernameError is the text handed to toMessage when a Validation failure is turned
     * into a message.
     */
    fun validatePassword(containsUsernameError: String) {
        viewModelScope.launch {
            // Reads the password value when the coroutine runs, so that is the text this check
            // uses.
            val result = validatePasswordUseCase.validatePassword(
                password = this@ChangePasswordViewModel.password.value,
                username = args.userName,
            )
            when (result) {
                is PasswordValidationResult.Success -> {
                    validationError.update { null }
                    mutableEvents.update { Event(ViewEvent.ValidationFinished(isFailed = false)) }
                }
                is PasswordValidationResult.Failure -> {
                    when (result) {
                        is PasswordValidationResult.Failure.Network -> {
                            error.update { result.error }
                        }
                        is PasswordValidationResult.Failure.Validation -> {
                            validationError.update { result.errors.toMessage(containsUsernameError) }
                        }
                    }
                    // Sent after either failure branch, so the screen gets isFailed true for
                    // network and rule failures alike.
                    mutableEvents.update { Event(ViewEvent.ValidationFinished(isFailed = true)) }
                }
            }
        }
    }

    sealed class ViewState {
        data class Contents(
            val password: String,
            val error: Throwable?,
            val validationError: String?,
        ) : ViewState()
    }

    interface ViewEvent {

        /**
         * A passwordバリデーションが終了した
         *
         * @param isFailed 検証に失敗した場合はtrue、そうでなければfalse
         */
        data class ValidationFinished(val isFailed: Boolean) : ViewEvent
    }
}
