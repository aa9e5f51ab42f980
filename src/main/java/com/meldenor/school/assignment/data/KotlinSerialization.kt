/*
 * Shared Json setup: snake_case keys, defaults written, unknown keys rejected, invalid values
 * coerced to defaults, and type names stored under "discriminator".
 */
package com.meldenor.school.assignment.data

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNamingStrategy

val json = Json {
    namingStrategy = JsonNamingStrategy.SnakeCase
    encodeDefaults = true
    isLenient = true
    ignoreUnknownKeys = false
    coerceInputValues = true
    classDiscriminator = "discriminator"
    prettyPrint = true
}
