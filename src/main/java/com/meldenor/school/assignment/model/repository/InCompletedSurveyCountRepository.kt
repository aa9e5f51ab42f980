/*
 * Exposes a suspending count of surveys not yet completed.
 */
package com.meldenor.school.assignment.model.repository

interface InCompletedSurveyCountRepository {
    suspend fun fetchInCompletedSurveyCount(): Int
}
