/*
 * Declares the suspending check of one email address, returning a ValidationResult.
 */
package com.meldenor.school.assignment.core.usecase.profile

interface ValidateEmailUseCase {
    suspend fun validateEmail(email: String): ValidationResult
}
