/*
 * Wraps AppSettingsDataSource so errors from the system-sound preference are logged to Crashlytics
 * and turned into a fallback value or RequestResult.Error.
 */
package com.meldenor.school.assignment.core.data.repository.settings

import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.firebase.crashlytics.getCrashlyticsLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

internal class AppSettingsRepositoryImpl
constructor(private val dataSource: AppSettingsDataSource, private val ioDispatcher: CoroutineDispatcher) : AppSettingsRepository {

    override fun getIsSystemSoundAppPreferenceEnabledFlow(): Flow<Boolean> = dataSource.isSystemSoundAppPreferenceEnabledFlow
        .catch {
            getCrashlyticsLogger()
                .recordException(it)
            emit(false)
        }

    override suspend fun updateSystemSoundAppPreference(isEnabled: Boolean): RequestResult = withContext(ioDispatcher) {
        try {
            dataSource.updateSystemSoundAppPreference(isEnabled)
            RequestResult.Complete
        } catch (e: Throwable) {
            getCrashlyticsLogger()
                .recordException(e)
            RequestResult.Error(e)
        }
    }
}
