/*
 * Sets the shared Boolean state to true, which has the same effect as OpenPasswordDialogAction.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import androidx.compose.runtime.MutableState

internal class ShowPasswordDialogAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
