/*
 * Declares consent operations reported as RequestResult, plus a Flow of the cached consent flag.
 */
package com.meldenor.school.assignment.core.data.repository.studyplus

import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface StudyplusUserRepository {
    suspend fun sendIsConsented(): RequestResult
    suspend fun fetchIsConsented(): RequestResult
    fun observeIsConsented(): Flow<Boolean>
}
