package com.meldenor.school.assignment.db.model

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One JSON blob per key; SingletonDao reads and writes it by key.
 */
@Entity
data class Singleton(
    @PrimaryKey @NonNull val key: String,
    val json: String,
)
