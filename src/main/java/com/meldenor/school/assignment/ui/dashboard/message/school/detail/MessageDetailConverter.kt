/*
 * Declares how one conversation message becomes a displayable MessageDetail row.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail

import android.content.Context
import com.meldenor.school.assignment.data.conversations.conversation.ConversationEntity

/**
 * 会話内容とのデータ変換を定義するインターフェース
 */
interface MessageDetailConverter {
    /**
     * Receives the preceding message, or null, together with the current user's id.
     */
    fun convert(
        context: Context,
        message: ConversationEntity.Message,
        prevMessage: ConversationEntity.Message?,
        currentUserId: String
    ): MessageDetail
}
