/*
 * Retrofit interface that POSTs the flag map as a serialized JSON body whose top-level property is
 * flags.
 */
package com.meldenor.school.assignment.data.flags

import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.POST

interface FlagsService {
    @Serializable
    data class RequestParams(
        val flags: Map<String, Boolean>
    )

    @POST("/qlearn/v1/flags")
    suspend fun postFlags(
        @Body
        requestParams: RequestParams
    )
}
