/*
 * Declares the remote calls that send and read the user's consent flag.
 */
package com.meldenor.school.assignment.core.data.repository.studyplus

import com.meldenor.school.assignment.data.DataResult

interface StudyplusUserRemoteDataSource {
    suspend fun sendIsConsented(): DataResult<Unit>
    suspend fun fetchIsConsented(): DataResult<Boolean>
}
