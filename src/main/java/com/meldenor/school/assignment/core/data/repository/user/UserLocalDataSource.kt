/*
 * Local store that persists a fetched user together with the credential used to fetch it.
 */
package com.meldenor.school.assignment.core.data.repository.user

import com.meldenor.schema.User
import com.meldenor.school.assignment.core.model.user.UserTokenCredential

interface UserLocalDataSource {
    suspend fun saveUser(user: User, credential: UserTokenCredential)
}
