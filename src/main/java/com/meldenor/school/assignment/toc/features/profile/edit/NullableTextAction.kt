package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.school.assignment.toc.features.profile.edit.MyPageEditProfileToCViewModel.ViewState

/**
 * Passes the nullable text value on, falling back to an empty string
 */
internal class NullableTextAction(
    private val onSelect: (String) -> Unit,
    private val state: ViewState
) : () -> Unit {
    override fun invoke() {
        // A null countryEditMode is passed on as an empty string, so onSelect never receives null.
        onSelect((state as ViewState.Content).mainInformationUiModel.countryEditMode ?: "")
    }
}
