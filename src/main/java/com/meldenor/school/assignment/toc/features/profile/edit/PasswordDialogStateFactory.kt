/*
 * Creates a new Boolean MutableState that starts at false, so the password dialog begins closed.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object PasswordDialogStateFactory : () -> MutableState<Boolean> {
    override fun invoke() = mutableStateOf(false)
}
