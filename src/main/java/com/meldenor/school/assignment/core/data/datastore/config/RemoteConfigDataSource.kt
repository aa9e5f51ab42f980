/*
 * Declares the low-level remote-config source: suspend reads of long and string values by key, and
 * a fetch-and-activate step that can be forced.
 */
package com.meldenor.school.assignment.core.data.datastore.config

import com.meldenor.school.assignment.core.model.config.RemoteConfigKey
import com.meldenor.school.assignment.core.model.result.RequestResult

interface RemoteConfigDataSource {
    suspend fun getLong(key: RemoteConfigKey): Long
    suspend fun fetchAndActivate(forceFetch: Boolean = false): RequestResult
    suspend fun getString(key: RemoteConfigKey): String
}
