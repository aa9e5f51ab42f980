/*
 * File-private singleton factory; each invoke builds a new MutableState<Boolean> starting at
 * false, so separate calls never share state.
 */
package com.meldenor.school.assignment.students.mypage.profile.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object PasswordRevealState : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
