/*
 * On click, passes the main information primaryValue edit mode to onSelect.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.school.assignment.toc.features.profile.edit.MyPageEditProfileToCViewModel.ViewState

/**
 * Handles primary value click
 */
internal class PrimaryValueAction(
    private val onSelect: (EditMode) -> Unit,
    private val state: ViewState
) : () -> Unit {
    override fun invoke() {
        // Requires ViewState.Content. The cast throws for any other state.
        onSelect((state as ViewState.Content).mainInformationUiModel.primaryValue)
    }
}
