/*
 * Suspending single-method contract that yields the unanswered-surveys count entity; being a fun
 * interface, a lambda can implement it.
 */
package com.meldenor.school.assignment.core.data.datastore.survey

import com.meldenor.school.assignment.core.model.UnansweredSurveysCountEntity

fun interface UnansweredSurveyRemoteDataSource {
    suspend fun fetchCount(): UnansweredSurveysCountEntity
}
