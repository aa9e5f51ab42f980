package com.meldenor.school.assignment.data.news

import kotlinx.serialization.Serializable

/**
 * One web DM of GET /aya/v1/webdms. sentAt is in epoch seconds.
 */
@Serializable
data class WebdmEntity(
    val id: String,
    val title: String?,
    val channelAvatar: String?,
    val sentAt: Long,
    val read: Boolean,
    val movie: Boolean,
    val isBookmarked: Boolean,
    val url: String?,
)
