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
        val failureType = mutableSetOf<PasswordValidationResult.Failure.Validation.Type>()
        val parameters = UserValidationParameters(password = password)

        // This is checked locally, before the request. With an empty username it always matches,
        // because every string contains the empty string.
        if (password.contains(username)) {
            failureType.add(PasswordValidationResult.Failure.Validation.Type.UserNameExist)
        }

        // The local UserNameExist flag is only reported together with a server Error. On server
        // Success the result is Success whatever the flag holds.
        return when (val result = userRepository.validateUser(parameters)) {
            is RequestValueResult.Complete -> when (
                val validation = requireNotNull(result.value[ProfileFieldType.PASSWORD])
            ) {
                is UserValidationResult.Error -> {
                    // The server message is added to the same set as the local type.
                    failureType.add(PasswordValidationResult.Failure.Validation.Type.UserNameFormat(validation.error))
                    PasswordValidationResult.Failure.Validation(failureType)
                }
                is UserValidationResult.Success -> PasswordValidationResult.Success
            }
            is RequestValueResult.Error -> PasswordValidationResult.Failure.Network(result.throwable)
        }
    }
}
