/*
 * Serves the user requests by passing each call to its own remote source on the IO dispatcher and
 * converting the DataResult into a request result. Only the username-existence check keeps state:
 * it writes the value handed to its toRequestResult callback into the in-memory store under one
 * key. observeUserExist reads that same key as a flow.
 */
package com.meldenor.school.assignment.core.data.repository.user

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.data.repository.ext.toRequestValueResult
import com.meldenor.school.assignment.core.data.repository.password.UserPasswordCheckRemoteDataSource
import com.meldenor.school.assignment.core.data.repository.profilevalidator.UserExistRemoteDataSource
import com.meldenor.school.assignment.core.data.repository.profilevalidator.ValidateUserRemoteDataSource
import com.meldenor.school.assignment.core.data.repository.sapumonentrance.SapumonEntranceRemoteDataSource
import com.meldenor.school.assignment.core.model.parameters.ProfileFieldType
import com.meldenor.school.assignment.core.model.parameters.UserValidationParameters
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.model.result.RequestValueResult
import com.meldenor.school.assignment.core.model.validation.UserValidationResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class UserRepositoryImpl(
    private val userPasswordCheckRemoteDataSource: UserPasswordCheckRemoteDataSource,
    private val validateUserRemoteDataSource: ValidateUserRemoteDataSource,
    private val userExistRemoteDataSource: UserExistRemoteDataSource,
    private val sapumonEntranceRemoteDataSource: SapumonEntranceRemoteDataSource,
    private val isExistInMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : UserRepository {

    override suspend fun fetchSapumonEntranceToken(): RequestValueResult<String> =
        withContext(ioDispatcher) {
            // Every method that calls a remote source here switches to ioDispatcher first.
            // observeUserExist only returns a flow from the store and does not switch.
            val result = sapumonEntranceRemoteDataSource.fetchEntrance()
            result.toRequestValueResult()
        }

    override suspend fun checkUserPassword(password: String): RequestResult =
        withContext(ioDispatcher) {
            val result = userPasswordCheckRemoteDataSource.checkPassword(password)
            // The empty callback keeps nothing from the password check, so this request leaves no
            // cached state behind.
            result.toRequestResult { }
        }

    override suspend fun validateUser(params: UserValidationParameters): RequestValueResult<Map<ProfileFieldType, UserValidationResult>> =
        withContext(ioDispatcher) {
            val result = validateUserRemoteDataSource.validateUser(params)
            result.toRequestValueResult()
        }

    override suspend fun fetchIsUserExist(username: String): RequestResult =
        withContext(ioDispatcher) {
            val result = userExistRemoteDataSource.checkUserExists(username)
            // The existence answer goes into the store under KeyIsUserExist, the key
            // observeUserExist reads, so it reaches that flow's collectors.
            result.toRequestResult { isUserExist ->
                isExistInMemoryDataSource.put(KeyIsUserExist, isUserExist)
            }
        }

    /**
     * Reads only from the in-memory store and starts no request, so what it emits depends on
     * earlier calls to fetchIsUserExist.
     */
    override fun observeUserExist(): Flow<Boolean> = isExistInMemoryDataSource.observe(KeyIsUserExist)

    /**
     * Typed key whose Boolean parameter ties put and observe to the same value type for this
     * entry.
     */
    object KeyIsUserExist : InMemoryDataSource.CacheKey<Boolean>
}
