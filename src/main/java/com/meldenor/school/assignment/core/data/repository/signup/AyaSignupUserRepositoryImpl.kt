/*
 * Keeps the signup user in an in-memory cache that observers read, and fills it from
 * GradeRepository: fetching reads the stored user, while updating saves the given user and then
 * reads it back. Both run their work as an async job in the injected scope and suspend until that
 * job finishes, first cancelling the previous job of the same kind.
 */
package com.meldenor.school.assignment.core.data.repository.signup

import com.meldenor.schema.AyaSignupUser
import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.model.repository.GradeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow

internal class AyaSignupUserRepositoryImpl(
    private val oldRepository: GradeRepository,
    private val inMemoryDataSource: InMemoryDataSource,
    private val coroutineScope: CoroutineScope,
) : AyaSignupUserRepository {

    override fun observeAyaSignupUser(): Flow<AyaSignupUser> =
        inMemoryDataSource.observe(KeyAyaSignupUser)

    private var fetchJob: Job? = null
    override suspend fun fetchAyaSignupUser() {
        // A caller still awaiting a cancelled earlier fetch gets a CancellationException.
        fetchJob?.cancel()
        coroutineScope.async {
            // A null result leaves the cached value unchanged.
            oldRepository.getSignUpUser()?.let {
                inMemoryDataSource.put(KeyAyaSignupUser, it)
            }
        }
            .also { fetchJob = it }
            .also { it.await() }
    }

    private var updateJob: Job? = null
    override suspend fun updateAyaSignupUser(signUpUser: AyaSignupUser) {
        updateJob?.cancel()
        coroutineScope.async {
            oldRepository.saveSignUpUser(signUpUser)
            oldRepository.getSignUpUser()?.let {
                inMemoryDataSource.put(KeyAyaSignupUser, it)
            }
        }
            .also { it.await() }
            .also { updateJob = it }
    }

    data object KeyAyaSignupUser : InMemoryDataSource.CacheKey<AyaSignupUser>
}
