package com.meldenor.school.assignment.students.mypage.profile.components

/**
 * Singleton no-argument callback whose invoke does nothing and holds no state.
 */
internal object TextBookSettingsPreviewClick : () -> Unit {
    override fun invoke() {}
}
