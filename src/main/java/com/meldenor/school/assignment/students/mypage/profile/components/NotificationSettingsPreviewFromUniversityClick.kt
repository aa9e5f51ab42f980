/*
 * Singleton no-argument callback; calling it changes nothing and returns Unit.
 */
package com.meldenor.school.assignment.students.mypage.profile.components

internal object NotificationSettingsPreviewFromUniversityClick : () -> Unit {
    override fun invoke() {}
}
