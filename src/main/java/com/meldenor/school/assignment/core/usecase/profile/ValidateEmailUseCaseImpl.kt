/*
 * Validates an email address by sending it as the only field to the user repository and turning
 * the reply into a ValidationResult. A completed request is read only at its EMAIL entry, where a
 * server Error becomes a Response failure with its error text. A failed request becomes a Network
 * failure carrying its throwable.
 */
package com.meldenor.school.assignment.core.usecase.profile

import com.meldenor.school.assignment.core.data.repository.user.UserRepository
import com.meldenor.school.assignment.core.model.parameters.ProfileFieldType
import com.meldenor.school.assignment.core.model.parameters.UserValidationParameters
import com.meldenor.school.assignment.core.model.result.RequestValueResult
import com.meldenor.school.assignment.core.model.validation.UserValidationResult

class ValidateEmailUseCaseImpl(
    private val userRepository: UserRepository
) : ValidateEmailUseCase {
    override suspend fun validateEmail(email: String): ValidationResult =
        when (val result = userRepository.validateUser(UserValidationParameters(email = email))) {
            is RequestValueResult.Complete -> when (
                val validation = requireNotNull(result.value[ProfileFieldType.EMAIL])
            ) {
                is UserValidationResult.Error -> ValidationResult.Failure.Response(validation.error)
                is UserValidationResult.Success -> ValidationResult.Success
            }
            is RequestValueResult.Error -> ValidationResult.Failure.Network(result.throwable)
        }
}
