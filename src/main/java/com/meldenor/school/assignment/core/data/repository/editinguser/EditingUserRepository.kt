/*
 * Declares suspend operations that push an edited User or junior-high settings; each reports only
 * completion or failure through RequestResult, returning no data.
 */
package com.meldenor.school.assignment.core.data.repository.editinguser

import com.meldenor.schema.JuniorHighStudentSettingsParams
import com.meldenor.schema.User
import com.meldenor.school.assignment.core.model.result.RequestResult

interface EditingUserRepository {
    suspend fun pushEditingUser(editingUser: User): RequestResult
    suspend fun pushJuniorHighSchoolSettings(juniorHighStudentSettingsParams: JuniorHighStudentSettingsParams): RequestResult
}
