/*
 * Calls the validation API through safeApiCall and turns each field's list of messages into a
 * UserValidationResult, keyed by ProfileFieldType. Fields with no messages become Success, and the
 * rest become Error carrying all their messages as bullet lines.
 */
package com.meldenor.school.assignment.core.data.network.datasource.authed

import com.meldenor.school.assignment.core.data.repository.profilevalidator.ValidateUserRemoteDataSource
import com.meldenor.school.assignment.core.data.network.ext.safeApiCall
import com.meldenor.school.assignment.core.data.network.retrofit.RetrofitApi
import com.meldenor.school.assignment.core.model.parameters.ProfileFieldType
import com.meldenor.school.assignment.core.model.parameters.UserValidationParameters
import com.meldenor.school.assignment.core.model.validation.UserValidationResult
import com.meldenor.school.assignment.data.DataResult

class ValidateUserRemoteDataSourceImpl(
    private val api: RetrofitApi
) : ValidateUserRemoteDataSource {

    override suspend fun validateUser(parameters: UserValidationParameters): DataResult<Map<ProfileFieldType, UserValidationResult>> {
        return safeApiCall {
            // Each entry of the returned map is destructured, rebuilt as a pair and collected back
            // with toMap, so the field keys stay unique.
            api.validateUser(parameters).map { (key, value) ->
                key to if (value.messages.isEmpty()) {
                    UserValidationResult.Success
                } else {
                    // Example: messages ["too short", "invalid"] become "・too short\n・invalid",
                    // one bullet line per message.
                    UserValidationResult.Error(
                        value.messages.joinToString("\n") { message -> "・$message" }
                    )
                }
            }.toMap()
        }
    }
}
