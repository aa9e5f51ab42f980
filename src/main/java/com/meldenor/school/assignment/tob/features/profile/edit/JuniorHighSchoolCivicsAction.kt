/*
 * Turns a subject callback into a parameterless function, so callers can trigger it without
 * knowing the subject.
 */
package com.meldenor.school.assignment.tob.features.profile.edit

import com.meldenor.school.assignment.students.mypage.profile.edit.SubjectCode

private class JuniorHighSchoolCivicsAction(
    private val onSubjectClick: (subject: SubjectCode) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Always passes CIVICS, on every call.
        onSubjectClick(SubjectCode.CIVICS)
    }
}
