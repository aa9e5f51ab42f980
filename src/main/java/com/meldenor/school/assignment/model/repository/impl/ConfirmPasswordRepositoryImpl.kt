/*
 * Passes the password to the service wrapped in a ConfirmPasswordParam and returns the service's
 * Completable unchanged, so its completion or failure reaches the caller as is.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.ConfirmPasswordParam
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.repository.ConfirmPasswordRepository
import io.reactivex.Completable

class ConfirmPasswordRepositoryImpl(private val qService: QService): ConfirmPasswordRepository {
    override fun confirmPassword(password: String): Completable {
        return qService.confirmPassword(ConfirmPasswordParam(password))
    }
}
