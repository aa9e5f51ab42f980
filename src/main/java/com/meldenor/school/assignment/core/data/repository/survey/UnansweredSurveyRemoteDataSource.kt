/*
 * Declares a suspending remote source that returns the unanswered-survey count entity.
 */
package com.meldenor.school.assignment.core.data.repository.survey

import com.meldenor.school.assignment.core.model.UnansweredSurveysCountEntity

interface UnansweredSurveyRemoteDataSource {

    suspend fun fetchUnansweredSurveysCount(): UnansweredSurveysCountEntity
}
