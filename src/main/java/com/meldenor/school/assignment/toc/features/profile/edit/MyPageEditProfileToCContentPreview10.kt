package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.school.assignment.core.model.user.FirstName
import com.meldenor.school.assignment.core.model.user.LastName

internal fun MyPageEditProfileToCContentPreview(
    firstname: FirstName?,
    lastName: LastName?,
) {
}
