/*
 * Supplies pages of conversation-list rows to Android paging by fetching conversations from the
 * repository and mapping each one to a Message. fetchPage collects the repository flow and turns
 * each result into either onSuccess with mapped messages and the next key, or onError.
 * Announcements map straight across, while other conversation types derive an avatar and a
 * participant label. The Factory builds a fresh source on each create() call and publishes it
 * through liveData.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.meldenor.school.assignment.data.conversations.ConversationListEntity
import com.meldenor.school.assignment.data.conversations.ConversationListEntity.Conversation.ConversationType
import com.meldenor.school.assignment.data.conversations.ConversationListRepository
import com.meldenor.school.assignment.lib.paging.StatefulPageKeyedDataSource
import com.meldenor.school.assignment.ui.dashboard.message.school.MessageListViewModel.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class MessageListPagingDataSource(
    private val conversationListRepository: ConversationListRepository,
    private val userId: String,
    private val userName: String,
    scope: CoroutineScope,
) : StatefulPageKeyedDataSource<String, Message>(scope) {

    override fun fetchPage(
        perSize: Int,
        nextKey: String?,
        onError: (Throwable) -> Unit,
        onSuccess: (List<Message>, nextKey: String?) -> Unit
    ) {
        // Repository work runs on IO via flowOn; collection is launched in the parent scope's
        // context plus job, so cancelling that job stops a pending fetch.
        conversationListRepository.fetchConversations(perSize, nextKey).flowOn(Dispatchers.IO)
            .onEach { result -> result.fold({
                val messages: List<Message> = it.conversations.map { item ->
                    item.toMessage()
                }
                // The repository's next key is passed through unchanged as the key for the
                // following page.
                onSuccess(messages, it.nextKey)
            },  {
                onError(it)
            }) }
            .launchIn(scope = CoroutineScope(scope.coroutineContext + job))
    }

    /**
     * Joins first and last name with one space, e.g. "Ana" and "Li" give "Ana Li".
     */
    private fun ConversationListEntity.Conversation.UserLite.formatName(): String =
        listOf(firstName, lastName).joinToString(separator = " ")

    private fun ConversationListEntity.Conversation.toMessage(): Message {
        // Prefers the question's topic name and falls back to the conversation title when the
        // question, topic or name is null.
        val title = question?.topic?.name ?: title
        return when (conversationType) {
            ConversationType.ANNOUNCEMENT -> {
                Message.Announcement(
                    id = id,
                    title = title,
                    lastMessageSendAt = lastMessageSentAt,
                    isRead = !unread,
                    studentGroupId = context?.id,
                    studentGroupName = context?.name,
                )
            }
            else -> {
                // The avatar follows the last sender. Without a URL it uses that sender's initial,
                // or the current user's initial if the sender isn't a participant, e.g. " bo lee"
                // trims to "bo lee" and gives "B"; a blank name gives empty text.
                val ownerLite = participants.find { it.id == lastSenderId }
                val image = ownerLite?.profileImageUrl?.let {
                    Message.Conversation.Image.Url(it)
                } ?: Message.Conversation.Image.Text(
                    (ownerLite?.formatName() ?: userName).trim().firstOrNull()?.uppercase().orEmpty()
                )
                // Under three participants, shows the one whose id isn't userId, or empty if none.
                // Otherwise lists every non-bot participant, the current user included, separated
                // by ", ".
                val withName = if (participants.size < 3) {
                    participants.find { it.id != userId }?.formatName().orEmpty()
                } else {
                    participants.filter { !it.isBot }
                        .joinToString(", ") { it.formatName() }
                }
                Message.Conversation(
                    id = id,
                    title = title,
                    lastMessageSendAt = lastMessageSentAt,
                    isRead = !unread,
                    profileImage = image,
                    participantsName = withName,
                )
            }
        }
    }

    class Factory(
        private val conversationListRepository: ConversationListRepository,
        private val userId: String,
        private val userName: String,
        private val scope: CoroutineScope,
    ) : DataSource.Factory<String, Message>() {

        private val sourceLiveData =
            MutableLiveData<DataSource<String, Message>>()

        override fun create(): DataSource<String, Message> =
            MessageListPagingDataSource(
                conversationListRepository = conversationListRepository,
                userId = userId,
                userName = userName,
                scope = scope
            ).also {
                // postValue delivers asynchronously, so liveData may briefly still hold the
                // previous source.
                sourceLiveData.postValue(it)
            }

        val liveData: LiveData<DataSource<String, Message>>
            get() = sourceLiveData
    }
}
