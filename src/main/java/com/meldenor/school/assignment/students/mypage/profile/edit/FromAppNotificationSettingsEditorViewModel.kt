/*
 * Holds the editable setting for the editor screen, seeded from navigation arguments. The setting
 * and an error flow feed viewState, and clearState resets both when the screen is left by back.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.navigation.getScreenArg
import com.meldenor.school.assignment.students.mypage.args.FromAppNotificationSettingsArgs
import kotlinx.coroutines.flow.MutableStateFlow

class FromAppNotificationSettingsEditorViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The arguments are read once, when the view model is built, and their shouldNotify value
     * seeds the setting flow below.
     */
    private val settingsArgs = getScreenArg<FromAppNotificationSettingsArgs>(savedStateHandle)

    private val error = MutableStateFlow<Throwable?>(null)

    /**
     * The setting is nullable so that clearState can reset it, and the screen's save action skips
     * its callback while it is null.
     */
    private val shouldReceiveNotification = MutableStateFlow<Boolean?>(settingsArgs.shouldNotify)

    // Starts as Idle, then holds the combined notification setting and error.
    val viewState =
        stateInViewModel(
            ViewState.Idle,
            shouldReceiveNotification,
            error,
        ) { shouldReceiveNotification, error ->
            ViewState.Contents(
                shouldReceiveNotification,
                error,
            )
        }

    /**
     * After a reset, the setting becomes null rather than going back to the argument value.
     */
    fun clearState() {
        error.value = null
        shouldReceiveNotification.value = null
    }

    fun setShouldReceiveNotification(shouldReceive: Boolean) {
        shouldReceiveNotification.value = shouldReceive
    }

    sealed class ViewState {
        data object Idle : ViewState()
        data class Contents(
            val shouldReceiveNotification: Boolean?,
            val error: Throwable?,
        ) : ViewState()
    }
}
