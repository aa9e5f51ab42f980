/*
 * Bridges the notification settings screen and NotificationSettingsRepository, running each call
 * on Dispatchers.IO inside viewModelScope, so the work is cancelled when the view model is
 * cleared. Patching sends a settings object upstream. Fetching writes the three returned flags
 * into the default shared preferences under the keys the activity listens to.
 */
package com.meldenor.school.assignment.ui.settings.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.preference.PreferenceManager
import com.meldenor.schema.NotificationSettings
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.lib.Objects
import com.meldenor.school.assignment.model.repository.NotificationSettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class NotificationSettingsViewModel(
    private val repository: NotificationSettingsRepository,
    val application: QLearnApp
) : ViewModel() {

    fun patchNotificationSettings(notificationSettings: NotificationSettings) {
        viewModelScope.launch(Dispatchers.IO) {
            // Failures are caught and only logged at debug level; nothing is retried or reported
            // to the screen.
            runCatching {
                repository.patchNotificationSettings(notificationSettings)
            }.onFailure {
                Timber.d(it.localizedMessage)
            }
        }
    }

    fun fetchNotificationSettings() {
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                repository.fetchNotificationSettings()
            }.onSuccess {
                // Null flags fall back to true, matching the getBoolean default in the activity.
                // Once the edit is applied, any changed key can fire the activity's listener, if
                // one is registered, and that listener patches the value back.
                PreferenceManager.getDefaultSharedPreferences(application).edit().let { editor ->
                    editor.putBoolean("notification_assignments", Objects.firstNonNull(it.assignments, true))
                    editor.putBoolean("notification_messages", Objects.firstNonNull(it.messages, true))
                    editor.putBoolean("notification_promotions", Objects.firstNonNull(it.promotions, true))
                    editor.apply()
                }
            }
                .onFailure {
                    Timber.d(it.localizedMessage)
                }
        }
    }
}
