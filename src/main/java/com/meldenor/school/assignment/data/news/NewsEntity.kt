package com.meldenor.school.assignment.data.news

import kotlinx.serialization.Serializable

@Serializable
data class NewsEntity(
    val id: String,
    val channelAvatar: String?,
    val sentAt: Long,
    val title: String?,
    val body: String?,
    val read: Boolean
)
