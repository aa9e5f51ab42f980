/*
 * Backs a screen for editing a first and last name, either the plain or the kana form depending on
 * the screen's mode. Inputs are seeded from the screen arguments, updated through the two update
 * methods, and folded together with three error flows into one view state. validateName checks
 * both names at the same time through the validation use case and writes each outcome into the
 * matching error flow. Only when both checks return Success does it publish a ValidationSucceeded
 * event carrying the current names.
 */
package com.meldenor.school.assignment.toc.features.profile.edit.name

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.common.noOp
import com.meldenor.school.assignment.core.model.user.FirstName
import com.meldenor.school.assignment.core.model.user.LastName
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.navigation.getScreenArg
import com.meldenor.school.assignment.core.ui.util.Event
import com.meldenor.school.assignment.core.ui.util.UserInfoInputUtils
import com.meldenor.school.assignment.core.usecase.profile.ValidateFullNameUseCase
import com.meldenor.school.assignment.core.usecase.profile.ValidationResult
import com.meldenor.school.assignment.toc.features.profile.edit.args.EditFullNameScreenArgs
import com.meldenor.school.assignment.toc.features.profile.edit.args.EditFullNameScreenArgs.Mode.NAME
import com.meldenor.school.assignment.toc.features.profile.edit.args.EditFullNameScreenArgs.Mode.NAME_KANA
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EditFullNameViewModel(
    savedStateHandle: SavedStateHandle,
    private val validateFullNameUseCase: ValidateFullNameUseCase,
) : ViewModel() {

    sealed interface ViewState {
        data class Content(
            val firstName: FirstName?,
            val lastName: LastName?,
            val validationFirstNameError: String?,
            val validationLastNameError: String?,
            val networkError: Throwable?,
        ) : ViewState
    }

    sealed interface ViewEvent {
        data class ValidationSucceeded(
            val firstName: FirstName?,
            val lastName: LastName?,
        ) : ViewEvent
    }

    companion object {
        /**
         * NAME/NAME_KANA × 姓/名 2 軸を 1 関数に集約するためのヘルパ
         */
        private fun resolveInputKind(
            mode: EditFullNameScreenArgs.Mode,
            nameType: NameType,
        ): ValidateFullNameUseCase.InputKind = when {
            // Maps the mode and name-part pair to one input kind. Any pair the first three arms
            // don't match, such as NAME_KANA with LAST_NAME, falls to NAME_KANA_LAST.
            mode == NAME && nameType == NameType.FIRST_NAME -> ValidateFullNameUseCase.InputKind.NAME_FIRST
            mode == NAME && nameType == NameType.LAST_NAME -> ValidateFullNameUseCase.InputKind.NAME_LAST
            mode == NAME_KANA && nameType == NameType.FIRST_NAME -> ValidateFullNameUseCase.InputKind.NAME_KANA_FIRST
            else -> ValidateFullNameUseCase.InputKind.NAME_KANA_LAST
        }
    }

    private val screenArgs: EditFullNameScreenArgs = getScreenArg(savedStateHandle)

    private val firstNameState = MutableStateFlow(
        screenArgs.firstName
    )

    private val lastNameState = MutableStateFlow(
        screenArgs.lastName
    )

    /**
     * Per-field validation messages. Null means no error to show; a Success result resets the
     * field back to null.
     */
    private val firstNameErrorState = MutableStateFlow<String?>(null)

    private val lastNameErrorState = MutableStateFlow<String?>(null)

    /**
     * Shared by both field checks, so if both fail with a network error, whichever finishes last
     * decides the stored error.
     */
    private val networkErrorState = MutableStateFlow<Throwable?>(null)

    /**
     * Starts as null, so collectors see no event until validation first succeeds. A later success
     * replaces the stored Event.
     */
    private val eventFlow = MutableStateFlow<Event<ViewEvent>?>(null)

    val events = eventFlow.asStateFlow()

    val mode: EditFullNameScreenArgs.Mode = screenArgs.mode

    /**
     * The first Content mirrors the screen arguments with no errors. After that, every emission is
     * rebuilt from the latest values of the five flows.
     */
    val viewState = stateInViewModel(
        ViewState.Content(
            firstName = screenArgs.firstName,
            lastName = screenArgs.lastName,
            validationFirstNameError = null,
            validationLastNameError = null,
            networkError = null
        ),
        firstNameState,
        lastNameState,
        firstNameErrorState,
        lastNameErrorState,
        networkErrorState,
    ) { firstName, lastName, validationFirstNameError, validationLastNameError, networkError ->
        ViewState.Content(
            firstName = firstName,
            lastName = lastName,
            validationFirstNameError = validationFirstNameError,
            validationLastNameError = validationLastNameError,
            networkError = networkError,
        )
    }

    fun updateFirstName(firstName: String?) {
        // A null input returns early and keeps the previous name. Otherwise full-width whitespace
        // is stripped before the value is stored, so validation never sees the raw text.
        firstName?.let {
            val stripped = UserInfoInputUtils.stripWhitespaceFullwidth(firstName)
            firstNameState.value = FirstName(stripped)
        }
    }

    fun updateLastName(lastName: String?) {
        lastName?.let {
            val stripped = UserInfoInputUtils.stripWhitespaceFullwidth(lastName)
            lastNameState.value = LastName(stripped)
        }
    }

    fun validateName() {
        viewModelScope.launch {
            // Clears the last network error before the new round, so a banner from an earlier
            // attempt doesn't stay on screen after a retry.
            networkErrorState.update { null }
            // Both checks start before either is awaited, so they run at the same time. Both still
            // run to completion even when the first result short-circuits the condition below.
            val firstNameResult = async { validateNameInternal(NameType.FIRST_NAME) }
            val lastNameResult = async { validateNameInternal(NameType.LAST_NAME) }

            // A Custom failure or a network failure also blocks the event, even though neither
            // sets a field message.
            if (firstNameResult.await() is ValidationResult.Success &&
                lastNameResult.await() is ValidationResult.Success
            ) {
                eventFlow.update {
                    // Sends the names held in state when both checks finish, not copies taken at
                    // launch.
                    Event(ViewEvent.ValidationSucceeded(firstNameState.value, lastNameState.value))
                }
            }
        }
    }

    private suspend fun validateNameInternal(nameType: NameType): ValidationResult {
        val input = when (nameType) {
            NameType.FIRST_NAME -> firstNameState.value?.value
            NameType.LAST_NAME -> lastNameState.value?.value
        }

        val validationResult = validateFullNameUseCase.validateFullName(
            name = input.orEmpty(),
            inputKind = resolveInputKind(mode, nameType),
        )

        when (validationResult) {
            is ValidationResult.Failure.Response -> when (nameType) {
                // Only a Response failure sets a field message. The message goes to whichever
                // field this call validated.
                NameType.FIRST_NAME -> firstNameErrorState.update { validationResult.error }
                NameType.LAST_NAME -> lastNameErrorState.update { validationResult.error }
            }
            is ValidationResult.Failure.Network -> networkErrorState.update { validationResult.error }
            // カスタム検証
            is ValidationResult.Failure.Custom -> noOp()
            is ValidationResult.Success -> when (nameType) {
                NameType.FIRST_NAME -> firstNameErrorState.update { null }
                NameType.LAST_NAME -> lastNameErrorState.update { null }
            }
        }

        return validationResult
    }

    private enum class NameType {
        FIRST_NAME,
        LAST_NAME
    }
}
