package com.meldenor.school.assignment.db.model

import androidx.room.Entity
import androidx.room.Index

/**
 * Keyed by topicId, with a unique index on the scheduleId and topicId pair; scheduleId may be
 * null. TopicDao matches null schedules explicitly.
 */
@Entity(primaryKeys = ["topicId"], indices = [Index(value = ["scheduleId", "topicId"], unique = true)])
data class Usage(val topicId: String, val scheduleId: String?, val json: String)
