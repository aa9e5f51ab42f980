/*
 * Exposes the participant list of one conversation as LiveData for the screen to observe.
 * fetchParticipantList collects the repository's message flow and turns each emitted result into a
 * new ViewState: either a list of non-bot users with Contents, or an Error that keeps whatever
 * list was already shown.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching.participant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.data.conversations.conversation.ConversationEntity
import com.meldenor.school.assignment.data.conversations.conversation.ConversationRepository
import com.meldenor.school.assignment.lib.ext.updateValue
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CoachingParticipantListViewModel(
  private val conversationRepository: ConversationRepository,
) : ViewModel() {
  /**
   * The state starts as empty, with no users and the Initial screen state, until the first result
   * arrives.
   */
  data class ViewState(
    val userList: List<CoachingParticipantListUser>,
    val screenState: ScreenState,
  ) {
    sealed class ScreenState {
      object Initial : ScreenState()
      data class Error(val throwable: Throwable) : ScreenState()
      object Contents : ScreenState()
    }

    companion object {
      val empty = ViewState(userList = emptyList(), screenState = ScreenState.Initial)
    }
  }

  private val viewStateLiveData = MutableLiveData(ViewState.empty)
  val viewState: LiveData<ViewState>
    get() = viewStateLiveData

  private val ConversationEntity.Participant.fullName: String
    get() = "$lastName $firstName"

  /**
   * Every emission of the flow overwrites the state. Collection runs in viewModelScope, so it
   * stops when the ViewModel is cleared, and each call starts another collector.
   */
  fun fetchParticipantList(conversationId: String) {
    conversationRepository.getMessages(
      conversationId,
      true
    ).onEach { result ->
      result.fold({
        // Bots are dropped, and each name is built as last name, then a space, then first name;
        // for example, lastName "Lee" and firstName "Ana" give "Lee Ana".
        val users = it.participants
          .filter { participant -> !participant.isBot }
          .map { user ->
          CoachingParticipantListUser(
            id = user.id,
            fullName = "${user.lastName} ${user.firstName}",
          )
        }
        viewStateLiveData.updateValue {
          it.copy(
            userList = users,
            screenState = ViewState.ScreenState.Contents
          )
        }
      },
        {
          // A failure changes only screenState, so users from an earlier success remain in
          // userList.
          viewStateLiveData.updateValue { state ->
            state.copy(
              screenState = ViewState.ScreenState.Error(it)
            )
          }
        })
    }.launchIn(viewModelScope)
  }
}
