/*
 * Defines how one conversation message becomes a displayable MessageDetail, given the message
 * shown before it and the viewing user's id.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching

import android.content.Context
import com.meldenor.school.assignment.data.conversations.conversation.ConversationEntity

interface CoachingMessageDetailConverter {

    fun convert(
        context: Context,
        message: ConversationEntity.Message,
        prevMessage: ConversationEntity.Message?,
        currentUserId: String,
    ): MessageDetail
}
