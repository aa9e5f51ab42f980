/*
 * On click, passes the notification toggleEditMode from the captured state to onChange.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.school.assignment.toc.features.profile.edit.MyPageEditProfileToCViewModel.ViewState

/**
 * Handles notification settings toggle
 */
internal class NotificationSettingsToggleAction(
    private val onChange: (EditMode) -> Unit,
    private val state: ViewState
) : () -> Unit {
    override fun invoke() {
        // The state must be ViewState.Content, or the cast throws. The value is read from the
        // state given at construction.
        onChange(
            (state as ViewState.Content).notificationSettingsUiModel.toggleEditMode
        )
    }
}
