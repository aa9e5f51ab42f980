/*
 * Holds the sign-up user synchronously and runs server validation and consent recording as
 * suspending calls that return Deferred values.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.AyaSignupUser
import com.meldenor.schema.ValidateUserParams
import com.meldenor.schema.EmailConfirmation
import com.meldenor.schema.ValidateUserResponse
import kotlinx.coroutines.Deferred

interface SignUpPersonalInfoRepository {
    fun getSignUpUser(): AyaSignupUser?
    fun saveSignUpUser(signUpUser: AyaSignupUser)
    /**
     * Suspends and then returns a Deferred, so the caller must also await it; the result map is
     * keyed by string.
     */
    suspend fun validateUser(params: ValidateUserParams): Deferred<Map<String, ValidateUserResponse>>
    /**
     * Same shape as validateUser: suspend first, then await the Deferred for the email
     * confirmation.
     */
    suspend fun recordConsent(
        email: String,
        clientId: String,
        consentTrailPresetCode: String
    ): Deferred<EmailConfirmation>
}
