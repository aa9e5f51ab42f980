/*
 * Room row storing one course usage as JSON under a string id.
 */
package com.meldenor.school.assignment.db.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class CourseUsage(
    @PrimaryKey @NonNull val id: String,
    val json: String,
)
