/*
 * Builds a Preferences DataStore for one ApplicationPreferenceName: the enum's value names the
 * file in the app's datastore directory, and the migrations created for that name run before any
 * data is first read.
 */
package com.meldenor.school.assignment.core.data.local.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import com.meldenor.school.assignment.core.data.local.migration.createMigrations

/**
 * Application preferences datastore provider
 *
 * @param context Application context
 * @param preferenceName Name of the datastore
 *
 */
class ApplicationPreferencesDataStoreProvider(
    private val context: Context,
    private val preferenceName: ApplicationPreferenceName,
) {
    /**
     * Provide a datastore
     *
     * @return A DataStore<Preferences> instance
     */
    fun provide(): DataStore<Preferences> {
        // Each call makes a new DataStore; produceFile is a lambda, so the library resolves the
        // file path only when it first needs the file.
        return PreferenceDataStoreFactory.create(
            migrations = createMigrations(
                preferenceName = preferenceName,
                context = context
            ),
            produceFile = {
                context.preferencesDataStoreFile(
                    name = preferenceName.value
                )
            }
        )
    }
}
