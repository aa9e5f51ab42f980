/*
 * Pushes junior high student settings to the server through the authenticated Retrofit API. The
 * request is wrapped in safeApiCall, so the caller receives whatever result that helper builds
 * from the call.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.meldenor.schema.JuniorHighStudentSettingsParams
import com.meldenor.school.assignment.core.data.network.ext.safeApiCall
import com.meldenor.school.assignment.core.data.network.retrofit.AuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.editinguser.EditingUserRemoteDataSource

internal class EditingUserRemoteDataSourceImpl(
    private val retrofitApi: AuthedRetrofitApi,
) : EditingUserRemoteDataSource {

    override suspend fun pushJuniorHighSchoolSettings(juniorHighStudentSettingsParams: JuniorHighStudentSettingsParams) = safeApiCall {
        retrofitApi.updateJuniorHighSettings(juniorHighStudentSettingsParams)
    }
}
