/*
 * Validates a username by first asking the repository to fetch whether it exists, then reading the
 * repository's user-exist flow, and finally applying local empty and format checks. The fetch runs
 * before the flow is read, and only the flow's first emitted value is used. Checks stop at the
 * first failure, so an existing name reports USERNAME_EXIST even if it also breaks the format.
 */
package com.meldenor.school.assignment.core.usecase.profile

import com.meldenor.school.assignment.core.data.repository.user.UserRepository
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.first
import java.util.regex.Pattern

class ValidateUsernameUseCaseImpl(
    private val userRepository: UserRepository
) : ValidateUsernameUseCase {
    override suspend fun validateUsername(username: String): ValidationResult {
        val result = userRepository.fetchIsUserExist(username)
        when (result) {
            is RequestResult.Complete -> {
                // first() suspends until the flow emits one value, then stops collecting.
                val isUserExist = userRepository.observeUserExist().first()

                if (isUserExist) {
                    return ValidationResult.Failure.Custom(
                        ValidationResult.Failure.Custom.Type.USERNAME_EXIST
                    )
                }

                if (username.isEmpty()) {
                    return ValidationResult.Failure.Custom(
                        ValidationResult.Failure.Custom.Type.USERNAME_EMPTY
                    )
                }

                // matches() tests the whole string; for example john.doe passes, while John fails
                // on the uppercase letter.
                if (!usernamePattern.matcher(username).matches()) {
                    return ValidationResult.Failure.Custom(
                        ValidationResult.Failure.Custom.Type.USERNAME_FORMAT
                    )
                }

                return ValidationResult.Success
            }
            is RequestResult.Error -> {
                // A failed fetch returns Network before any local check runs, so even an empty
                // username gets USERNAME_EMPTY only after a successful request.
                return ValidationResult.Failure.Network(result.error)
            }
        }
    }

    companion object {
        /**
         * Compiled once and shared; accepts one or more characters drawn from lowercase ASCII
         * letters, digits and the listed punctuation.
         */
        private val usernamePattern = Pattern.compile("^[0-9a-z-_.]+\$")
    }
}
