/*
 * One guidance topic entry, where only the thumbnail URL is nullable.
 */
package com.meldenor.schema.response

data class GuidanceTopic(
    val topicId: String,
    val thumbnailUrl: String?,
    val displayName: String,
    val categoryName: String,
    val status: String
)
