/*
 * Exposes the active user to a settings screen as either Contents holding that user or Idle.
 */
package com.meldenor.school.assignment.students.settings

import androidx.lifecycle.ViewModel
import com.meldenor.schema.User
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

class SettingsViewModel(
    activeUserHolder: ActiveUserHolder,
) : ViewModel() {
    /**
     * The holder's flow is wrapped with a null start value, mapped to ViewState, then wrapped
     * again starting at Idle, so Idle is shown before any user arrives.
     */
    val viewState: StateFlow<ViewState> = stateInViewModel(
        stateInViewModel(activeUserHolder.observeActiveUser(), null).map { user ->
        when (user) {
            null -> ViewState.Idle
            else -> ViewState.Contents(
                user = user,
            )
        }
        },
        ViewState.Idle,
    )

    sealed interface ViewState {
        data object Idle : ViewState
        data class Contents(
            val user: User,
        ) : ViewState
    }
}
