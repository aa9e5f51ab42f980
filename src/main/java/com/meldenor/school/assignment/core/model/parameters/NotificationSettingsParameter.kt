/*
 * Holds three on/off notification toggles, serialized with kotlinx.serialization under their
 * property names as keys.
 */
package com.meldenor.school.assignment.core.model.parameters

import kotlinx.serialization.Serializable

@Serializable
data class NotificationSettingsParameter(
    val assignments: Boolean,
    val messages: Boolean,
    val promotions: Boolean
)
