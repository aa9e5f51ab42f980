/*
 * On click, passes the notification settingsEditMode from the captured state to onChange.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.school.assignment.toc.features.profile.edit.MyPageEditProfileToCViewModel.ViewState

/**
 * Handles notification settings changes
 */
internal class NotificationSettingsChangedAction(
    private val onChange: (EditMode.NotificationSettings) -> Unit,
    private val state: ViewState
) : () -> Unit {
    override fun invoke() {
        // The state must be ViewState.Content, or the cast throws. The value is read when the
        // action is invoked.
        onChange((state as ViewState.Content).notificationSettingsUiModel.settingsEditMode)
    }
}
