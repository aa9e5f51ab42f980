/*
 * Remote config API: suspending fetch-and-activate calls that return a RequestResult, plus
 * non-suspending reads of String and Long values and a Flow of a String value.
 */
package com.meldenor.school.assignment.core.data.repository.config

import com.meldenor.school.assignment.core.model.config.RemoteConfigKey
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface RemoteConfigRepository {

    suspend fun forceFetchAndActivate(): RequestResult

    suspend fun fetchAndActivate(): RequestResult

    fun getString(key: RemoteConfigKey<String>): String

    fun getStringFlow(key: RemoteConfigKey<String>): Flow<String?>

    fun getLong(key: RemoteConfigKey<Long>): Long
}
