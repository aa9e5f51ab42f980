/*
 * Reads and updates notification settings through the authenticated Retrofit API. Both methods
 * return exactly what the API call returns, with no safeApiCall wrapping or mapping, unlike the
 * data sources here that use that helper.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.notification.NotificationSettingsDataSource
import com.meldenor.school.assignment.core.model.parameters.NotificationSettingsParameter

internal class NotificationSettingsDataSourceImpl(
    private val retrofitApi: AuthedRetrofitApi,
) : NotificationSettingsDataSource {
    override suspend fun fetchNotificationSettings() = retrofitApi.getNotificationSettings()

    override suspend fun patchNotificationSettings(notificationSettingsParameter: NotificationSettingsParameter) = retrofitApi.updateNotificationSettings(notificationSettingsParameter)
}
