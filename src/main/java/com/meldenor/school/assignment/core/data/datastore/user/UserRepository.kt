/*
 * Declares the user operations: a password check, validation of profile fields that yields a
 * result per field type, a user-existence lookup by username, and a stream of existence values.
 */
package com.meldenor.school.assignment.core.data.datastore.user

import com.meldenor.school.assignment.core.model.parameters.ProfileFieldType
import com.meldenor.school.assignment.core.model.parameters.UserValidationParameters
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.model.result.RequestValueResult
import com.meldenor.school.assignment.core.model.validation.UserValidationResult
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun checkUserPassword(password: String): RequestResult

    suspend fun validateUser(
        params: UserValidationParameters
    ): RequestValueResult<Map<ProfileFieldType, UserValidationResult>>

    /**
     * Returns only a RequestResult, with no Boolean answer, so a caller wanting the existence
     * value reads it from observeUserExist.
     */
    suspend fun fetchIsUserExist(username: String): RequestResult

    fun observeUserExist(): Flow<Boolean?>
}
