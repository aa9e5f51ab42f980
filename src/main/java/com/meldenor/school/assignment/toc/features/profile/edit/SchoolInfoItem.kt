/*
 * Renders the school-information entry of a lazy list by handing the content's school UI model to
 * SchoolInfoWrapper.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SchoolInfoItem(
    private val content: MyPageEditProfileToCViewModel.ViewState.Content,
    private val onSchoolAction: () -> Unit,
    private val state: MutableState<Boolean>
) {

    /**
     * 高校情報セクションを描画する
     */
    @Composable
    fun LazyItemScope.renderSchoolInfo() {
        // Opening the menu only sets the caller-owned flag to true, and resetting it is left to
        // the caller, while edit navigation goes straight to onSchoolAction.
        SchoolInfoWrapper(
            uiState = content.schoolInfoUiModel,
            onShowMenuAction = {
                state.value = true
            },
            onNavigateToEditSchool = onSchoolAction
        )
    }
}
