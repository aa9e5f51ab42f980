package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.AyaSignupUser
import com.meldenor.schema.ValidateUserParams

interface SignUpPersonalInfoRepository {
    /**
     * Same getter and saver pair as GradeRepository, plus validation and consent calls.
     */
    fun getSignUpUser(): AyaSignupUser?
    fun saveSignUpUser(signUpUser: AyaSignupUser)
    suspend fun validateUser(params: ValidateUserParams): Any?
    suspend fun recordConsent(
        email: String,
        clientId: String,
        consentTrailPresetCode: String
    ): Any?
}
