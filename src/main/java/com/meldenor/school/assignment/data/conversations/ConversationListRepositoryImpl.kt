/*
 * Loads pages of conversations from the service and mirrors them into the Room table as JSON rows,
 * with each operation run as a flow on the IO dispatcher. fetchConversations clears the table only
 * for the first page, inserts the page, and then reads the next-page key from a response header.
 * updateRead changes only the stored copy: it decodes the row, clears unread and writes it back.
 */
package com.meldenor.school.assignment.data.conversations

import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.conversations.ConversationListDao.Entity
import com.meldenor.school.assignment.data.conversations.ConversationListEntity.Conversation
import com.meldenor.school.assignment.data.json
import com.meldenor.school.assignment.data.toResult
import com.meldenor.school.assignment.firebase.crashlytics.crashlyticsLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import timber.log.Timber

class ConversationListRepositoryImpl(
    private val service: ConversationListService,
    private val dao: ConversationListDao,
) : ConversationListRepository {

    private fun replaceConversations(
        isInitialLoaded: Boolean,
        conversations: List<Conversation>,
    ) {
        // A null nextKey marks the first page, so the table is emptied before the new rows go in,
        // while later pages add to it.
        if (isInitialLoaded) {
            dao.deleteAll()
        }

        val entities = conversations.map { toEntity(it) }
        dao.insert(*entities.toTypedArray())
    }

    override fun updateRead(conversationId: String): Flow<DataResult<Unit>> = flow<Unit> {
        val conversation = dao
            .findById(conversationId)
            ?.let { toConversation(it) }
            ?.copy(unread = false)

        // A missing row, or one that fails to decode, leaves the table unchanged, and Unit is
        // still emitted.
        if (conversation != null) {
            dao.insert(toEntity(conversation))
        }

        emit(Unit)
    }.toResult().flowOn(Dispatchers.IO)

    override fun fetchConversations(perPage: Int?, nextKey: String?) =
        flow {
            val response = service.getConversations(perPage, nextKey)
            check(response.isSuccessful) { "getConversations failed with HTTP ${response.code()}." }
            val conversations: List<Conversation> = response.body().orEmpty()
            replaceConversations(nextKey == null, conversations)

            // A missing header throws after the page has already been stored.
            var headerNextKey: String? = requireNotNull(response.headers()[CONVERSATION_NEXT_KEY]) {
                "$CONVERSATION_NEXT_KEY must not be null."
            }

            // A header value of "none" becomes a null next key.
            if (headerNextKey == "none") headerNextKey = null
            emit(ConversationListEntity(conversations = conversations, nextKey = headerNextKey))
        }.toResult().flowOn(Dispatchers.IO)

    fun toEntity(model: Conversation): Entity = Entity(
        id = model.id,
        updatedTs = model.updatedTs,
        json = json.encodeToString(model)
    )

    /**
     * JSON that cannot be decoded is logged and reported, and the method returns null instead of
     * throwing.
     */
    fun toConversation(db: Entity): Conversation? =
        try {
            json.decodeFromString<Conversation>(db.json)
        } catch (t: Throwable) {
            Timber.d(t)
            crashlyticsLogger.recordException(t)
            null
        }

    companion object {
        private const val CONVERSATION_NEXT_KEY = "x-meldenor-conversations-next-key"
    }
}
