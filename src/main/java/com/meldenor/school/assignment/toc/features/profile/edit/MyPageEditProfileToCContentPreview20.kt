package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.school.assignment.students.mypage.args.DepartmentCategoryArgs

internal fun MyPageEditProfileToCContentPreview(
    it: DepartmentCategoryArgs,
) {
}
