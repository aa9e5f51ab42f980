/*
 * Turns the repository's conversation-creation flow into a single LiveData view state for the
 * creating dialog. The state starts as Loading with no id. createConversation sets Loading when
 * collection starts, then maps each result to Success with the new id or to Error. It collects in
 * viewModelScope, so collection stops when the view model is cleared.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.meldenor.school.assignment.data.conversations.conversation.ConversationRepository
import com.meldenor.school.assignment.lib.ext.updateValue

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class CreateConversationViewModel(
    private val conversationRepository: ConversationRepository
) : ViewModel() {
    private val viewStateLiveData: MutableLiveData<ViewState> = MutableLiveData(ViewState.getInitial())

    fun getViewState(): LiveData<ViewState> = viewStateLiveData

    fun createConversation(
        recipientIds: List<String>,
        message: String
    ) {
        // Each call starts a separate collection, and nothing cancels an earlier one.
        conversationRepository.createConversation(recipientIds, message).onStart {
            viewStateLiveData.updateValue { it.copy(screenState = ViewState.ScreenState.Loading) }
        }.onEach { result ->
            result.fold<Unit>({ newConversation ->
                viewStateLiveData.updateValue(doPostValue = false) {
                    it.copy(screenState = ViewState.ScreenState.Success, createdConversationId = newConversation.id)
                }
            }, { throwable ->
                viewStateLiveData.updateValue(doPostValue = false) {
                    // Error keeps any id already stored, since copy changes only screenState.
                    it.copy(screenState = ViewState.ScreenState.Error(throwable))
                }
            })
        }.launchIn(viewModelScope)
    }

    data class ViewState(
        val createdConversationId: String?,
        val screenState: ScreenState
    ) {
        sealed class ScreenState {
            object Loading : ScreenState()
            data class Error(val throwable: Throwable) : ScreenState()
            object Success : ScreenState()
        }

        companion object {
            /**
             * One shared instance; every later state is a copy, so this one is never changed.
             */
            private val INITIAL = ViewState(
                createdConversationId = null,
                screenState = ScreenState.Loading
            )

            fun getInitial() = INITIAL
        }
    }
}
