/*
 * Declares a Retrofit call that PUTs an image body to an address chosen by the caller.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.Url

interface ConversationImageUploaderService {
    /**
     * The annotation has no path, so the whole target comes from the url argument. Returning
     * Response lets callers check the HTTP status themselves.
     */
    @PUT
    suspend fun uploadImage(
        @Url url: String,
        @Header("Content-type") contentType: String,
        @Body image: RequestBody,
    ): Response<Unit>
}
