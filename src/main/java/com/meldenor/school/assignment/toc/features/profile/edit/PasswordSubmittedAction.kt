/*
 * Pairs a submitted password with the user from the captured Content state and passes both to
 * onSubmit.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.schema.User
import com.meldenor.school.assignment.toc.features.profile.edit.MyPageEditProfileToCViewModel.ViewState

/**
 * Handles password submission for profile edit
 */
internal class PasswordSubmittedAction(
    private val onSubmit: (String, User) -> Unit,
    private val state: ViewState
) : (String) -> Unit {
    override fun invoke(password: String) {
        onPasswordSubmitted(password)
    }

    /**
     * Does the same as invoke. A state other than ViewState.Content makes the cast throw
     * ClassCastException.
     */
    fun onPasswordSubmitted(password: String) {
        onSubmit(
            password,
            (state as ViewState.Content).user
        )
    }
}
