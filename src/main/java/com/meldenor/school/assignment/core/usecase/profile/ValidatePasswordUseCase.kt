package com.meldenor.school.assignment.core.usecase.profile

/**
 * Declares password validation, taking the username so the password can be compared against it.
 */
interface ValidatePasswordUseCase {
    suspend fun validatePassword(password: String, username: String): PasswordValidationResult
}
