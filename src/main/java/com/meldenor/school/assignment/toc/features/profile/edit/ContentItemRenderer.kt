package com.meldenor.school.assignment.toc.features.profile.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.meldenor.school.assignment.students.mypage.profile.components.ProfileSettingRequiredWarning
import com.meldenor.school.assignment.toc.features.profile.edit.MyPageEditProfileToCViewModel.ViewState

/**
 * Renders the required-setting warning for the notification settings
 */
internal class ContentItemRenderer(
    private val content: ViewState.Content
) {
    /**
     * Shows the warning when the notification settings flag it
     */
    @Composable
    fun LazyItemScope.renderContentItem() {
        // When isSettingRequired is false this item emits nothing; content is fixed at
        // construction, so showing newer content needs a new renderer.
        if (content.notificationSettingsUiModel.isSettingRequired) {
            ProfileSettingRequiredWarning()
        }
    }
}
