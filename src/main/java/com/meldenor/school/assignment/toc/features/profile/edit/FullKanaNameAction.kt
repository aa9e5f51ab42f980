/*
 * On click, reads the kana first and last name edit values from the captured Content state and
 * passes them to onSelect as FirstName and LastName.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.school.assignment.core.model.user.FirstName
import com.meldenor.school.assignment.core.model.user.LastName
import com.meldenor.school.assignment.toc.features.profile.edit.MyPageEditProfileToCViewModel.ViewState

internal class FullKanaNameAction(
    private val onSelect: (FirstName?, LastName?) -> Unit,
    private val state: ViewState
) : () -> Unit {
    override fun invoke() {
        // The state must be ViewState.Content, or the cast throws ClassCastException. A null edit
        // value is passed on as null without calling fromValue.
        onSelect(
            (state as ViewState.Content).mainInformationUiModel.firstKanaNameEditMode?.let {
                FirstName.fromValue(it)
            },
            (state as ViewState.Content).mainInformationUiModel.lastKanaNameEditMode?.let {
                LastName.fromValue(it)
            }
        )
    }
}
