/*
 * On click, passes the main information textField value to onSelect.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.school.assignment.toc.features.profile.edit.MyPageEditProfileToCViewModel.ViewState

/**
 * Handles nullable text field clicks
 */
internal class NullableTextFieldAction(
    private val onSelect: (String) -> Unit,
    private val state: ViewState
) : () -> Unit {
    override fun invoke() {
        // A null textField is sent as an empty string. Any state other than Content makes the cast
        // throw.
        onSelect(
            (state as ViewState.Content).mainInformationUiModel.textField ?: ""
        )
    }
}
