/*
 * Turns a subject callback into a no-argument function that invokers can call without choosing a
 * subject.
 */
package com.meldenor.school.assignment.tob.features.profile.edit

import com.meldenor.school.assignment.students.mypage.profile.edit.SubjectCode

private class JuniorHighSchoolScienceAction(
    private val onSubjectClick: (subject: SubjectCode) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Always passes SCIENCE, on every call.
        onSubjectClick(SubjectCode.SCIENCE)
    }
}
