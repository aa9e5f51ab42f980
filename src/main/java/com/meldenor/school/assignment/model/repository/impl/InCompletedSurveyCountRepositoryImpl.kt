/*
 * Bridges the service's reactive survey-count call into a coroutine by suspending until it
 * completes. A failure is rethrown to the caller.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.repository.InCompletedSurveyCountRepository
import kotlinx.coroutines.rx2.await

class InCompletedSurveyCountRepositoryImpl(private val qService: QService) : InCompletedSurveyCountRepository {

    override suspend fun fetchInCompletedSurveyCount(): Int =
        qService.getInCompletedSurveyCount().await()

}
