/*
 * Serializable pair of description and url strings for kotlinx.serialization encoding.
 */
package com.meldenor.schema

import kotlinx.serialization.Serializable

@Serializable
data class Document(
    val description: String,
    val url: String
)
