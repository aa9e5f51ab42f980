/*
 * Pairs a date string with rounded watched seconds, held as a Long.
 */
package com.meldenor.schema

import kotlinx.serialization.Serializable

@Serializable
data class WeeklyGoalDailyUsage (
    val date: String,
    val roundedWatchedSeconds: Long
)
