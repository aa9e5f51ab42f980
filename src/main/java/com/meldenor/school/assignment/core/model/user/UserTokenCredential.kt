/*
 * Holds an access token string and a user id string, both serializable.
 */
package com.meldenor.school.assignment.core.model.user

import kotlinx.serialization.Serializable

@Serializable
data class UserTokenCredential(
    val accessToken: String,
    val userId: String
)
