/*
 * Outcome of a validation step: success, or a failure carrying a thrown network error, an error
 * message from a response, or one of three username checks.
 */
package com.meldenor.school.assignment.core.usecase.profile

sealed class ValidationResult {
    data object Success : ValidationResult()
    sealed class Failure : ValidationResult() {
        data class Network(val error: Throwable) : Failure()
        data class Response(val error: String) : Failure()
        data class Custom(val type: Type) : Failure() {
            enum class Type {
                USERNAME_EXIST,
                USERNAME_FORMAT,
                USERNAME_EMPTY
            }
        }
    }
}
