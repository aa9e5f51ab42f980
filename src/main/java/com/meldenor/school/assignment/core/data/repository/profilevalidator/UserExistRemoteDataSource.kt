/*
 * Declares a suspending remote lookup of whether a username exists, answered as
 * DataResult<Boolean>.
 */
package com.meldenor.school.assignment.core.data.repository.profilevalidator

import com.meldenor.school.assignment.data.DataResult

interface UserExistRemoteDataSource {
    suspend fun checkUserExists(username: String): DataResult<Boolean>
}
