/*
 * Declares overloads of MyPageEditProfileToCContentPreview that differ only by parameter types.
 * Each one ignores its arguments and returns Unit, and Kotlin picks the overload from the argument
 * types at the call site.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.schema.Gender
import com.meldenor.schema.User
import com.meldenor.school.assignment.core.model.user.FirstName
import com.meldenor.school.assignment.core.model.user.LastName
import com.meldenor.school.assignment.students.mypage.args.DepartmentCategoryArgs
import com.meldenor.school.assignment.students.mypage.profile.edit.SubjectCode
import java.time.LocalDate

internal fun MyPageEditProfileToCContentPreview(
    schoolName: String,
    user: User,
) {
}

/**
 * The overload without parameters is private, so only this file can call it.
 */
private fun MyPageEditProfileToCContentPreview() {

}

internal fun MyPageEditProfileToCContentPreview(
    firstname: FirstName?,
    lastName: LastName?,
) {
}

internal fun MyPageEditProfileToCContentPreview(
    gender: Gender?,
) {
}

internal fun MyPageEditProfileToCContentPreview(
    it: LocalDate,
) {
}

internal fun MyPageEditProfileToCContentPreview(
    it: SubjectCode,
) {
}

/**
 * Private, and it accepts a nullable Boolean, so null is a valid argument.
 */
private fun MyPageEditProfileToCContentPreview(
    it: Boolean?,
) {
}

/**
 * The list is star-projected, so a list of any element type fits.
 */
internal fun MyPageEditProfileToCContentPreview(
    page: Int,
    planTypeList: List<*>,
) {
}

internal fun MyPageEditProfileToCContentPreview(
    it: DepartmentCategoryArgs,
) {
}
