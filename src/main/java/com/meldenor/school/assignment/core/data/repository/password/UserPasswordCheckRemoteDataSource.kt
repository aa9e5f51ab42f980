/*
 * Declares a suspending remote password check whose DataResult carries no value, only the outcome.
 */
package com.meldenor.school.assignment.core.data.repository.password

import com.meldenor.school.assignment.data.DataResult

interface UserPasswordCheckRemoteDataSource {
    suspend fun checkPassword(password: String): DataResult<Unit>
}
