/*
 * Reads the system-sound preference as a flow and writes it by suspend call.
 */
package com.meldenor.school.assignment.core.data.repository.settings

import kotlinx.coroutines.flow.Flow

interface AppSettingsDataSource {

    val isSystemSoundAppPreferenceEnabledFlow: Flow<Boolean>

    suspend fun updateSystemSoundAppPreference(isEnabled: Boolean)
}
