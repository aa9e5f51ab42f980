package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.meldenor.school.assignment.core.data.network.parameters.WeeklyGoalParameter
import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.weeklygoal.WeeklyGoalRemoteDataSource

internal class WeeklyGoalRemoteDataSourceImpl(private val retrofitApi: AuthedRetrofitApi) :
    WeeklyGoalRemoteDataSource {

    override suspend fun postWeeklyGoal(year: Int, weekOfYear: Int, seconds: Int) {
        // The seconds value goes in the request body as goalHourInSeconds, while year and week go
        // as separate arguments.
        val param = WeeklyGoalParameter(goalHourInSeconds = seconds)
        retrofitApi.postWeeklyGoal(
            weeklyGoalYear = year,
            weeklyGoalWeekOfYear = weekOfYear,
            param = param
        )
    }

    override suspend fun fetchWeeklyGoal(year: Int, weekOfYear: Int): Int =
        retrofitApi.getWeeklyGoal(year, weekOfYear)
    /**
     * Unlike fetchWeeklyGoal, this calls getLastWeeklyGoal with the same year and week.
     */
    override suspend fun fetchWeeklyGoalFlow(year: Int, weekOfYear: Int) =
        retrofitApi.getLastWeeklyGoal(year, weekOfYear)
}
