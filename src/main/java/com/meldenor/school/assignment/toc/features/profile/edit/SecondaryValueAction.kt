/*
 * On click, passes the main information secondaryValue edit mode to onSelect.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.school.assignment.toc.features.profile.edit.MyPageEditProfileToCViewModel.ViewState

/**
 * Handles secondary value click
 */
internal class SecondaryValueAction(
    private val onSelect: (EditMode) -> Unit,
    private val state: ViewState
) : () -> Unit {
    override fun invoke() {
        // Requires ViewState.Content. The cast throws for any other state.
        onSelect((state as ViewState.Content).mainInformationUiModel.secondaryValue)
    }
}
