/*
 * Deserialized body of getSapumonEntrance, carrying only a token string.
 */
package com.meldenor.school.assignment.core.data.network.response

import kotlinx.serialization.Serializable

@Serializable
data class SapumonEntranceResponse(
    val token: String,
)
