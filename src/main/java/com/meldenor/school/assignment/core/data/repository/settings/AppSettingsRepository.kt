/*
 * Contract for the system-sound preference: observe it as a flow; updating returns a RequestResult
 * describing the outcome.
 */
package com.meldenor.school.assignment.core.data.repository.settings

import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface AppSettingsRepository {

    fun getIsSystemSoundAppPreferenceEnabledFlow(): Flow<Boolean>

    suspend fun updateSystemSoundAppPreference(isEnabled: Boolean): RequestResult
}
