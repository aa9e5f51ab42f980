/*
 * Declares the remote-config repository: suspending fetch-and-activate calls, forced or not, plus
 * blocking legacy getters and a flow that yields a string value.
 */
package com.meldenor.school.assignment.core.data.datastore.config

import com.meldenor.school.assignment.core.model.config.RemoteConfigKey
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface RemoteConfigRepository {
    suspend fun forceFetchAndActivate(): RequestResult
    suspend fun fetchAndActivate(): RequestResult

    fun legacyGetLong(key: RemoteConfigKey): Long
    fun legacyGetString(key: RemoteConfigKey): String
    fun getStringFlow(key: RemoteConfigKey): Flow<String>
}
