package com.meldenor.school.assignment.core.data.repository.weeklygoal

import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

/**
 * Several results are RequestResult<*>, so callers must cast the payload themselves.
 */
interface WeeklyGoalRepository {

    fun getWeeklyGoalFlow(dateTime: LocalDate): Flow<RequestResult<*>>

    suspend fun postWeeklyGoal(dateTime: LocalDate, seconds: Int): RequestResult<Unit>

    suspend fun fetchWeeklyGoal(dateTime: LocalDate): RequestResult<*>

    fun getWeeklyGoalFlow2(dateTime: LocalDate): Flow<RequestResult<*>>

    suspend fun fetchWeeklyGoal2(dateTime: LocalDate): RequestResult<*>
}
