package com.meldenor.school.assignment.students.mypage.args

import com.meldenor.school.assignment.core.ui.navigation.ScreenArgs
import com.meldenor.school.assignment.students.mypage.CategoryOfInterest
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Screen arguments for the **Department Category** screen.
 *
 * @property selectedCategoryList
 * The list of selected [CategoryOfInterest].
 */
@Parcelize
@Serializable
class DepartmentCategoryArgs(
    val selectedCategoryList: List<CategoryOfInterest>
) : ScreenArgs
