package com.meldenor.school.assignment.toc.features.profile.edit

import java.time.LocalDate

internal fun MyPageEditProfileToCContentPreview(
    it: LocalDate,
) {
}
