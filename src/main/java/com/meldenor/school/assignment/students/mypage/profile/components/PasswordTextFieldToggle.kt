/*
 * Callback that negates the wrapped Boolean state on each call, so two calls restore the original
 * value.
 */
package com.meldenor.school.assignment.students.mypage.profile.components

import androidx.compose.runtime.MutableState

internal class PasswordTextFieldToggle(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
