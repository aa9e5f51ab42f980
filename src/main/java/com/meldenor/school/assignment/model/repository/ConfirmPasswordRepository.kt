package com.meldenor.school.assignment.model.repository

interface ConfirmPasswordRepository {
    /**
     * The result is typed Any?, so callers get no shape and must handle null.
     */
    suspend fun confirmPassword(password: String): Any?
}
