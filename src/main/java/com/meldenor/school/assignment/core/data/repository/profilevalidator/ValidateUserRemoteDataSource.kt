/*
 * Declares a suspending remote validation of UserValidationParameters. Its DataResult holds a map
 * from ProfileFieldType to UserValidationResult, so callers can read each field's outcome
 * separately.
 */
package com.meldenor.school.assignment.core.data.repository.profilevalidator

import com.meldenor.school.assignment.core.model.parameters.ProfileFieldType
import com.meldenor.school.assignment.core.model.parameters.UserValidationParameters
import com.meldenor.school.assignment.core.model.validation.UserValidationResult
import com.meldenor.school.assignment.data.DataResult

interface ValidateUserRemoteDataSource {
    suspend fun validateUser(params: UserValidationParameters): DataResult<Map<ProfileFieldType, UserValidationResult>>
}
