package com.meldenor.school.assignment.toc.features.profile.edit

internal fun MyPageEditProfileToCContentPreview(
    page: Int,
    planTypeList: List<*>,
) {
}
