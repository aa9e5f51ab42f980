/*
 * Validates a password by combining a local check against the username with the repository's check
 * of the password alone. Failure types collect in one set, so a single result can report several
 * problems at once. A failed request returns Network instead and drops any local finding.
 */
package com.meldenor.school.assignment.core.usecase.profile

import com.meldenor.school.assignment.core.data.repository.user.UserRepository
import com.meldenor.school.assignment.core.model.parameters.ProfileFieldType
import com.meldenor.school.assignment.core.model.parameters.UserValidationParameters
import com.meldenor.school.assignment.core.model.result.RequestValueResult
import com.meldenor.school.assignment.core.model.validation.UserValidationResult

class ValidatePasswordUseCaseImpl(
    private val userRepository: UserRepository
) : ValidatePasswordUseCase {
    override suspend fun validatePassword(
        password: String,
        username: String
    ): PasswordValidationResult {
        // Shared by the local and server checks; as a set it holds each type at most once.
        val failureType = mutableSetOf<PasswordValidationResult.Failure.Validation.Type>()
        val parameters = UserValidationParameters(password = password)

        // This is checked locally, before the request. An empty username is skipped,
        // because every string contains the empty string.
        if (username.isNotEmpty() && password.contains(username)) {
            // Example: username kai and password kai123 adds this type; if the server then answers
            // Success, the result is Validation holding only UserNameExist.
            failureType.add(PasswordValidationResult.Failure.Validation.Type.UserNameExist)
        }

        // The local UserNameExist flag is reported together with a server Error, and on its own
        // when the server reports Success.
        return when (val result = userRepository.validateUser(parameters)) {
            is RequestValueResult.Complete -> when (
                val validation = requireNotNull(result.value[ProfileFieldType.PASSWORD])
            ) {
                is UserValidationResult.Error -> {
                    // The server's error text is wrapped in UserNameFormat and added next to any
                    // local type already in the set.
                    failureType.add(PasswordValidationResult.Failure.Validation.Type.UserNameFormat(validation.error))
                    PasswordValidationResult.Failure.Validation(failureType)
                }
                is UserValidationResult.Success -> if (failureType.isEmpty()) {
                    PasswordValidationResult.Success
                } else {
                    PasswordValidationResult.Failure.Validation(failureType)
                }
            }
            is RequestValueResult.Error -> PasswordValidationResult.Failure.Network(result.throwable)
        }
    }
}
