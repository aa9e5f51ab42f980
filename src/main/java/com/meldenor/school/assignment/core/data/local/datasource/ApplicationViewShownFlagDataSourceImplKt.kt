/*
 * Maps each ViewShownFlag to the string and boolean key that store its shown state.
 */
@file:JvmName("ApplicationViewShownFlagDataSourceImplKt")

package com.meldenor.school.assignment.core.data.local.datasource

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import com.meldenor.school.assignment.core.data.repository.display.ViewShownFlag

internal fun ViewShownFlag.preferenceDataStoreKey(): Preferences.Key<Boolean> {
    return booleanPreferencesKey(name = this.preferencesKey())
}

internal fun ViewShownFlag.preferencesKey(): String {
    // With no else branch, a new flag won't compile until it is given a key here; renaming a
    // string orphans saved values, so that flag reads false again.
    return when (this) {
        ViewShownFlag.ADAPTIVE_LEARNING_INTRODUCTION_DIALOG -> "adaptive_learning_introduction_dialog"
        ViewShownFlag.RECOMMENDED_COURSES_DIALOG -> "recommended_courses_dialog"
    }
}
