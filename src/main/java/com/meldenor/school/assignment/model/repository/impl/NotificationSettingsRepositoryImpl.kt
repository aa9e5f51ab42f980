/*
 * Bridges the service's Rx calls to coroutines: each method suspends until the service's reactive
 * result arrives, then returns its value or throws its error.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.NotificationSettings
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.repository.NotificationSettingsRepository
import kotlinx.coroutines.rx2.await

class NotificationSettingsRepositoryImpl(private val qService: QService): NotificationSettingsRepository {
    /**
     * The returned settings are the service's response to the patch, not the argument passed in.
     */
    override suspend fun patchNotificationSettings(notificationSettings: NotificationSettings): NotificationSettings {
        return qService.patchNotificationSettings(notificationSettings).await()
    }
    override suspend fun fetchNotificationSettings(): NotificationSettings {
        return qService.getNotificationSettings().await()
    }
}
