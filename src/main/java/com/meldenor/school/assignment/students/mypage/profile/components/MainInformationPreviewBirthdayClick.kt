/*
 * Singleton no-argument callback whose invoke returns at once without doing anything.
 */
package com.meldenor.school.assignment.students.mypage.profile.components

internal object MainInformationPreviewBirthdayClick : () -> Unit {
    override fun invoke() {}
}
