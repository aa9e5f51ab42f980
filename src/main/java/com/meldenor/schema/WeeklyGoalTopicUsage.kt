/*
 * Serializable per-topic usage record with rounded watched seconds as an Int and a correctPercent
 * that may be null.
 */
package com.meldenor.schema

import kotlinx.serialization.Serializable

@Serializable
data class WeeklyGoalTopicUsage(
  val topicId: String,
  val topicName: String,
  val courseName: String,
  val roundedWatchedSeconds: Int,
  val correctPercent: Double?,
)
