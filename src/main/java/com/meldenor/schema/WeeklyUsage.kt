/*
 * Serializable weekly totals held as Long counts, with a daily breakdown list that may be null.
 */
package com.meldenor.schema

import kotlinx.serialization.Serializable

@Serializable
data class WeeklyUsage(
  val roundedWatchedSeconds: Long,
  val watchedCount: Long,
  val correctCount: Long,
  val daily: List<WeeklyGoalDailyUsage>?,
)
