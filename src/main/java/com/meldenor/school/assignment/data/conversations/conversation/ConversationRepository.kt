package com.meldenor.school.assignment.data.conversations.conversation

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
    fun getConversation(conversationId: String): Flow<ICache<Conversation, ConversationGetException>>

    /**
     * Get messages of the conversation.
     */
    fun getMessages(conversationId: String, oldToNew: Boolean?): Flow<MessageListCache>

    /**
     * Get the target messages for specified pagination parameters.
     */
    fun getMessagesPage(
        conversationId: String,
        beforeMessageId: String?,
        afterMessageId: String?,
        perPage: Int,
        oldToNew: Boolean?
    ): Flow<MessageListCache>

    /**
     * Search messages with a [message] from a selecting [conversationId].
     */
    fun searchMessages(conversationId: String, message: String, perPage: Int): Flow<Cache<List<Message>, ConversationSearchException>>

    /**
     * Upload image comment type.
     */
    fun uploadImageComment(
        conversationId: String,
        imageUri: Uri,
        commentType: ConversationCommentType,
    ): Flow<Result<Unit, ConversationImageUploadException>>
}
