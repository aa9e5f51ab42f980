/*
 * Marks a conversation read by taking the conversation repository's flow for the given id and
 * chaining the list repository's read update onto it with flatMapMergeResult. Both steps use the
 * same conversation id, and the class keeps no state beyond the two repositories it receives.
 */
package com.meldenor.school.assignment.usecase.conversationreadall

import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.conversations.ConversationListRepository
import com.meldenor.school.assignment.data.conversations.conversation.ConversationRepository
import com.meldenor.school.assignment.data.flatMapMergeResult
import kotlinx.coroutines.flow.Flow

class ConversationReadAllUseCaseImpl(
    private val conversationRepository: ConversationRepository,
    private val conversationListRepository: ConversationListRepository,
) : ConversationReadAllUseCase {
    override fun readAll(conversationId: String): Flow<DataResult<Unit>> {
        return conversationRepository.getConversation(conversationId)
            .flatMapMergeResult {
                conversationListRepository.updateRead(conversationId)
            }
    }
}
