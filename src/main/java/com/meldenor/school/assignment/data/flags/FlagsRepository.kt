/*
 * Declares the contract for posting boolean flags to the server; each flag carries the string key
 * it is sent under.
 */
package com.meldenor.school.assignment.data.flags

import com.meldenor.school.assignment.data.DataResult
import kotlinx.coroutines.flow.Flow

interface FlagsRepository {
    enum class Flag(val value: String) {
        HAS_VIEWED_AYA_BASIC_FIRST_STEP_VIDEO("has_viewed_aya_basic_first_step_video")
    }

    fun postFlags(flags: Map<Flag, Boolean>): Flow<DataResult<Unit>>
}
