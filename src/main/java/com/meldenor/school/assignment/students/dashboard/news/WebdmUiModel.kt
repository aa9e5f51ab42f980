/*
 * Maps a WebdmEntity to a UI model, copying each field one to one except sentAt, which becomes a
 * local date-time.
 */
package com.meldenor.school.assignment.students.dashboard.news

import com.meldenor.school.assignment.data.news.WebdmEntity
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

data class WebdmUiModel(
    val id: String,
    val title: String?,
    val channelAvatar: String?,
    val sentAt: LocalDateTime,
    val isRead: Boolean,
    val isMovie: Boolean,
    val isBookmarked: Boolean,
    val url: String?,
) {
    companion object {
        fun fromEntity(webdm: WebdmEntity) = WebdmUiModel(
            id = webdm.id,
            title = webdm.title,
            channelAvatar = webdm.channelAvatar,
            sentAt = Instant.ofEpochSecond(webdm.sentAt)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime(),
            isRead = webdm.read,
            isMovie = webdm.movie,
            isBookmarked = webdm.isBookmarked,
            url = webdm.url,
        )
    }
}
