package com.meldenor.school.assignment.data.conversations

import com.meldenor.school.assignment.data.DataResult
import kotlinx.coroutines.flow.Flow

interface ConversationListRepository {
    /**
     * Pass null nextKey for the first page, which also clears the cache.
     */
    fun fetchConversations(perPage: Int?, nextKey: String?): Flow<DataResult<ConversationListEntity>>

    /**
     * Sets the conversation read status as read.
     *
     * @param conversationId The id of the conversation to be marked read.
     */
    fun updateRead(conversationId: String): Flow<DataResult<Unit>>
}
