/*
 * Declares the login operation for callers, which returns token credentials as a
 * RequestValueResult instead of a DataResult.
 */
package com.meldenor.school.assignment.core.data.repository.auth

import com.meldenor.school.assignment.core.model.result.RequestValueResult
import com.meldenor.school.assignment.core.model.user.UserTokenCredential

interface LoginRepository {
    suspend fun login(
        userName: String, password: String, skipConsentTrail: Boolean
    ): RequestValueResult<UserTokenCredential>
}
