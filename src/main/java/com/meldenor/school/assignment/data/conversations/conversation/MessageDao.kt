/*
 * Declares storage for messages grouped by conversation id, where each row holds a message's JSON
 * text and an update timestamp.
 */
package com.meldenor.school.assignment.data.conversations.conversation

interface MessageDao {
    fun insert(vararg entities: Entity)

    fun getByConversationId(conversationId: String): List<Entity>

    fun deleteByConversationId(conversationId: String)

    data class Entity(
            val id: String,
            val conversationId: String,
            val updatedTs: Long,
            val json: String
    )
}
