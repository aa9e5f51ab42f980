/*
 * Suspending remote config source that fetches and activates values, reporting a RequestResult,
 * and reads String and Long values by typed key.
 */
package com.meldenor.school.assignment.core.data.repository.config

import com.meldenor.school.assignment.core.model.config.RemoteConfigKey
import com.meldenor.school.assignment.core.model.result.RequestResult

interface RemoteConfigDataSource {

    suspend fun fetchAndActivate(forceFetch: Boolean = false): RequestResult

    suspend fun getString(key: RemoteConfigKey<String>): String

    suspend fun getLong(key: RemoteConfigKey<Long>): Long
}
