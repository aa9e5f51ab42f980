/*
 * Declares the remote login call, which returns token credentials wrapped in DataResult for a user
 * name and password.
 */
package com.meldenor.school.assignment.core.data.repository.auth

import com.meldenor.school.assignment.core.model.user.UserTokenCredential
import com.meldenor.school.assignment.data.DataResult

interface LoginRemoteDataSource {
    suspend fun login(
        userName: String,
        password: String,
        skipConsentTrail: Boolean
    ): DataResult<UserTokenCredential>
}
