/*
 * Room row keyed by id with a topic id, a viewAt value that CourseDao sorts newest first, and
 * JSON.
 */
package com.meldenor.school.assignment.db.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RecentlyWatchedVideo(
    @PrimaryKey @NonNull val id: String,
    val topicId: String,
    val viewAt: Long,
    val json: String
)
