package com.meldenor.school.assignment.core.model.validation

/**
 * Server verdict on one profile field.
 */
sealed interface UserValidationResult {
    data object Success : UserValidationResult

    /**
     * error holds the server's messages, one a line.
     */
    data class Error(val error: String) : UserValidationResult
}
