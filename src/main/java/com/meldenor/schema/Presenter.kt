/*
 * Serializable presenter record whose pictureUrl may be null, so a presenter can lack a picture.
 */
package com.meldenor.schema

import kotlinx.serialization.Serializable

@Serializable
data class Presenter(
    val id: String,
    val name: String,
    val pictureUrl: String?,
)
