/*
 * Implements login by calling the remote data source and converting its DataResult into a
 * RequestValueResult. It keeps no cache or state, so every call goes straight to the remote
 * source.
 */
package com.meldenor.school.assignment.core.data.repository.auth

import com.meldenor.school.assignment.core.data.repository.ext.toRequestValueResult
import com.meldenor.school.assignment.core.model.result.RequestValueResult
import com.meldenor.school.assignment.core.model.user.UserTokenCredential
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

internal class LoginRepositoryImpl(
    private val remoteDataSource: LoginRemoteDataSource, private val ioDispatcher: CoroutineDispatcher
) : LoginRepository {
    override suspend fun login(
        userName: String,
        password: String,
        skipConsentTrail: Boolean
    ): RequestValueResult<UserTokenCredential> = withContext(ioDispatcher) {
        remoteDataSource.login(userName, password, skipConsentTrail).toRequestValueResult()
    }
}
