/*
 * Adapts a subject callback into a parameterless function, so callers need not supply the subject.
 */
package com.meldenor.school.assignment.tob.features.profile.edit

import com.meldenor.school.assignment.students.mypage.profile.edit.SubjectCode

private class JuniorHighSchoolHistoryAction(
    private val onSubjectClick: (subject: SubjectCode) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Always passes HISTORY, on every call.
        onSubjectClick(SubjectCode.HISTORY)
    }
}
