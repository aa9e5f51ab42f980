/*
 * Wraps a subject callback as a no-argument function whose subject is fixed when the class is
 * written.
 */
package com.meldenor.school.assignment.tob.features.profile.edit

import com.meldenor.school.assignment.students.mypage.profile.edit.SubjectCode

private class JuniorHighSchoolGeographyAction(
    private val onSubjectClick: (subject: SubjectCode) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Always passes GEOGRAPHY, on every call.
        onSubjectClick(SubjectCode.GEOGRAPHY)
    }
}
