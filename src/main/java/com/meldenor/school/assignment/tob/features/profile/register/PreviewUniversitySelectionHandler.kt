/*
 * Takes a chosen university and its registered categories for previews and ignores both.
 */
package com.meldenor.school.assignment.tob.features.profile.register

import com.meldenor.school.assignment.students.mypage.CategoryOfInterest
import com.meldenor.school.assignment.students.mypage.RegisteredUniversityInfo

private object PreviewUniversitySelectionHandler : (RegisteredUniversityInfo, List<CategoryOfInterest>) -> Unit {
    /**
     * Returns Unit without reading either argument.
     */
    override fun invoke(
        university: RegisteredUniversityInfo,
        registeredCategories: List<CategoryOfInterest>,
    ) = Unit
}
