/*
 * Lists profile fields; each @SerialName gives the snake_case name that kotlinx.serialization
 * reads and writes instead of the constant's own name.
 */
package com.meldenor.school.assignment.core.model.parameters

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ProfileFieldType {
    @SerialName("first_name")
    FIRST_NAME,

    @SerialName("last_name")
    LAST_NAME,

    @SerialName("first_name_kana")
    FIRST_NAME_KANA,

    @SerialName("last_name_kana")
    LAST_NAME_KANA,

    /**
     * Birth date is split into separate year, month and day fields.
     */
    @SerialName("birth_year")
    BIRTH_YEAR,

    @SerialName("birth_month")
    BIRTH_MONTH,

    @SerialName("birth_day")
    BIRTH_DAY,

    @SerialName("gender")
    GENDER,

    @SerialName("password")
    PASSWORD,

    @SerialName("grade_id")
    GRADE_ID,

    @SerialName("username")
    USERNAME,

    @SerialName("phone_number")
    PHONE_NUMBER,

    @SerialName("email")
    EMAIL,

    /**
     * Separate from EMAIL, so it serializes under its own distinct name.
     */
    @SerialName("profile_email")
    PROFILE_EMAIL,
}
