/*
 * Implements the editing-user repository by sending user fetches, pushes and inserts to the older
 * repository and settings to the remote data source, running each suspending call on the IO
 * dispatcher. Every outcome is turned into a RequestResult through toRequestResult. Only
 * getEditingUser writes to the in-memory cache, and only when it gets a non-null user.
 * observeEditingUser reads the same key, so observers see nothing new until a fetch has stored a
 * user.
 */
package com.meldenor.school.assignment.core.data.datastore.editinguser

import com.meldenor.schema.JuniorHighStudentSettingsParams
import com.meldenor.schema.User
import com.meldenor.school.assignment.core.data.datastore.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.datastore.ext.toRequestResult
import com.meldenor.school.assignment.core.data.datastore.legacyApiCall
import com.meldenor.school.assignment.core.data.datastore.legacyNullableApiCall
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class EditingUserRepositoryImpl(
    private val oldRepository: com.meldenor.school.assignment.model.repository.EditingUserRepository,
    private val dataSource: EditingUserRemoteDataSource,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher
) : EditingUserRepository {

    override suspend fun getEditingUser(): RequestResult = withContext(ioDispatcher) {
        legacyNullableApiCall { oldRepository.getEditingUser() }
            .toRequestResult { user ->
                // Cache the fetched user so observers of the editing user get it
                user?.let {
                    inMemoryDataSource.store(key = KeyEditingUser, it)
                }
            }
    }

    override suspend fun pushEditingUser(editingUser: User): RequestResult = withContext(ioDispatcher) {
        legacyApiCall { oldRepository.pushEditingUser(editingUser) }
            .toRequestResult {}
    }

    /**
     * Runs without switching dispatcher and only reads the cache, so pushes and inserts do not
     * change what it emits.
     */
    override fun observeEditingUser() = inMemoryDataSource.observe(key = KeyEditingUser)

    override suspend fun insertEditingUser(editingUser: User): RequestResult = withContext(ioDispatcher) {
        legacyApiCall { oldRepository.insertEditingUser(editingUser) }
            .toRequestResult {}
    }

    /**
     * Goes to the new remote source rather than the old repository, then turns its DataResult into
     * a RequestResult.
     */
    override suspend fun pushJuniorHighSchoolSettings(params: JuniorHighStudentSettingsParams): RequestResult = withContext(ioDispatcher) {
        dataSource.pushJuniorHighSchoolSettings(params)
            .toRequestResult {}
    }

    /**
     * Typed key that getEditingUser writes and observeEditingUser reads.
     */
    private data object KeyEditingUser : InMemoryDataSource.CacheKey<User>
}
