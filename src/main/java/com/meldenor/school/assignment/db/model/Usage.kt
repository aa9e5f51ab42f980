package com.meldenor.school.assignment.db.model

import androidx.room.Entity

/**
 * Composite key: one row per topicId and scheduleId pair. TopicDao matches null schedules
 * explicitly.
 */
@Entity(primaryKeys = ["topicId", "scheduleId"])
data class Usage(val topicId: String, val scheduleId: String?, val json: String)
