/*
 * Read-only contract for one week's goal record, where achievement percentage and seconds-to-goal
 * may be null.
 */
package com.meldenor.schema

interface QlearnWeeklyGoalInterface {
    val year: Int
    val weekNumber: Int
    val weeklyGoal: WeeklyGoal
    val weeklyUsage: WeeklyUsage
    val roundedAllWatchedSeconds: Long
    val achievementPercentage: Int?
    val roundedSecondsToGoal: Int?
}
