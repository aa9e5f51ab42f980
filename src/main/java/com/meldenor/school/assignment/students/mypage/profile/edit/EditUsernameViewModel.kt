/*
 * Backs a username editing screen: it starts from the name passed in the screen arguments, tracks
 * edits, and validates on request through the use case. The name, validation message and network
 * error live in three separate flows that are combined into a single view state. A successful
 * check does not change that state; it publishes a save event instead. Error wording comes from
 * the caller, while this class only picks which message applies.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.navigation.getScreenArg
import com.meldenor.school.assignment.core.ui.util.Event
import com.meldenor.school.assignment.core.ui.util.UserInfoInputUtils
import com.meldenor.school.assignment.core.usecase.profile.ValidateUsernameUseCase
import com.meldenor.school.assignment.core.usecase.profile.ValidationResult
import com.meldenor.school.assignment.students.mypage.args.EditUserNameScreenArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditUsernameViewModel(
    savedStateHandle: SavedStateHandle,
    private val validateUsernameUseCase: ValidateUsernameUseCase,
) : ViewModel() {

    interface ViewEvent {
        data class SaveUsername(val username: String) : ViewEvent
    }

    sealed class ViewState {
        data class Contents(
            val userName: String,
            val error: Throwable?,
            val validationError: String?,
        ) : ViewState()
    }

    /**
     * Read once at construction; its name seeds both the editable flow and the initial view state.
     */
    private val screenArgs: EditUserNameScreenArgs = getScreenArg(savedStateHandle)

    private val networkError = MutableStateFlow<Throwable?>(null)
    private val userName = MutableStateFlow(screenArgs.userName)
    private val validationError = MutableStateFlow<String?>(null)
    /**
     * A StateFlow keeps its latest value, so a later collector still sees the last SaveUsername
     * event until another success replaces it.
     */
    private val mutableEvents = MutableStateFlow<Event<ViewEvent>?>(null)
    val events = mutableEvents.asStateFlow()

    /**
     * The initial value matches the three flows' starting values, so the state is defined before
     * the first combined emission.
     */
    val viewState: StateFlow<ViewState.Contents> =
        stateInViewModel(
            ViewState.Contents(
                userName = screenArgs.userName,
                error = null,
                validationError = null,
            ),
            userName,
            validationError,
            networkError,
        ) { userName, validationError, error ->
            ViewState.Contents(
                userName = userName,
                error = error,
                validationError = validationError,
            )
        }

    /**
     * Editing does not reset validationError or networkError; both keep their last value until a
     * later validation writes them.
     */
    fun setUserName(userName: String) {
        this.userName.update { userName }
    }

    fun validateUserName(
        usernameExistError: String,
        usernameFormatError: String,
        usernameEmptyError: String,
    ) {
        viewModelScope.launch {
            // The converted text is what gets validated and saved, while the userName flow keeps
            // the raw input.
            val username = UserInfoInputUtils.toHalfwidth(userName.value)
            when (val result = validateUsernameUseCase.validateUsername(username)) {
                is ValidationResult.Success -> {
                    mutableEvents.update { Event(ViewEvent.SaveUsername(username = username)) }
                }

                is ValidationResult.Failure.Custom -> {
                    // The when covers all three Custom types, so every custom failure sets one of
                    // the caller's strings.
                    validationError.update {
                        when (result.type) {
                            ValidationResult.Failure.Custom.Type.USERNAME_EXIST -> {
                                usernameExistError
                            }

                            ValidationResult.Failure.Custom.Type.USERNAME_FORMAT -> {
                                usernameFormatError
                            }

                            ValidationResult.Failure.Custom.Type.USERNAME_EMPTY -> {
                                usernameEmptyError
                            }
                        }
                    }
                }
                is ValidationResult.Failure.Response -> {
                    // The server-supplied message is shown as is, not mapped to a local string.
                    validationError.update { result.error }
                }

                is ValidationResult.Failure.Network -> {
                    // Network failures fill only the error field and leave any earlier validation
                    // message in place.
                    networkError.update { result.error }
                }
            }
        }
    }
}
