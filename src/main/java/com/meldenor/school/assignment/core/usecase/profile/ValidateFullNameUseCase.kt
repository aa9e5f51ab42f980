package com.meldenor.school.assignment.core.usecase.profile

/**
 * Declares validation of one name string, with InputKind choosing which of four name fields it is
 * checked as.
 */
interface ValidateFullNameUseCase {
    suspend fun validateFullName(name: String, inputKind: InputKind): ValidationResult

    enum class InputKind {
        NAME_FIRST, NAME_LAST, NAME_KANA_FIRST, NAME_KANA_LAST
    }
}
