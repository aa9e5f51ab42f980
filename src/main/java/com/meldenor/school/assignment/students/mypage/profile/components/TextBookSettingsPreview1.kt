package com.meldenor.school.assignment.students.mypage.profile.components

/**
 * Calling this has no effect and always returns Unit.
 */
internal object TextBookSettingsPreview1 : () -> Unit {
    override fun invoke() {}
}
