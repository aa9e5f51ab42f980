/*
 * Serializable request body carrying only the password to confirm; the private property is still
 * encoded.
 */
package com.meldenor.school.assignment.core.data.network.parameters

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmPasswordParameter(private val password: String)
