package com.meldenor.school.assignment.data.conversations.conversation

import com.meldenor.school.assignment.data.DataResult
import android.net.Uri
import kotlinx.coroutines.flow.Flow

/**
 * Each call reports failure through its own error type; image uploads use
 * ConversationImageUploadException, not ConversationPostImageException.
 */
interface ConversationRepository {

    /**
     * Get conversation.
     */
    fun getConversation(conversationId: String): Flow<DataResult<Unit>>

    /**
     * Get messages of the conversation.
     */
    fun getMessages(conversationId: String, oldToNew: Boolean?): Flow<DataResult<ConversationEntity>>

    /**
     * Get the target messages for specified pagination parameters.
     */
    fun getMessagesPage(
        conversationId: String,
        beforeMessageId: String?,
        afterMessageId: String?,
        perPage: Int,
        oldToNew: Boolean?
    ): Flow<DataResult<ConversationEntity>>

    /**
     * Search messages with a [message] from a selecting [conversationId].
     */
    fun searchMessages(conversationId: String, message: String, perPage: Int): Flow<DataResult<ConversationEntity>>

    /**
     * Start a conversation with [recipientIds] by sending [message].
     */
    fun createConversation(recipientIds: List<String>, message: String): Flow<DataResult<ConversationEntity>>

    /**
     * Upload image comment type.
     */
    fun uploadImageComment(
        conversationId: String,
        imageUri: Uri,
        commentType: ConversationCommentType?,
    ): Flow<DataResult<Unit>>
}
