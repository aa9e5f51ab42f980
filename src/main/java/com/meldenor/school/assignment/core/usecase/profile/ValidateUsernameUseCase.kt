package com.meldenor.school.assignment.core.usecase.profile

/**
 * Declares the suspending check of one username, returning a ValidationResult.
 */
interface ValidateUsernameUseCase {
    suspend fun validateUsername(username: String): ValidationResult
}
