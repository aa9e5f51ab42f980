/*
 * Suspending calls that read notification settings and patch them, each returning a
 * NotificationSettings value.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.NotificationSettings

interface NotificationSettingsRepository {
    suspend fun patchNotificationSettings(notificationSettings: NotificationSettings): NotificationSettings
    suspend fun fetchNotificationSettings(): NotificationSettings
}
