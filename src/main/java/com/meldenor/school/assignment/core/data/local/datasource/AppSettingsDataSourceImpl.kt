/*
 * Keeps the system sound setting as a boolean in the APP_SETTINGS preferences DataStore from the
 * factory. Reads map each emitted preferences snapshot to that flag, and writes edit the same key,
 * so a write shows up on the read flow.
 */
package com.meldenor.school.assignment.core.data.local.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import com.meldenor.school.assignment.core.data.local.datastore.ApplicationPreferenceName
import com.meldenor.school.assignment.core.data.local.datastore.ApplicationPreferencesDataStoreFactory
import com.meldenor.school.assignment.core.data.repository.settings.AppSettingsDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class AppSettingsDataSourceImpl(
    context: Context,
    factory: ApplicationPreferencesDataStoreFactory,
) : AppSettingsDataSource {

    private val dataStore: DataStore<Preferences> =
        factory.createDataStore(context, ApplicationPreferenceName.APP_SETTINGS)

    override val isSystemSoundAppPreferenceEnabledFlow: Flow<Boolean>
        get() {
            val systemSoundKey = booleanPreferencesKey(KEY_SYSTEM_SOUND)
            // An unset key reads as true, so sound stays on until the user turns it off.
            return dataStore.data.map { preferences -> preferences[systemSoundKey] ?: true }
        }

    override suspend fun updateSystemSoundAppPreference(isEnabled: Boolean) {
        val systemSoundKey = booleanPreferencesKey(KEY_SYSTEM_SOUND)
        // edit suspends until the change is persisted, and the read flow then emits the new value.
        dataStore.edit { preferences -> preferences[systemSoundKey] = isEnabled }
    }

    private companion object {
        /**
         * Renaming this string leaves stored choices unread, so the default applies again.
         */
        private const val KEY_SYSTEM_SOUND = "system_sound"
    }
}
