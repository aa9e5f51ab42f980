/*
 * Runs each remote call on ioDispatcher and converts its raw result into RequestResult or
 * RequestValueResult. Only the existence lookup has a side effect: on success it stores the answer
 * in the in-memory source under KeyIsUserExist, and observeUserExist reads that same key.
 * Observers therefore see a value only after fetchIsUserExist has succeeded.
 */
package com.meldenor.school.assignment.core.data.datastore.user

import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.datastore.ext.toRequestResult
import com.meldenor.school.assignment.core.data.datastore.ext.toRequestValueResult
import com.meldenor.school.assignment.core.data.datastore.password.UserPasswordCheckRemoteDataSource
import com.meldenor.school.assignment.core.data.datastore.profilevalidator.UserExistRemoteDataSource
import com.meldenor.school.assignment.core.data.datastore.profilevalidator.ValidateUserRemoteDataSource
import com.meldenor.school.assignment.core.model.parameters.ProfileFieldType
import com.meldenor.school.assignment.core.model.parameters.UserValidationParameters
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.model.result.RequestValueResult
import com.meldenor.school.assignment.core.model.validation.UserValidationResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class UserRepositoryImpl(
    private val userPasswordCheckRemoteDataSource: UserPasswordCheckRemoteDataSource,
    private val validateUserRemoteDataSource: ValidateUserRemoteDataSource,
    private val userExistRemoteDataSource: UserExistRemoteDataSource,
    private val isExistInMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : UserRepository {
    /**
     * withContext runs the remote call on ioDispatcher and resumes the caller in its own context
     * once the call finishes.
     */
    override suspend fun checkUserPassword(password: String): RequestResult = withContext(ioDispatcher) {
        userPasswordCheckRemoteDataSource
            .checkPassword(password)
            .toRequestResult {
                // Nothing to keep on success.
            }
    }

    override suspend fun validateUser(
        params: UserValidationParameters
    ): RequestValueResult<Map<ProfileFieldType, UserValidationResult>> = withContext(ioDispatcher) {
        // No success block is given here, so validation results go straight back to the caller and
        // nothing is cached.
        validateUserRemoteDataSource.validateUser(params).toRequestValueResult()
    }

    override suspend fun fetchIsUserExist(username: String): RequestResult = withContext(ioDispatcher) {
        userExistRemoteDataSource
            .checkUserExists(username)
            .toRequestResult {
                // it is the success value that toRequestResult passes in, and storing it is what
                // makes observeUserExist emit a new value.
                isExistInMemoryDataSource.store(KeyIsUserExist, it)
            }
    }

    /**
     * Reads the cache only, so it triggers no remote call and needs no dispatcher switch.
     */
    override fun observeUserExist(): Flow<Boolean?> = isExistInMemoryDataSource.observe(KeyIsUserExist)

    /**
     * A single shared key object, typed to Boolean, so the store above and this observe use the
     * same entry.
     */
    object KeyIsUserExist : InMemoryDataSource.CacheKey<Boolean>
}
