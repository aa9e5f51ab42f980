/*
 * Draws one lazy-list item that shows account info from the Content state given at construction.
 * Its two click callbacks go straight through to the AccountInfo component.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.meldenor.school.assignment.students.mypage.profile.components.AccountInfo
import com.meldenor.school.assignment.toc.features.profile.edit.MyPageEditProfileToCViewModel.ViewState

/**
 * Renders the account info item
 */
internal class ActionItemRenderer(
    private val content: ViewState.Content,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit
) {
    /**
     * Renders the account info item with its two click handlers
     */
    @Composable
    fun LazyItemScope.renderActionItem() {
        // Only mainInformationUiModel.primaryValue is passed as the model. The content is fixed at
        // construction, so newer state needs a new renderer.
        AccountInfo(
            model = content.mainInformationUiModel.primaryValue,
            onPrimaryClick = onPrimaryClick,
            onSecondaryClick = onSecondaryClick
        )
    }
}
