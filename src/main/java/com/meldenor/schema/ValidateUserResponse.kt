/*
 * Carries a validation flag and its message strings for kotlinx serialization.
 */
package com.meldenor.schema

import kotlinx.serialization.Serializable

@Serializable
class ValidateUserResponse constructor(
    val validate: Boolean,
    val messages: Array<String>
)
