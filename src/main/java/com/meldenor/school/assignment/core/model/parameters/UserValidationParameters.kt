package com.meldenor.school.assignment.core.model.parameters

import kotlinx.serialization.Serializable

/**
 * Profile values to check on the server; only the fields that are set are checked.
 */
@Serializable
data class UserValidationParameters(
    val firstName: String? = null,
    val lastName: String? = null,
    val firstNameKana: String? = null,
    val lastNameKana: String? = null,
    val email: String? = null,
    val password: String? = null,
    val phoneNumber: String? = null,
)
