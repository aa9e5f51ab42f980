/*
 * Takes a changed category selection list for previews and ignores it, so nothing happens.
 */
package com.meldenor.school.assignment.tob.features.profile.register

import com.meldenor.school.assignment.students.mypage.CategoryOfInterest

private object PreviewSelectionChangeHandler : (List<CategoryOfInterest>) -> Unit {
    override fun invoke(categories: List<CategoryOfInterest>) = Unit
}
