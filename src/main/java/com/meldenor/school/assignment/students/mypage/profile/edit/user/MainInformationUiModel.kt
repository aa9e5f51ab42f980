/*
 * Turns a User into the profile-editing model, with null checks for the optional fields. It also
 * pre-builds display strings for birthday and full names as StringSource values. The kana names
 * and the phone number come from the user's aya block, and so does the birthday, which is rebuilt
 * from separate year, month and day fields.
 */
package com.meldenor.school.assignment.students.mypage.profile.edit.user

import com.meldenor.schema.User
import com.meldenor.school.assignment.core.common.parameter.StringSource
import com.meldenor.school.assignment.core.model.user.FirstName
import com.meldenor.school.assignment.core.model.user.LastName
import com.meldenor.school.assignment.students.mypage.R
import java.time.LocalDate

/**
 * Screens build instances through fromUser; previews call the constructor directly.
 */
data class MainInformationUiModel internal constructor(
    val username: String,

    val firstName: FirstName?,
    val lastName: LastName?,

    val firstNameKana: FirstName?,
    val lastNameKana: LastName?,

    val genderType: GenderType,
    val phoneNumber: String?,

    val email: String?,
    val birthday: LocalDate?,
) {

    /**
     * Passes the parts as plain numbers, so 2005-04-09 becomes format arguments 2005, 4, 9.
     */
    val birthdayText = birthday?.let { safeBirthday ->
        StringSource.fromFormat(
            R.string.birthday_format,
            safeBirthday.year,
            safeBirthday.monthValue,
            safeBirthday.dayOfMonth,
        )
    }

    /**
     * Needs both parts: a lone first or last name gives null. The last name is passed first, e.g.
     * last "Sato", first "Ken" gives arguments Sato, Ken.
     */
    val fullName = if (firstName != null && lastName != null) {
        StringSource.fromFormat(
            R.string.full_name_format,
            lastName.value,
            firstName.value,
        )
    } else {
        null
    }

    /**
     * Same rule and argument order as fullName, applied to the kana names.
     */
    val fullNameKana = if (firstNameKana != null && lastNameKana != null) {
        StringSource.fromFormat(
            R.string.full_name_format,
            lastNameKana.value,
            firstNameKana.value,
        )
    } else {
        null
    }

    companion object {
        fun fromUser(user: User): MainInformationUiModel {
            val aya = user.aya
            // A missing gender falls back to NOT_SELECTED rather than null.
            val genderType = user.gender?.let { GenderType.fromGender(it) } ?: GenderType.NOT_SELECTED

            return MainInformationUiModel(
                username = user.username,
                firstName = user.firstName?.let(::FirstName),
                lastName = user.lastName?.let(::LastName),
                firstNameKana = user.aya?.firstNameKana?.let(::FirstName),
                lastNameKana = user.aya?.lastNameKana?.let(::LastName),
                genderType = genderType,
                phoneNumber = aya?.phoneNumber,
                email = user.email,
                // A zero year, month or day means the birthday is not set
                birthday = aya?.run {
                    // The product is zero if any part is zero, e.g. 2005 * 0 * 9 = 0 gives null.
                    // Non-zero values that are out of range, such as month 13, still reach
                    // LocalDate.of, which throws DateTimeException.
                    if (birthYear * birthMonth * birthDay != 0) {
                        LocalDate.of(birthYear, birthMonth, birthDay)
                    } else {
                        null
                    }
                },
            )
        }
    }
}
