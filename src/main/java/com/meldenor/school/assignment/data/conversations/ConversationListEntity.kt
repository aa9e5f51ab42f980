/*
 * Models one page of a conversation list: the conversations plus a nullable key for the next page.
 * Nested @Serializable types describe each conversation's kind, group context, linked question,
 * participants and reply restriction; the outer wrapper itself carries no @Serializable.
 */
package com.meldenor.school.assignment.data.conversations

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

data class ConversationListEntity(
    val conversations: List<Conversation>,
    val nextKey: String?
) {
    /**
     * Under default Json settings, only conversationType and notReplyableReason may be absent.
     * Nullable fields without defaults, such as context and question, must still appear in the
     * JSON, though they may hold null.
     */
    @Serializable
    data class Conversation(
        val id: String,
        val title: String,
        val conversationType: ConversationType? = null,
        @SerialName("unread")
        val unread: Boolean,
        val context: StudentGroup?,
        val updatedTs: Long,
        val participants: List<UserLite>,
        val question: Question?,
        val lastSenderId: String,
        @SerialName("replyable")
        val replyable: Boolean,
        val notReplyableReason: NotReplyableReason? = null,
        val lastMessageSentAt: Long,
    ) {
        @Serializable
        enum class NotReplyableReason {
            @SerialName("coaching_force_cancelled") COACHING_FORCE_CANCELLED,
            @SerialName("other") OTHER
        }

        @Serializable
        enum class ConversationType {
            @SerialName("announcement") ANNOUNCEMENT,
            @SerialName("private") PRIVATE,
            @SerialName("news") NEWS
        }

        @Serializable
        data class Question(
            val id: String,
            val position: Int,
            val plainText: String,
            val topic: Topic
        ) {
            @Serializable
            data class Topic(
                val id: String,
                val name: String
            )
        }

        @Serializable
        data class StudentGroup(
            val id: String,
            val name: String,
        )

        /**
         * A missing isBot decodes as false.
         */
        @Serializable
        data class UserLite(
            val id: String,
            val isBot: Boolean = false,
            val firstName: String,
            val lastName: String,
            val profileImageUrl: String?
        )
    }
}
