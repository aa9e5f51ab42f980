package com.meldenor.school.assignment.students.mypage.profile.components

/**
 * Does nothing when called, so any number of calls leaves all state unchanged.
 */
internal object MainInformationPreview3 : () -> Unit {
    override fun invoke() {}
}
