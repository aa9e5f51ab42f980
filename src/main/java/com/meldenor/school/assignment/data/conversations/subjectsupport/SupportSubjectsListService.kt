/*
 * Retrofit GET endpoint whose response is decoded into SupportSubjectsListEntity.
 */
package com.meldenor.school.assignment.data.conversations.subjectsupport

import retrofit2.http.GET

interface SupportSubjectsListService {
    @GET("/coaching-gateway/student_api/get_subjects_by_user_id")
    suspend fun fetchSubjects(): SupportSubjectsListEntity
}
