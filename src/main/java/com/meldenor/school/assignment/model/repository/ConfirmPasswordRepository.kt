package com.meldenor.school.assignment.model.repository

import io.reactivex.Completable

interface ConfirmPasswordRepository {
    /**
     * Completes when the password is the user's; a wrong one fails with HTTP 422.
     */
    fun confirmPassword(password: String): Completable
}
