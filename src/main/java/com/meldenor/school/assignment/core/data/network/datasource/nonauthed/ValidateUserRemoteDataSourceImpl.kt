/*
 * Sends user-profile values to the unauthenticated validation endpoint and turns its per-field
 * message lists into a map of results keyed by field type. safeApiCall wraps the whole call and
 * produces the DataResult returned to the caller.
 */
package com.meldenor.school.assignment.core.data.network.datasource.nonauthed

import com.meldenor.school.assignment.core.data.network.ext.safeApiCall
import com.meldenor.school.assignment.core.data.network.retrofit.NonAuthedRetrofitApi
import com.meldenor.school.assignment.core.data.repository.profilevalidator.ValidateUserRemoteDataSource
import com.meldenor.school.assignment.core.model.parameters.ProfileFieldType
import com.meldenor.school.assignment.core.model.parameters.UserValidationParameters
import com.meldenor.school.assignment.core.model.validation.UserValidationResult
import com.meldenor.school.assignment.data.DataResult

/**
 * [ValidateUserRemoteDataSource]の実装クラス
 */
internal class ValidateUserRemoteDataSourceImpl(
    private val api: NonAuthedRetrofitApi,
) : ValidateUserRemoteDataSource {

    override suspend fun validateUser(parameters: UserValidationParameters): DataResult<Map<ProfileFieldType, UserValidationResult>> = safeApiCall {
        api.validateUser(params = parameters)
            .map { field ->
                field.key to if (field.value.messages.isEmpty()) {
                    UserValidationResult.Success
                } else {
                    UserValidationResult.Error(
                        error = field.value.messages.joinToString(separator = "\n") { "・$it" },
                    )
                }
            }.toMap()
    }
}
