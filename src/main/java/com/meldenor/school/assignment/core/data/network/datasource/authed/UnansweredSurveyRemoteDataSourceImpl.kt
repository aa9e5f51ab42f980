/*
 * Passes the unanswered survey count request directly to the authed Retrofit API and returns the
 * API's result as is, without transformation.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.survey.UnansweredSurveyRemoteDataSource

class UnansweredSurveyRemoteDataSourceImpl(
    private val api: AuthedRetrofitApi,
) : UnansweredSurveyRemoteDataSource {

    override suspend fun fetchUnansweredSurveysCount() = api.getUnansweredSurveysCount()
}
