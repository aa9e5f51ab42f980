/*
 * Closes the password dialog by setting the shared Boolean state to false.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import androidx.compose.runtime.MutableState

internal class ClosePasswordDialogAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
