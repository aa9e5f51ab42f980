/*
 * Retrofit endpoint that fetches every student group in one GET.
 */
package com.meldenor.school.assignment.data.studentgroup

import retrofit2.http.GET

interface StudentGroupService {

    @GET("/qlearn/v1/student_groups")
    suspend fun fetchStudentGroups(): List<StudentGroupEntity>
}
