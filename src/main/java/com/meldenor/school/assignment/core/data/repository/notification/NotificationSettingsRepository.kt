/*
 * Repository contract for notification settings: patch and fetch report a RequestResult instead of
 * data, so callers read the settings themselves through the Flow from observeNotificationSettings.
 */
package com.meldenor.school.assignment.core.data.repository.notification

import com.meldenor.school.assignment.core.model.parameters.NotificationSettingsParameter
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface NotificationSettingsRepository {
    suspend fun patchNotificationSettings(
        parameter: NotificationSettingsParameter
    ): RequestResult

    suspend fun fetchNotificationSettings(): RequestResult

    fun observeNotificationSettings(): Flow<NotificationSettingsParameter?>

}
