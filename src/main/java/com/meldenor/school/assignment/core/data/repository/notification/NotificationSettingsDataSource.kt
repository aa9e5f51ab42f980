/*
 * Remote contract for notification settings: sending a changed settings parameter yields only
 * success or failure, while fetching yields the current parameter.
 */
package com.meldenor.school.assignment.core.data.repository.notification

import com.meldenor.school.assignment.core.model.parameters.NotificationSettingsParameter
import com.meldenor.school.assignment.data.DataResult

interface NotificationSettingsDataSource {
    suspend fun patchNotificationSettings(
        parameter: NotificationSettingsParameter
    ): DataResult<Unit>

    suspend fun fetchNotificationSettings(): DataResult<NotificationSettingsParameter>

}
