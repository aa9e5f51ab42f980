/*
 * A name and value pair that kotlinx.serialization can encode and decode.
 */
package com.meldenor.schema

import kotlinx.serialization.Serializable

@Serializable
data class SelectedSchoolbook(val name: String, val value: String)
