/*
 * Maps a GenderType picked in the UI to the schema Gender and passes it to onSelected.
 */
package com.meldenor.school.assignment.toc.features.profile.edit

import com.meldenor.schema.Gender
import com.meldenor.school.assignment.students.mypage.profile.edit.user.GenderType

/**
 * Handles gender selection
 */
internal class GenderSelectedAction(
    private val onSelected: (Gender?) -> Unit
) : (GenderType) -> Unit {
    override fun invoke(genderType: GenderType) {
        onGenderSelected(genderType)
    }

    fun onGenderSelected(genderType: GenderType) {
        // NOT_SELECTED becomes null, so a cleared choice reaches onSelected as null. This when is
        // an expression, so it must cover every GenderType to compile.
        val gender = when (genderType) {
            GenderType.MALE -> Gender.MALE
            GenderType.FEMALE -> Gender.FEMALE
            GenderType.NOT_SELECTED -> null
        }
        onSelected(gender)
    }
}
