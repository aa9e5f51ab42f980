/*
 * Renders the notification-settings entry of a lazy list by passing the view state's notification
 * UI model and two caller-supplied callbacks to NotificationSettings; the class holds no state of
 * its own.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.meldenor.school.assignment.students.mypage.profile.components.NotificationSettings

internal class NotificationSettingsItem(
    private val content: MyPageEditProfileToCViewModel.ViewState.Content,
    private val onFromAppChange: () -> Unit,
    private val onFromUniversityChange: () -> Unit,
) {
    @Composable
    fun LazyItemScope.renderNotificationSettings() {
        // The university callback drives the school-notification toggle.
        NotificationSettings(
            uiState = content.notificationSettingsUiModel,
            enableNotificationFromApp = onFromAppChange,
            enableNotificationFromSchool = onFromUniversityChange,
        )
    }
}
