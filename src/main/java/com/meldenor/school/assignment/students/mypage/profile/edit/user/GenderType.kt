package com.meldenor.school.assignment.students.mypage.profile.edit.user

import com.meldenor.schema.Gender
import com.meldenor.school.assignment.core.common.parameter.StringSource
import com.meldenor.school.assignment.core.ui.R

/**
 * The choices of the profile's gender menu. NOT_SELECTED stands for a user who has not said, which
 * the schema's Gender holds as null or NOT_SELECTED.
 */
enum class GenderType {
    MALE,
    FEMALE,
    NOT_SELECTED;

    fun label(): StringSource = when (this) {
        MALE -> StringSource.fromResource(R.string.edit_profile_boy_male)
        FEMALE -> StringSource.fromResource(R.string.edit_profile_girl_female)
        NOT_SELECTED -> StringSource.fromResource(R.string.edit_profile_pref_not_say)
    }

    companion object {
        fun fromGender(gender: Gender): GenderType = when (gender) {
            Gender.MALE -> MALE
            Gender.FEMALE -> FEMALE
            Gender.NOT_SELECTED -> NOT_SELECTED
        }
    }
}
