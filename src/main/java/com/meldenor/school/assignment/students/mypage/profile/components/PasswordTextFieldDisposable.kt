/*
 * DisposableEffectResult whose dispose returns Unit, so disposing the effect runs no cleanup.
 */
package com.meldenor.school.assignment.students.mypage.profile.components

import androidx.compose.runtime.DisposableEffectResult

@Suppress("EmptyMethod")
class PasswordTextFieldDisposable : DisposableEffectResult {
    override fun dispose() = Unit
}
