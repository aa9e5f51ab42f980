/*
 * Room row keyed by id holding a topic id, a numeric viewAt and JSON.
 */
package com.meldenor.school.assignment.db.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ChapterUsageHistory(
    @PrimaryKey @NonNull val id: String,
    val topicId: String,
    val viewAt: Long,
    val json: String
)
