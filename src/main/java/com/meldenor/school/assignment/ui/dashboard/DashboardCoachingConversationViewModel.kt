/*
 * Fetches the first conversation of a one-item page and turns it into a replyable status: Enable,
 * Disable with an optional reason text, or Error with a message. Each result is cached in
 * cachedReplyableStatus. It is also sent as a LiveEvent view effect, but only for fetches started
 * by requestReplyableStatus. A cached Enable or Disable is reused as is, while a missing or Error
 * status triggers a new fetch. refreshReplyableStatus can therefore prefetch silently, so a later
 * request can answer without going to the network.
 */
package com.meldenor.school.assignment.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.data.conversations.ConversationListEntity
import com.meldenor.school.assignment.data.conversations.ConversationListRepository
import com.meldenor.school.assignment.data.filterNotNullResult
import com.meldenor.school.assignment.data.lib.isNetworkError
import com.meldenor.school.assignment.data.mapResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DashboardCoachingConversationViewModel(
    private val conversationListRepository: ConversationListRepository
) : ViewModel() {

    private val viewEffectEvent = LiveEvent<ViewEffect>()
    val viewEffects: LiveData<ViewEffect> = viewEffectEvent
    /**
     * Null until a fetch has finished. An Error counts the same as null, so the next request or
     * refresh fetches again.
     */
    private var cachedReplyableStatus: ConversationReplyableStatus? = null

    /**
     * Collects the repository flow in viewModelScope. It keeps only the first conversation of the
     * page, then folds success into Enable or Disable and failure into Error.
     */
    private fun fetchReplyableStatus(isEmitViewEvent: Boolean) {
        conversationListRepository.fetchConversations(
            perPage = 1,
            nextKey = null
        )
            .mapResult { conversationList -> conversationList.conversations.firstOrNull() }
            .filterNotNullResult()
            .onEach { result ->
                val status = result.fold(
                    onSuccess = { fetchedConversation ->
                        if (fetchedConversation.replyable) {
                            ConversationReplyableStatus.Enable(conversationId = fetchedConversation.id)
                        } else {
                            ConversationReplyableStatus.Disable(
                                conversationId = fetchedConversation.id,
                                reasonMessageRes = when (fetchedConversation.notReplyableReason) {
                                    // Only a forced coaching cancellation has its own text. OTHER
                                    // and a missing reason both give Disable with a null
                                    // reasonMessageRes.
                                    ConversationListEntity.Conversation.NotReplyableReason.COACHING_FORCE_CANCELLED ->
                                        R.string.conversation_not_replyable_coaching_force_cancelled
                                    ConversationListEntity.Conversation.NotReplyableReason.OTHER -> null
                                    null -> null
                                }
                            )
                        }
                    },
                    onError = { error ->
                        ConversationReplyableStatus.Error(
                            errorMessageRes = if (error.isNetworkError()) {
                                // Network failures get their own message. Every other failure
                                // falls back to the general one.
                                R.string.network_error_message
                            } else {
                                R.string.general_error_message
                            }
                        )
                    }
                )
                // The cache is written even when no event is emitted, so a silent refresh still
                // serves a later requestReplyableStatus.
                cachedReplyableStatus = status
                if (isEmitViewEvent) {
                    viewEffectEvent.value = ViewEffect.FetchConversationRelyableStatus(status)
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Example: with Enable cached, the call emits that status at once; with Error cached, it
     * fetches again and emits the new result.
     */
    fun requestReplyableStatus() {
        when (val status = cachedReplyableStatus) {
            null, is ConversationReplyableStatus.Error -> fetchReplyableStatus(isEmitViewEvent = true)
            else -> viewEffectEvent.value = ViewEffect.FetchConversationRelyableStatus(status)
        }
    }

    /**
     * Fetches only when there is no usable status, and never emits. A cached Enable or Disable is
     * left untouched, even if it is out of date.
     */
    fun refreshReplyableStatus() {
        when (cachedReplyableStatus) {
            null, is ConversationReplyableStatus.Error -> fetchReplyableStatus(isEmitViewEvent = false)
            else -> Unit
        }
    }

    sealed class ViewEffect {
        data class FetchConversationRelyableStatus(val status: ConversationReplyableStatus) :
            ViewEffect()
    }

    /**
     * Enable and Disable carry the fetched conversation id, while Error carries only a message
     * resource.
     */
    sealed class ConversationReplyableStatus {
        data class Disable(val conversationId: String, val reasonMessageRes: Int?) :
            ConversationReplyableStatus()

        data class Enable(val conversationId: String) : ConversationReplyableStatus()
        data class Error(val errorMessageRes: Int) : ConversationReplyableStatus()
    }
}
