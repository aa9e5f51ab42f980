/*
 * Fetches the user from the remote source for a token credential and, on success, saves it locally
 * with that credential before answering Complete. Both steps run on the injected IO dispatcher. A
 * remote error is passed on as RequestResult.Error carrying the same exception.
 */
package com.meldenor.school.assignment.core.data.repository.user

import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.model.user.UserTokenCredential
import com.meldenor.school.assignment.data.DataResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SingletonUserRepositoryImpl(
    private val userRemoteDataSource: UserRemoteDataSource,
    private val userLocalDataSource: UserLocalDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : SingletonUserRepository {
    override suspend fun fetchAndUpdate(credential: UserTokenCredential): RequestResult =
        withContext(ioDispatcher) {
            when (val result = userRemoteDataSource.fetchUser(credential)) {
                is DataResult.Success -> {
                    // Saving finishes before Complete is returned, and a remote error skips saving
                    // entirely, so the local store is never touched on failure.
                    userLocalDataSource.saveUser(result.value, credential)
                    RequestResult.Complete
                }
                is DataResult.Error -> RequestResult.Error(result.exception)
            }
        }
}
