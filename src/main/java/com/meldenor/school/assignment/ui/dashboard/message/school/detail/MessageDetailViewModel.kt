/*
 * Holds the state for a conversation's message detail screen: it loads a first page of up to 50
 * messages, then appends further pages keyed on the last message in the list. Each repository
 * result is turned into MessageDetail items by MessageDetailConverter and written into viewState
 * through copy. screenState reports paging progress, and viewEffects sends one-off failure events.
 * loadingKeys is shared by both fetch methods and lets fetchBeforeConversation skip a page whose
 * key is still recorded. A successful first load also starts the read-all use case for the
 * conversation.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.data.conversations.conversation.ConversationEntity
import com.meldenor.school.assignment.data.conversations.conversation.ConversationRepository
import com.meldenor.school.assignment.lib.DateUtil
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.lib.ext.updateValue
import com.meldenor.school.assignment.usecase.conversationreadall.ConversationReadAllUseCase
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import java.util.Date

class MessageDetailViewModel(
    private val conversationRepository: ConversationRepository,
    private val conversationReadAllUseCase: ConversationReadAllUseCase,
    private val application: QLearnApp,
    private val messageDetailConverter: MessageDetailConverter,
    private val activeUserHolder: ActiveUserHolder
) : ViewModel() {

    /**
     * Starts from ViewState.empty with no messages, so fetchBeforeConversation returns early until
     * the first page has filled the list.
     */
    private val viewState = MutableLiveData<ViewState>(ViewState.empty)
    /**
     * Kept apart from initLoadingState in viewState, so a paging load or error does not replace
     * the first-load state.
     */
    private val screenState = MutableLiveData<ViewState.ScreenState>(ViewState.ScreenState.Success)

    /**
     * LiveEvent delivers each failure effect once instead of replaying it to observers that attach
     * later.
     */
    private val viewEffects = LiveEvent<ViewEffect>()
    /**
     * Keys look like "c1/initial" or "c1/m9/before" for conversation "c1" whose list ends at
     * message "m9". Entries are removed in the catch blocks and on a paging error.
     */
    private val loadingKeys = mutableSetOf<String>()

    fun getScreenState(): LiveData<ViewState.ScreenState> = screenState
    fun getViewEffects(): LiveData<ViewEffect> = viewEffects
    fun getViewState(): LiveData<ViewState> = viewState

    fun toggleContactMessage(isExpanded: Boolean) = viewState.updateValue(doPostValue = false) { it.copy(isExpandedCautionMessage = isExpanded) }

    /**
     * A member extension, so it is callable only inside this view model. It sets the date header
     * visible when DateUtil.isSameDay says the item and the given date fall on different days.
     */
    fun MessageDetail.updateExpanded(
        createdDateForPrev: Date
    ) {
        shouldDateVisible = !DateUtil.isSameDay(createdDate, createdDateForPrev)
    }

    /**
     * On success the whole list is replaced, not appended to. On error, initLoadingState holds a
     * retryBlock that calls this method again with the same id.
     */
    fun fetchInitialConversation(conversationId: String) {
        val loadingKey = "$conversationId/initial"
        conversationRepository
            .getMessagesPage(conversationId, null, null, 50, null)
            .onStart {
                viewState.updateValue(doPostValue = false) {
                    it.copy(initLoadingState = ViewState.ScreenState.Loading)
                }
                // While the first page loads, Loading goes into initLoadingState and screenState
                // is reset to Initial.
                screenState.value = ViewState.ScreenState.Initial
                loadingKeys += loadingKey
            }
            .onEach { result ->
                result.fold(
                    onSuccess = { entity ->
                        conversationReadAllUseCase.readAll(conversationId)
                            .launchIn(viewModelScope)

                        val newConversation = toMessageDetails(activeUserHolder.getActiveUserId(), entity.messages)

                        viewState.updateValue(doPostValue = false) {
                            it.copy(
                                initLoadingState = ViewState.ScreenState.Success,
                                messageDetailList = newConversation
                            )
                        }
                    },
                    onError = { th ->
                        viewState.updateValue(doPostValue = false) {
                            it.copy(
                                initLoadingState = ViewState.ScreenState.Error(
                                    throwable = th,
                                    retryBlock = { fetchInitialConversation(conversationId) }
                                )
                            )
                        }
                        viewEffects.postValue(ViewEffect.FetchMessageFailed(th))
                    }
                )
            }
            .catch {
                // catch also sees exceptions thrown inside onEach, because onEach is upstream of
                // it.
                loadingKeys -= loadingKey
            }
            .launchIn(viewModelScope)
    }

    fun fetchBeforeConversation(conversationId: String) {
        // The id of the current last item is the cursor for the next page, which is appended to
        // the end of the list.
        val lastMessage = viewState.requireValue().messageDetailList.lastOrNull()
        val lastMessageId = lastMessage?.messageId ?: return
        val loadingKey = "$conversationId/$lastMessageId/before"
        // A fetch for this page is already running
        if (loadingKeys.contains(loadingKey)) return

        conversationRepository
            .getMessagesPage(conversationId, lastMessageId, null, 50, null)
            .onStart {
                // A retry re-runs the whole method, so the cursor is read again from the list as
                // it is at that time.
                screenState.value = ViewState.ScreenState.Loading
                loadingKeys += loadingKey
            }
            .onEach { result ->
                result.fold(
                    onSuccess = { entity ->
                        val lastMsgDetail = viewState.requireValue().messageDetailList.lastOrNull()
                        val newConversation = toMessageDetails(activeUserHolder.getActiveUserId(), entity.messages)
                        newConversation.firstOrNull()?.let {
                            // This mutates the item already in the list. If the last shown item
                            // and the new page's first item are on different days, the header is
                            // shown.
                            if (lastMsgDetail != null) lastMsgDetail.updateExpanded(it.createdDate)
                        }

                        screenState.value = ViewState.ScreenState.Success
                        viewState.updateValue(doPostValue = false) {
                            it.copy(
                                messageDetailList = viewState.requireValue().messageDetailList + newConversation
                            )
                        }
                    },
                    onError = {
                        loadingKeys -= loadingKey
                        screenState.value = ViewState.ScreenState.Error(
                            throwable = it,
                            retryBlock = { fetchBeforeConversation(conversationId) }
                        )
                        viewEffects.value = ViewEffect.FetchMessageFailed(it)
                    }
                )
            }
            .catch {
                loadingKeys -= loadingKey
            }
            .launchIn(viewModelScope)
    }

    private fun toMessageDetails(
        userId: String,
        messages: List<ConversationEntity.Message>
    ) = messages
        .mapIndexed { index, item ->
            val nextConversation = messages.getOrNull(index + 1)
            // Each message is paired with the message after it. For [a, b, c], the pairs are (a,
            // b), (b, c) and (c, null).
            messageDetailConverter.convert(application, item, nextConversation, userId)
        }

    data class ViewState(
        val initLoadingState: ScreenState,
        val messageDetailList: List<MessageDetail>,
        val isExpandedCautionMessage: Boolean
    ) {
        companion object {
            /**
             * The initial screen has no messages and a collapsed caution message.
             */
            val empty = ViewState(
                ScreenState.Initial,
                emptyList(),
                false
            )
        }

        sealed class ScreenState {
            object Initial : ScreenState()

            object Loading : ScreenState()

            object Success : ScreenState()

            /**
             * retryBlock captures the conversation id, so the screen can retry without knowing
             * which fetch failed.
             */
            data class Error(
                val throwable: Throwable,
                val retryBlock: () -> Unit
            ) : ScreenState()
        }
    }

    sealed class ViewEffect {
        /**
         * Posted from both fetch methods, so observers cannot tell a first-load failure from a
         * paging failure by this type alone.
         */
        data class FetchMessageFailed(val th: Throwable) : ViewEffect()
    }

    companion object
}
