/*
 * Holds one year-and-week's goal, usage, rounded watched seconds and nullable progress figures as
 * an immutable value.
 */
package com.meldenor.schema

import kotlinx.serialization.Serializable

/**
 * The kotlinx serializer generated here also needs serializers for WeeklyGoal and WeeklyUsage.
 */
@Serializable
data class QlearnWeeklyGoal(
    override val year: Int,
    override val weekNumber: Int,
    override val weeklyGoal: WeeklyGoal,
    override val weeklyUsage: WeeklyUsage,
    override val roundedAllWatchedSeconds: Long,
    override val achievementPercentage: Int?,
    override val roundedSecondsToGoal: Int?,
) : QlearnWeeklyGoalInterface
