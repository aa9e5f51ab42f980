package com.meldenor.school.assignment.core.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Application preferences datastore provider
 *
 */
class ApplicationPreferencesDataStoreFactory {

    /**
     * Create a datastore
     *
     * @param context Application context
     * @param name Name of the datastore
     *
     * @return A DataStore<Preferences> instance
     */
    fun createDataStore(
        context: Context,
        name: ApplicationPreferenceName
    ): DataStore<Preferences> {
        // Each call builds a new DataStore, and DataStore allows only one active instance per file
        // in a process, so keep one per name.
        return ApplicationPreferencesDataStoreProvider(
            context = context,
            preferenceName = name
        ).provide()
    }
}
