/*
 * Retrofit call for one page of conversations. Both limit and next_key may be null, and the raw
 * Response keeps the status and headers readable.
 */
package com.meldenor.school.assignment.data.conversations

import com.meldenor.school.assignment.data.conversations.ConversationListEntity.Conversation
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ConversationListService {
    @GET("/qlearn/v1/conversations")
    suspend fun getConversations(
        @Query("limit") limit: Int?,
        @Query("next_key") nextKey: String?,
    ): Response<List<Conversation>>
}
