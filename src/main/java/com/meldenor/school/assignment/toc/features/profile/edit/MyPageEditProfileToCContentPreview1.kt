package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.schema.User

internal fun MyPageEditProfileToCContentPreview(
    schoolName: String,
    user: User,
) {
}
