/*
 * Serializable preview pairing a Presenter with a video id and its video type string.
 */
package com.meldenor.schema

import kotlinx.serialization.Serializable

@Serializable
data class CoursePreview(
    val presenter: Presenter,
    val videoId: String,
    val videoType: String,
)
