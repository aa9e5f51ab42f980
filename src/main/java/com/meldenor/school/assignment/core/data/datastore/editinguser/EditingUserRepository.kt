/*
 * Defines the editing-user operations that callers use: fetching, pushing, inserting and sending
 * settings each suspend and return a RequestResult, while the current user is observed as a Flow
 * of a nullable User.
 */
package com.meldenor.school.assignment.core.data.datastore.editinguser

import com.meldenor.schema.JuniorHighStudentSettingsParams
import com.meldenor.schema.User
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface EditingUserRepository {

    suspend fun getEditingUser(): RequestResult

    suspend fun pushEditingUser(editingUser: User): RequestResult

    fun observeEditingUser(): Flow<User?>

    suspend fun insertEditingUser(editingUser: User): RequestResult

    suspend fun pushJuniorHighSchoolSettings(params: JuniorHighStudentSettingsParams): RequestResult
}
