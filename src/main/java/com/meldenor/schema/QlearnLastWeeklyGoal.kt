/*
 * Holds one week's goal record for kotlinx.serialization, implementing the shared weekly-goal
 * interface and adding optional topic usages, a watched-seconds difference and a streak.
 */
package com.meldenor.schema

import kotlinx.serialization.Serializable

/**
 * The generated serializer needs WeeklyGoal, WeeklyUsage and WeeklyGoalTopicUsage to be
 * serializable too.
 */
@Serializable
data class QlearnLastWeeklyGoal(
    override val year: Int,
    override val weekNumber: Int,
    override val weeklyGoal: WeeklyGoal,
    override val weeklyUsage: WeeklyUsage,
    override val roundedAllWatchedSeconds: Long,
    override val achievementPercentage: Int?,
    override val roundedSecondsToGoal: Int?,
    val topicUsages: List<WeeklyGoalTopicUsage>?,
    val watchedSecondsDiff: Int?,
    val streak: Int?
) : QlearnWeeklyGoalInterface
