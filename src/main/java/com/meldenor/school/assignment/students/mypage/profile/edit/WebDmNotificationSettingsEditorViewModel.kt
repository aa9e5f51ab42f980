/*
 * Holds the editable notification choice for the web DM settings editor, seeded from the screen
 * argument's shouldNotify, together with an optional error. viewState starts as Idle, and its
 * mapping lambda turns a choice and an error from the two flows into Contents. setShouldReceive
 * replaces the choice, and reset sets both flows to null.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.navigation.getScreenArg
import com.meldenor.school.assignment.students.mypage.args.WebDmNotificationSettingsArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class WebDmNotificationSettingsEditorViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val initialShouldReceive = getScreenArg<WebDmNotificationSettingsArgs>(savedStateHandle).shouldNotify

    private val errorFlow = MutableStateFlow<Throwable?>(null)
    /**
     * This is nullable so reset() can clear it, and a null choice makes the screen's save action
     * skip onClickSaveSettings.
     */
    private val shouldReceiveFlow = MutableStateFlow<Boolean?>(initialShouldReceive)

    /**
     * Idle is the value supplied before any Contents has been built from the two flows.
     */
    val viewState: StateFlow<ViewState> = stateInViewModel(
        ViewState.Idle,
        shouldReceiveFlow,
        errorFlow,
    ) { shouldReceive, error ->
        ViewState.Contents(
            shouldReceiveNotification = shouldReceive,
            error = error,
        )
    }

    // Clears the error and the edited value when leaving the screen
    fun reset() {
        errorFlow.update { null }
        shouldReceiveFlow.update { null }
    }

    fun setShouldReceive(shouldReceive: Boolean) {
        shouldReceiveFlow.update { shouldReceive }
    }

    sealed class ViewState {
        data object Idle : ViewState()

        data class Contents(
            val shouldReceiveNotification: Boolean?,
            val error: Throwable?,
        ) : ViewState()
    }
}
