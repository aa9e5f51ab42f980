package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.school.assignment.students.mypage.profile.edit.SubjectCode

internal fun MyPageEditProfileToCContentPreview(
    it: SubjectCode,
) {
}
