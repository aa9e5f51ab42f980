/*
 * Bridges the remote settings source and an in-memory cache, running both remote calls on the I/O
 * dispatcher. Fetching maps the result to a RequestResult and stores the received settings under
 * one cache key, which observeNotificationSettings exposes as a Flow. Patching only reports the
 * outcome, so observers see new values after a later fetch.
 */
package com.meldenor.school.assignment.core.data.repository.notification

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.core.data.repository.ext.toRequestResult
import com.meldenor.school.assignment.core.model.parameters.NotificationSettingsParameter
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class NotificationSettingsRepositoryImpl(
    private val dataSource: NotificationSettingsDataSource,
    private val notificationSettingsDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : NotificationSettingsRepository {

    /**
     * Single typed cache key shared by the fetch write and the observe read.
     */
    object KeyNotificationSettings : InMemoryDataSource.CacheKey<NotificationSettingsParameter>

    override suspend fun patchNotificationSettings(
        parameter: NotificationSettingsParameter,
    ): RequestResult = withContext(ioDispatcher) {
        val result = dataSource.patchNotificationSettings(
            parameter = parameter,
        )
        /**
         * The empty block keeps nothing, so a patch leaves the cached settings untouched.
         */
        result.toRequestResult {
            return@toRequestResult
        }
    }

    override suspend fun fetchNotificationSettings(): RequestResult =
        withContext(ioDispatcher) {
            val result = dataSource.fetchNotificationSettings()
            result.toRequestResult { item ->
                notificationSettingsDataSource.put(key = KeyNotificationSettings, value = item)
            }
        }

    override fun observeNotificationSettings(): Flow<NotificationSettingsParameter?> =
        notificationSettingsDataSource.observe(key = KeyNotificationSettings)
}
