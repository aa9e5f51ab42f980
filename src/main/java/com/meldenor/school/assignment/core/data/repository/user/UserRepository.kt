/*
 * Suspending user account requests that answer with request results, plus a flow that reports the
 * stored answer to whether a username exists.
 */
package com.meldenor.school.assignment.core.data.repository.user

import com.meldenor.school.assignment.core.model.parameters.UserValidationParameters
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.model.result.RequestValueResult
import com.meldenor.school.assignment.core.model.parameters.ProfileFieldType
import com.meldenor.school.assignment.core.model.validation.UserValidationResult
import kotlinx.coroutines.flow.Flow

interface UserRepository {
    suspend fun fetchSapumonEntranceToken(): RequestValueResult<String>

    suspend fun checkUserPassword(password: String): RequestResult
    /**
     * On success the map holds a validation result for each profile field type.
     */
    suspend fun validateUser(params: UserValidationParameters): RequestValueResult<Map<ProfileFieldType, UserValidationResult>>

    suspend fun fetchIsUserExist(username: String): RequestResult

    /**
     * Returns a flow instead of a suspending call, so callers can keep collecting later updates.
     */
    fun observeUserExist(): Flow<Boolean>
}
