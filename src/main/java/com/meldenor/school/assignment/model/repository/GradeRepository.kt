package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.AyaSignupUser

interface GradeRepository {
    /**
     * The getter is nullable, so callers must handle a missing signup user.
     */
    fun getSignUpUser(): AyaSignupUser?
    fun saveSignUpUser(signUpUser: AyaSignupUser)
}
