/*
 * Carries sign-up or profile fields for validation and reports whether every personal entry is
 * blank.
 */
package com.meldenor.schema

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization ignores Gson's SerializedName, so under kotlinx the keys stay camelCase,
 * such as firstName, while Gson uses first_name.
 */
@Serializable
class ValidateUserParams {
    @SerializedName("first_name")
    var firstName: String? = null
    @SerializedName("last_name")
    var lastName: String? = null
    @SerializedName("first_name_kana")
    var firstNameKana: String? = null
    @SerializedName("last_name_kana")
    var lastNameKana: String? = null
    @SerializedName("phone_number")
    var phoneNumber: String? = null
    var email: String? = null
    var username: String? = null
    var password: String? = null
    @SerializedName("grade_id")
    var gradeId: String? = null
    @SerializedName("email_valid_only_user")
    var emailValidOnlyUser: Boolean = false

    /**
     * gradeId and emailValidOnlyUser are not checked, so a set grade alone still counts as empty.
     */
    fun isPersonalInfoEmpty(): Boolean {
        // Null, "" and whitespace-only strings all count as blank, and one non-blank field, such
        // as email "a@b", makes the result false.
        if (firstName.isNullOrBlank() &&
            lastName.isNullOrBlank() &&
            firstNameKana.isNullOrBlank() &&
            lastNameKana.isNullOrBlank() &&
            phoneNumber.isNullOrBlank() &&
            email.isNullOrBlank() &&
            username.isNullOrBlank() &&
            password.isNullOrBlank()
        ) {
            return true
        }
        return false
    }
}
