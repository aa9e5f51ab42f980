/*
 * Backs a screen for editing a phone number and follows the same pattern as the email editor. The
 * initial number is read from EditPhoneNumberArgs. Typed input replaces it through setPhoneNumber.
 * validatePhoneNumber strips the input and checks it asynchronously with
 * ValidatePhoneNumberUseCase. The outcome is written into separate error flows that viewState
 * combines, and a passing check posts a SavePhoneNumber event on events.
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
import com.meldenor.school.assignment.core.usecase.profile.ValidatePhoneNumberUseCase
import com.meldenor.school.assignment.core.usecase.profile.ValidationResult
import com.meldenor.school.assignment.students.mypage.args.EditPhoneNumberArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EditPhoneNumberViewModel(
    savedStateHandle: SavedStateHandle,
    private val validatePhoneNumberUseCase: ValidatePhoneNumberUseCase
) : ViewModel() {

    /**
     * Idle is shown while no number is held, and Contents carries the number with its optional
     * validation message and network error.
     */
    sealed class ViewState {
        data object Idle : ViewState()
        data class Contents(
            val phoneNumber: String,
            val validationError: String?,
            val error: Throwable?
        ) : ViewState()
    }

    interface ViewEvent {
        data class SavePhoneNumber(val phoneNumber: String) : ViewEvent
    }

    /**
     * Written only by a Network failure and reset only on success, so a Response failure leaves an
     * earlier network error in place.
     */
    private val networkError = MutableStateFlow<Throwable?>(null)

    private val phoneNumber = MutableStateFlow<String?>(getScreenArg<EditPhoneNumberArgs>(savedStateHandle).phoneNumber)
    private val validationError = MutableStateFlow<String?>(null)
    /**
     * Holds the last event, which is replaced but never cleared here, so a later successful check
     * overwrites the previous SavePhoneNumber.
     */
    private val pendingEvent = MutableStateFlow<Event<ViewEvent>?>(null)

    val events = pendingEvent.asStateFlow()

    /**
     * A null phoneNumber maps to Idle even if an error is set. For example, "0312345678" with no
     * errors maps to Contents("0312345678", null, null).
     */
    val viewState: StateFlow<ViewState> = stateInViewModel(
        ViewState.Idle,
        phoneNumber,
        validationError,
        networkError
    ) { phoneNumber, validationError, error ->
        phoneNumber?.let { ViewState.Contents(it, validationError, error) } ?: ViewState.Idle
    }

    fun setPhoneNumber(phoneNumber: String) {
        // Does not touch validationError or networkError, so messages from the last check remain
        // visible until the next validation result arrives.
        this.phoneNumber.value = phoneNumber
    }

    fun validatePhoneNumber() {
        val currentPhoneNumber = phoneNumber.value
        if (currentPhoneNumber == null) {
            return
        }
        // A null result from stripping ends the call without launching validation, and otherwise
        // the stripped form is what gets validated and saved.
        val inputPhoneNumber = UserInfoInputUtils.stripWhitespaceHalfwidth(currentPhoneNumber)
        if (inputPhoneNumber == null) {
            return
        }
        viewModelScope.launch {
            val result = validatePhoneNumberUseCase.validatePhoneNumber(inputPhoneNumber)
            when (result) {
                is ValidationResult.Success -> {
                    validationError.value = null
                    networkError.value = null
                    // This is the only place an event is emitted, so a save is requested only
                    // after the use case returns Success.
                    pendingEvent.value = Event(ViewEvent.SavePhoneNumber(inputPhoneNumber))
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
                            // A Custom failure changes no state, so the screen keeps showing
                            // whatever it showed before the check.
                            noOp()
                        }
                    }
                }
            }
        }
    }
}
