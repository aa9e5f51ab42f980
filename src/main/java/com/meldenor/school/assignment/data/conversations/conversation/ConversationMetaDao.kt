/*
 * Declares lookup by id and bulk saving of records holding an id, a timestamp and JSON text.
 */
package com.meldenor.school.assignment.data.conversations.conversation

interface ConversationMetaDao {
    data class Entity(
        val id: String,
        val updatedTs: Long,
        val json: String
    )

    fun find(id: String): Entity?

    fun save(vararg entities: Entity)
}
