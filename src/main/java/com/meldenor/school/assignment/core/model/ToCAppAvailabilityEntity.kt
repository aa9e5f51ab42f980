/*
 * Serializable holder for a single non-null primaryAppKind string.
 */
package com.meldenor.school.assignment.core.model

import kotlinx.serialization.Serializable

@Serializable
data class ToCAppAvailabilityEntity(
    val primaryAppKind: String
)
