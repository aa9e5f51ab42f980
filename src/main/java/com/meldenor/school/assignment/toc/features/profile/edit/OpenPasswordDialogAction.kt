/*
 * Opens the password dialog by setting the shared Boolean state to true. ClosePasswordDialogAction
 * sets it back to false.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import androidx.compose.runtime.MutableState

/**
 * Opens the password dialog
 */
internal class OpenPasswordDialogAction(
    private val state: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
