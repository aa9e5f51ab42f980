package com.meldenor.school.assignment.db.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stored as id plus raw JSON of the schema Course.
 */
@Entity
data class Course(
    @PrimaryKey @NonNull val id: String,
    val json: String,
)
