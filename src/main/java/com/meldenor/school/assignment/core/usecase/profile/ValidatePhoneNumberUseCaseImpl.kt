/*
 * Validates a phone number by sending only that field to the user repository and turning its reply
 * into a ValidationResult. Each branch returns directly, so the when is used as a statement rather
 * than as the function's value. Completed replies map to Response or Success by the PHONE_NUMBER
 * entry, and failed requests map to Network.
 */
package com.meldenor.school.assignment.core.usecase.profile

import com.meldenor.school.assignment.core.data.repository.user.UserRepository
import com.meldenor.school.assignment.core.model.parameters.ProfileFieldType
import com.meldenor.school.assignment.core.model.parameters.UserValidationParameters
import com.meldenor.school.assignment.core.model.result.RequestValueResult
import com.meldenor.school.assignment.core.model.validation.UserValidationResult

class ValidatePhoneNumberUseCaseImpl(
    private val userRepository: UserRepository
) : ValidatePhoneNumberUseCase {
    override suspend fun validatePhoneNumber(phoneNumber: String): ValidationResult {
        when (val result =
            userRepository.validateUser(UserValidationParameters(phoneNumber = phoneNumber))) {
            is RequestValueResult.Complete -> {
                // requireNotNull throws IllegalArgumentException when the completed reply lacks a
                // PHONE_NUMBER entry, rather than reporting a failure.
                when (
                    val phoneValidation = requireNotNull(result.value[ProfileFieldType.PHONE_NUMBER])
                ) {
                    is UserValidationResult.Error -> {
                        // The server's error text is passed through unchanged as the Response
                        // payload.
                        return ValidationResult.Failure.Response(phoneValidation.error)
                    }
                    is UserValidationResult.Success -> return ValidationResult.Success
                }
            }
            is RequestValueResult.Error -> {
                return ValidationResult.Failure.Network(result.throwable)
            }
        }
    }
}
