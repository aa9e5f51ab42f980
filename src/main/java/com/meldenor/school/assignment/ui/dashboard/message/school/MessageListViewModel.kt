/*
 * Exposes a paged list of school messages and the state of its loading to the dashboard. On
 * creation it reads the active user and builds a paging factory tied to viewModelScope; pagedList
 * and pagingState both come from that factory's liveData. invalidateSource discards the current
 * source, and refreshIfNeeded calls it only when the list is empty or the server's newest
 * conversation differs from the first loaded one.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import androidx.paging.toLiveData
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.conversations.ConversationListEntity
import com.meldenor.school.assignment.data.conversations.ConversationListRepository
import com.meldenor.school.assignment.lib.DateUtil
import com.meldenor.school.assignment.lib.paging.PagingState
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Date

class MessageListViewModel(
    private val conversationListRepository: ConversationListRepository,
    activeUserHolder: ActiveUserHolder,

    ) : ViewModel() {

    /**
     * Shared shape of a list row; isRead is a var so a row can be marked read in place without
     * rebuilding the page.
     */
    sealed class Message {

        abstract val id: String
        abstract val lastMessageSendAt: Long
        abstract var isRead: Boolean

        data class Announcement(
            override val id: String,
            val title: String,
            override val lastMessageSendAt: Long,
            override var isRead: Boolean,
            val studentGroupId: String?,
            val studentGroupName: String?,
        ) : Message()

        data class Conversation(
            override val id: String,
            val title: String,
            override val lastMessageSendAt: Long,
            override var isRead: Boolean,
            val profileImage: Image,
            val participantsName: String,
        ) : Message() {
            /**
             * Avatar for a conversation, given either as text or as an image URL.
             */
            sealed class Image {
                data class Text(val text: String) : Image()
                data class Url(val url: String) : Image()
            }
        }

        fun formatDate(context: Context): String {
            // lastMessageSendAt is in seconds and Date takes milliseconds, so 1_700 becomes
            // 1_700_000.
            return DateUtil.getSuitableDateOrTime(context, Date(lastMessageSendAt * 1000))
        }
    }

    val pagingState: LiveData<PagingState>
    private val pagingSourceFactory: MessageListPagingDataSource.Factory
    val pagedList: LiveData<PagedList<Message>>

    init {
        val activeUser = activeUserHolder.getActiveUser()
        pagingSourceFactory = MessageListPagingDataSource.Factory(
            conversationListRepository = conversationListRepository,
            userId = activeUser.id,
            userName = activeUser.username,
            scope = viewModelScope
        )
        // switchMap re-subscribes whenever liveData emits a new source, so pagingState follows the
        // current source after an invalidation.
        pagingState = pagingSourceFactory.liveData.switchMap { (it as MessageListPagingDataSource).pagingState }

        // Pages of 20 rows, with the next page requested once the user is within 20 rows of the
        // end.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(20)
            .setPrefetchDistance(20)
            .build()
        pagedList = pagingSourceFactory.toLiveData(pagedListConfig)
    }

    fun invalidateSource() {
        pagingSourceFactory.liveData.value?.invalidate()
    }

    fun refreshIfNeeded() {
        // A list already loaded but empty has nothing to compare against, so it reloads at once; a
        // list not yet loaded (null) falls through to the server check.
        if (pagedList.value?.isEmpty() == true) {
            invalidateSource()
            return
        }

        // Fetches the server's first page and compares only its first item; errors are ignored and
        // leave the list as it is.
        conversationListRepository.fetchConversations(perPage = null, nextKey = null).onEach { listResource ->
            listResource.fold(
                onSuccess = { listPage ->
                    val firstLocalMessage = pagedList.value?.firstOrNull()
                    val firstServerMessage = listPage.conversations.firstOrNull()

                    if (firstLocalMessage?.id != firstServerMessage?.id ||
                        firstLocalMessage?.lastMessageSendAt != firstServerMessage?.lastMessageSentAt
                    ) {
                        // Local "a" at 100 against server "a" at 120 differs in time, so the list
                        // reloads; both lists empty leaves two nulls and no reload.
                        invalidateSource()
                    }
                },
                onError = {}
            )
        }.launchIn(viewModelScope)
    }

    companion object
}
