/*
 * Contract for logging in with credentials and a consent-trail flag, suspending until a
 * RequestResult is ready.
 */
package com.meldenor.school.assignment.core.usecase.login

import com.meldenor.school.assignment.core.model.result.RequestResult

interface LoginAndUpdateUserUseCase {
    suspend fun execute(userName: String, password: String, skipConsentTrail: Boolean): RequestResult
}
