/*
 * Declares the network calls for weekly goals, each keyed by year and week-of-year numbers:
 * posting a goal given in seconds and fetching QlearnWeeklyGoal or QlearnLastWeeklyGoal.
 */
package com.meldenor.school.assignment.core.data.repository.weeklygoal

import com.meldenor.schema.QlearnLastWeeklyGoal
import com.meldenor.schema.QlearnWeeklyGoal
import com.meldenor.school.assignment.data.DataResult

interface WeeklyGoalRemoteDataSource {

    suspend fun postWeeklyGoal(year: Int, weekOfYear: Int, seconds: Int): DataResult<QlearnWeeklyGoal>

    suspend fun fetchWeeklyGoal(year: Int, weekOfYear: Int): DataResult<QlearnWeeklyGoal>

    suspend fun fetchLastWeeklyGoal(year: Int, weekOfYear: Int): DataResult<QlearnLastWeeklyGoal>
}
