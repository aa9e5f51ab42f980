/*
 * Contract for marking every message in one conversation as read, reported as a flow of results.
 */
package com.meldenor.school.assignment.usecase.conversationreadall

import com.meldenor.school.assignment.data.DataResult
import kotlinx.coroutines.flow.Flow

interface ConversationReadAllUseCase {
    fun readAll(conversationId: String): Flow<DataResult<Unit>>
}
