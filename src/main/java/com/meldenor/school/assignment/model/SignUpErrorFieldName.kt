/*
 * Names the seven sign-up form fields, from NAME to SCHOOL, as enum constants.
 */
package com.meldenor.school.assignment.model

enum class SignUpErrorFieldName {
    NAME,
    NAME_KANA,
    PHONE_NUMBER,
    EMAIL,
    USERNAME,
    PASSWORD,
    SCHOOL,
}
