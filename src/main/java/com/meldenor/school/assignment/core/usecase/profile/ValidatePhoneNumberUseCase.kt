package com.meldenor.school.assignment.core.usecase.profile

/**
 * Declares the suspending check of one phone number, returning a ValidationResult.
 */
interface ValidatePhoneNumberUseCase {
    suspend fun validatePhoneNumber(phoneNumber: String): ValidationResult
}
