/*
 * Declares the Retrofit API for conversations: loading a page of messages, starting a
 * conversation, posting a message, marking a conversation read and attaching images. Request
 * bodies are kotlinx-serializable data classes. The image flow uses two calls: requestUploadUrl
 * returns a key with an upload URL and content type, and uploadConversationImage takes a key in
 * its body.
 */
package com.meldenor.school.assignment.data.conversations.conversation

import kotlinx.serialization.Serializable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ConversationService {
    @Serializable
    data class PostMessageRequestParams(
        val message: String,
    )

    @Serializable
    data class PostConversationRequestParams(
        val message: String,
    )

    @Serializable
    data class PostImageRequestParams(
        val key: String,
        val commentType: String?,
    )

    @Serializable
    data class UploadUrlRequestParam(
        val name: String,
    )

    @Serializable
    data class UploadUrlConversationImagesResponse(
        val uploadUrl: String,
        val key: String,
        val contentType: String
    )

    @Serializable
    data class PostImageResponseParams(
        val success: Boolean,
        val error: String?,
    ) {
        /**
         * Maps the server's error string to a typed exception; any other value, including null,
         * yields Unknown, so "file_too_large" gives FileTooLarge.
         */
        fun toException(): ConversationPostImageException = when (error) {
            "invalid_format" -> ConversationPostImageException.InvalidFormat
            "file_too_large" -> ConversationPostImageException.FileTooLarge
            else -> ConversationPostImageException.Unknown
        }
    }

    @GET("/qlearn/v1/conversations/{conversationId}")
    suspend fun getConversation(
        @Path("conversationId") conversationId: String,
        @Query("before") beforeMessageId: String?,
        @Query("after") afterMessageId: String?,
        @Query("per_page") perPage: Int,
        @Query("old_to_new") oldToNew: Boolean?,
    ) : ConversationEntity

    @POST("/v1/upload_url/conversation_images")
    suspend fun requestUploadUrl(
        @Body requestParam: UploadUrlRequestParam,
    ) : UploadUrlConversationImagesResponse

    /**
     * Returns a raw Response, so a non-2xx status comes back for the caller to check instead of
     * being thrown.
     */
    @POST("/qlearn/v1/conversations/{conversationId}/images")
    suspend fun uploadConversationImage(
        @Path("conversationId") conversationId: String,
        @Body requestParams: PostImageRequestParams,
    ) : Response<Unit>

    @POST("/v1/conversation/{conversationId}/read_all")
    suspend fun markConversationRead(
        @Path("conversationId") conversationId: String
    ) : Response<Unit>

    /**
     * Starts a conversation with the recipients, opened with the message.
     */
    @POST("/qlearn/v1/conversations")
    suspend fun postConversation(
        @Query("recipient_ids") recipientIds: List<String>,
        @Body requestParams: PostConversationRequestParams,
    ) : ConversationEntity

    /**
     * Shares its path with getConversation, and perPage sizes the page of messages in the returned
     * conversation.
     */
    @POST("/qlearn/v1/conversations/{conversationId}")
    suspend fun postMessage(
        @Path("conversationId") conversationId: String,
        @Query("per_page") perPage: Int,
        @Body requestParams: PostMessageRequestParams,
    ) : ConversationEntity

}
