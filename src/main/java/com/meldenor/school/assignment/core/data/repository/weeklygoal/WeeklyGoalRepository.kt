/*
 * Declares weekly-goal access by LocalDate: fetch and post calls report a RequestResult, while the
 * goal data is read through separate Flow getters.
 */
package com.meldenor.school.assignment.core.data.repository.weeklygoal

import com.meldenor.schema.QlearnLastWeeklyGoal
import com.meldenor.schema.QlearnWeeklyGoal
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow
import java.time.LocalDate

/**
 * The LastWeek names serve the week before, the others the current week.
 */
interface WeeklyGoalRepository {

    /**
     * Returns QlearnLastWeeklyGoal values as a flow, whereas fetchLastWeekWeeklyGoal returns only
     * a RequestResult.
     */
    fun getLastWeekWeeklyGoalFlow(dateTime: LocalDate): Flow<QlearnLastWeeklyGoal>

    suspend fun postWeeklyGoal(date: LocalDate, amount: Int): RequestResult

    suspend fun fetchLastWeekWeeklyGoal(date: LocalDate): RequestResult

    fun getWeeklyGoalFlow(dateTime: LocalDate): Flow<QlearnWeeklyGoal>

    suspend fun fetchWeeklyGoal(date: LocalDate): RequestResult
}
