/*
 * Backs a phone-number editing screen. The starting number comes from the screen arguments, edits
 * arrive through setEmail, and validateEmail sends the whitespace-stripped value to
 * ValidateEmailUseCase inside viewModelScope. Three private flows hold the address, the server's
 * validation message and a network failure, and viewState folds them into one state. A successful
 * check clears both errors and posts a SaveEmail event, which the screen reads from events.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.common.noOp
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.navigation.getScreenArg
import com.meldenor.school.assignment.core.ui.util.Event
import com.meldenor.school.assignment.core.ui.util.UserInfoInputUtils
import com.meldenor.school.assignment.core.usecase.profile.ValidateEmailUseCase
import com.meldenor.school.assignment.core.usecase.profile.ValidationResult
import com.meldenor.school.assignment.students.mypage.args.EditEmailScreenArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EditEmailViewModel(
    savedStateHandle: SavedStateHandle,
    private val validateEmailUseCase: ValidateEmailUseCase
) : ViewModel() {

    sealed class ViewState {
        data object Idle : ViewState()
        data class Contents(
            val email: String,
            val validationError: String?,
            val error: Throwable?
        ) : ViewState()
    }

    interface ViewEvent {
        data class SaveEmail(val email: String) : ViewEvent
    }

    /**
     * Set only by a Network failure and cleared only on success, so it stays in the state across
     * later edits and Response failures.
     */
    private val networkError = MutableStateFlow<Throwable?>(null)

    /**
     * Declared nullable so that viewState falls back to Idle whenever it holds null.
     */
    private val email = MutableStateFlow<String?>(getScreenArg<EditEmailScreenArgs>(savedStateHandle).email)
    private val validationError = MutableStateFlow<String?>(null)
    private val pendingEvent = MutableStateFlow<Event<ViewEvent>?>(null)

    val events = pendingEvent.asStateFlow()

    val viewState: StateFlow<ViewState> = stateInViewModel(
        ViewState.Idle,
        email,
        validationError,
        networkError
    ) { email, validationError, error ->
        email?.let { ViewState.Contents(it, validationError, error) } ?: ViewState.Idle
    }

    fun setEmail(email: String) {
        this.email.value = email
    }

    fun validateEmail() {
        val currentEmail = email.value
        if (currentEmail == null) {
            return
        }
        // The use case and the SaveEmail event both get this stripped value, not the raw field,
        // and a null result returns before the use case is called.
        val inputEmail = UserInfoInputUtils.stripWhitespaceHalfwidth(currentEmail)
        if (inputEmail == null) {
            return
        }
        viewModelScope.launch {
            val result = validateEmailUseCase.validateEmail(inputEmail)
            when (result) {
                is ValidationResult.Success -> {
                    validationError.value = null
                    networkError.value = null
                    pendingEvent.value = Event(ViewEvent.SaveEmail(inputEmail))
                }
                is ValidationResult.Failure -> {
                    when (result) {
                        is ValidationResult.Failure.Response -> {
                            validationError.value = result.error
                        }
                        is ValidationResult.Failure.Network -> {
                            networkError.value = result.error
                        }
                        is ValidationResult.Failure.Custom -> {
                            // A Custom failure leaves the address, both errors and events
                            // unchanged.
                            noOp()
                        }
                    }
                }
            }
        }
    }
}
