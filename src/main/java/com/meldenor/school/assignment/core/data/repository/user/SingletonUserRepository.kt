/*
 * Contract for fetching the user for a token credential and updating it, reporting only completion
 * or error.
 */
package com.meldenor.school.assignment.core.data.repository.user

import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.model.user.UserTokenCredential

interface SingletonUserRepository {
    suspend fun fetchAndUpdate(credential: UserTokenCredential): RequestResult
}
