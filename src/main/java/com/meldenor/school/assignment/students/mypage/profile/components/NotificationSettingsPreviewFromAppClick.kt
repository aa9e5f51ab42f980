/*
 * Stateless singleton no-argument callback whose invoke performs no action at all.
 */
package com.meldenor.school.assignment.students.mypage.profile.components

internal object NotificationSettingsPreviewFromAppClick : () -> Unit {
    override fun invoke() {}
}
