package com.meldenor.school.assignment.core.data.repository.weeklygoal

import com.meldenor.schema.QlearnLastWeeklyGoal
import com.meldenor.schema.QlearnWeeklyGoal
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

/**
 * The plain names serve the week before, the names ending in 2 the current week.
 */
interface WeeklyGoalRepository {

    fun getWeeklyGoalFlow(dateTime: LocalDate): Flow<QlearnLastWeeklyGoal>

    suspend fun postWeeklyGoal(date: LocalDate, amount: Int): RequestResult

    suspend fun fetchWeeklyGoal(date: LocalDate): RequestResult

    fun getWeeklyGoalFlow2(dateTime: LocalDate): Flow<QlearnWeeklyGoal>

    suspend fun fetchWeeklyGoal2(date: LocalDate): RequestResult
}
