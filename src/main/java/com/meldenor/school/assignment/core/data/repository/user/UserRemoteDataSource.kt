/*
 * Remote source that fetches a user for a token credential, wrapping success or failure in
 * DataResult.
 */
package com.meldenor.school.assignment.core.data.repository.user

import com.meldenor.schema.User
import com.meldenor.school.assignment.core.model.user.UserTokenCredential
import com.meldenor.school.assignment.data.DataResult

interface UserRemoteDataSource {
    suspend fun fetchUser(credential: UserTokenCredential): DataResult<User>
}
