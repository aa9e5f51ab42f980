/*
 * Adapts weekly-goal calls from the repository layer onto the authenticated Retrofit API. Each
 * call is passed straight through, so the API's DataResult reaches the caller unchanged. No state
 * is held beyond the injected API, and the calls need no particular order.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.meldenor.schema.QlearnWeeklyGoal
import com.meldenor.school.assignment.core.data.network.parameters.WeeklyGoalParameter
import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.weeklygoal.WeeklyGoalRemoteDataSource
import com.meldenor.school.assignment.data.DataResult

internal class WeeklyGoalRemoteDataSourceImpl(private val retrofitApi: AuthedRetrofitApi) :
    WeeklyGoalRemoteDataSource {

    /**
     * Builds the parameter object and forwards it. The caller's weekOfYear is passed as the API's
     * weekNumber argument.
     */
    override suspend fun postWeeklyGoal(year: Int, weekOfYear: Int, seconds: Int): DataResult<QlearnWeeklyGoal> {
        // The seconds value goes in the request body, while year and week go in the path.
        val param = WeeklyGoalParameter(seconds = seconds)
        return retrofitApi.postWeeklyGoal(
            year = year,
            weekNumber = weekOfYear,
            param = param
        )
    }

    override suspend fun fetchWeeklyGoal(year: Int, weekOfYear: Int): DataResult<QlearnWeeklyGoal> =
        retrofitApi.getWeeklyGoal(year, weekOfYear)
    /**
     * The return type is inferred from getLastWeeklyGoal, so any change there changes this
     * override's signature.
     */
    override suspend fun fetchLastWeeklyGoal(year: Int, weekOfYear: Int) =
        retrofitApi.getLastWeeklyGoal(year, weekOfYear)
}
