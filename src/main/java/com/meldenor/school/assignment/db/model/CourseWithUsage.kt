/*
 * Room row of JSON keyed by course id; it is not a data class, so equals compares references.
 */
package com.meldenor.school.assignment.db.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class CourseWithUsage(
    @PrimaryKey @NonNull val id: String,
    val json: String,
)
