package com.meldenor.school.assignment.core.usecase.profile

/**
 * Like [ValidationResult], but a validation failure can carry several reasons at once.
 */
sealed class PasswordValidationResult {
    data object Success : PasswordValidationResult()
    sealed class Failure : PasswordValidationResult() {
        data class Network(val error: Throwable) : Failure()
        data class Validation(val errors: Set<Type>) : Failure() {
            sealed interface Type {
                data object UserNameExist : Type
                data class UserNameFormat(val message: String) : Type
            }
        }
    }
}
