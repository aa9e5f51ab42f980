/*
 * Persists whether views have already been shown, one boolean per ViewShownFlag, in the
 * VIEW_SHOWN_FLAG preferences DataStore from the factory. Each flag maps to its own key through
 * preferenceDataStoreKey, so setShown and observeFlag for the same flag use the same entry, and a
 * write is seen by that flag's observers.
 */
package com.meldenor.school.assignment.core.data.local.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.meldenor.school.assignment.core.data.local.datastore.ApplicationPreferenceName
import com.meldenor.school.assignment.core.data.local.datastore.ApplicationPreferencesDataStoreFactory
import com.meldenor.school.assignment.core.data.repository.display.ApplicationViewShownFlagDataSource
import com.meldenor.school.assignment.core.data.repository.display.ViewShownFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class ApplicationViewShownFlagDataSourceImpl(
    context: Context,
    factory: ApplicationPreferencesDataStoreFactory,
) : ApplicationViewShownFlagDataSource {

    private val dataStore: DataStore<Preferences> =
        factory.createDataStore(context, ApplicationPreferenceName.VIEW_SHOWN_FLAG)

    override suspend fun setShown(
        flag: ViewShownFlag,
        isShown: Boolean,
    ) {
        dataStore.edit { preferences -> preferences[flag.preferenceDataStoreKey()] = isShown }
    }

    override fun observeFlag(flag: ViewShownFlag): Flow<Boolean> {
        // A flag that was never written reads as false, meaning not yet shown.
        return dataStore.data.map { preferences -> preferences[flag.preferenceDataStoreKey()] ?: false }
    }
}
