package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.schema.Gender

internal fun MyPageEditProfileToCContentPreview(
    gender: Gender?,
) {
}
