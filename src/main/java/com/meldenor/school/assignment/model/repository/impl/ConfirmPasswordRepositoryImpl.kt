package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.ConfirmPasswordParam
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.repository.ConfirmPasswordRepository

class ConfirmPasswordRepositoryImpl(private val qService: QService): ConfirmPasswordRepository {
    override suspend fun confirmPassword(password: String): Any? {
        // The password goes inside ConfirmPasswordParam, and the service result is returned as is.
        return qService.confirmPassword(ConfirmPasswordParam(password))
    }
}
