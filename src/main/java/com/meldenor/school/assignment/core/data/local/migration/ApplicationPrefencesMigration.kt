/*
 * Builds the DataStore migrations for each preference store. The view-shown flag store gets none,
 * while the app settings store imports only the system_sound key from the app's default
 * SharedPreferences file.
 */
package com.meldenor.school.assignment.core.data.local.migration

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import com.meldenor.school.assignment.core.data.local.datastore.ApplicationPreferenceName

/**
 * Derives the default SharedPreferences file name from the package, so package a.b gives
 * a.b_preferences.
 */
private fun Context.getDefaultSharedPreferencesName(): String =
    "${packageName}_preferences"

internal fun createMigrations(preferenceName: ApplicationPreferenceName, context: Context): List<DataMigration<Preferences>> = when (preferenceName) {
    ApplicationPreferenceName.VIEW_SHOWN_FLAG -> {
        emptyList()
    }
    ApplicationPreferenceName.APP_SETTINGS -> {
        listOf(
            SharedPreferencesMigration(
                context,
                sharedPreferencesName = context.getDefaultSharedPreferencesName(),
                keysToMigrate = setOf("system_sound"),
            ),
        )
    }
}
