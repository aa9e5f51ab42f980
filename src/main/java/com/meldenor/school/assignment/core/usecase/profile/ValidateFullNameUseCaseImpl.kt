/*
 * Validates one name field by building parameters that carry only the chosen field, asking the
 * user repository, and reading back that same field's entry from the reply. InputKind drives both
 * steps: the first when picks the parameter slot, and toProfileFieldType picks the result key, so
 * the two mappings must stay in step. A failed request becomes a Network failure carrying its
 * throwable.
 */
package com.meldenor.school.assignment.core.usecase.profile

import com.meldenor.school.assignment.core.data.repository.user.UserRepository
import com.meldenor.school.assignment.core.model.parameters.ProfileFieldType
import com.meldenor.school.assignment.core.model.parameters.UserValidationParameters
import com.meldenor.school.assignment.core.model.result.RequestValueResult
import com.meldenor.school.assignment.core.model.validation.UserValidationResult

class ValidateFullNameUseCaseImpl(
    private val userRepository: UserRepository
) : ValidateFullNameUseCase {
    override suspend fun validateFullName(
        name: String,
        inputKind: ValidateFullNameUseCase.InputKind
    ): ValidationResult {
        // Only the selected slot is set; for example NAME_KANA_FIRST sends firstNameKana = name
        // and leaves the other named arguments unset.
        val parameters: UserValidationParameters = when (inputKind) {
            ValidateFullNameUseCase.InputKind.NAME_FIRST -> UserValidationParameters(firstName = name)
            ValidateFullNameUseCase.InputKind.NAME_LAST -> UserValidationParameters(lastName = name)
            ValidateFullNameUseCase.InputKind.NAME_KANA_FIRST -> UserValidationParameters(firstNameKana = name)
            ValidateFullNameUseCase.InputKind.NAME_KANA_LAST -> UserValidationParameters(lastNameKana = name)
        }

        // A missing entry does not throw here: a null validation falls into else and yields a
        // Response failure with an empty error string.
        return when (val result = userRepository.validateUser(parameters)) {
            is RequestValueResult.Complete -> when (
                val validation = result.value[inputKind.toProfileFieldType()]
            ) {
                is UserValidationResult.Success -> ValidationResult.Success
                else -> ValidationResult.Failure.Response(
                    (validation as? UserValidationResult.Error)?.error ?: ""
                )
            }
            is RequestValueResult.Error -> ValidationResult.Failure.Network(result.throwable)
        }
    }

    companion object {
        /**
         * Maps each InputKind to the key its result is reported under; for example NAME_LAST reads
         * LAST_NAME.
         */
        private fun ValidateFullNameUseCase.InputKind.toProfileFieldType(): ProfileFieldType = when (this) {
            ValidateFullNameUseCase.InputKind.NAME_FIRST -> ProfileFieldType.FIRST_NAME
            ValidateFullNameUseCase.InputKind.NAME_LAST -> ProfileFieldType.LAST_NAME
            ValidateFullNameUseCase.InputKind.NAME_KANA_FIRST -> ProfileFieldType.FIRST_NAME_KANA
            ValidateFullNameUseCase.InputKind.NAME_KANA_LAST -> ProfileFieldType.LAST_NAME_KANA
        }
    }
}
