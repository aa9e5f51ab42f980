/*
 * Loads a conversation's participants and exposes them as observable screen state.
 * fetchParticipantList collects the repository's result flow for one conversation, maps each kept
 * participant to a ParticipantListUser with a combined name, and writes either a Contents or an
 * Error state into the LiveData. Until the first result arrives the state is Initial with an empty
 * list. Collection runs in viewModelScope, so it ends when the view model is cleared.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail.participant

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.data.conversations.conversation.ConversationEntity
import com.meldenor.school.assignment.data.conversations.conversation.ConversationRepository
import com.meldenor.school.assignment.lib.ext.updateValue
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ParticipantListViewModel(
  private val conversationRepository: ConversationRepository
) : ViewModel() {

  private val state = MutableLiveData<ViewState>(ViewState.empty)

  val viewState: LiveData<ViewState>
    get() = state

  data class ViewState(
    val userList: List<ParticipantListUser>,
    val screenState: ScreenState
  ) {

    companion object {
      /**
       * Every access returns the same shared EMPTY instance.
       */
      val empty get() = EMPTY

      private val EMPTY = ViewState(
        userList = emptyList(),
        screenState = ScreenState.Initial
      )
    }

    sealed class ScreenState {
      object Initial : ScreenState()
      object Contents : ScreenState()
      data class Error(val throwable: Throwable) : ScreenState()
    }
  }

  fun fetchParticipantList(conversationId: String) {
    conversationRepository.getMessages(conversationId, null)
      .onEach { result ->
        result.fold({ data ->
          // Bot participants are left out of the list
          val activeMembers = data.participants.filter { participant -> participant.isBot.not() }
          val filteredParticipantList = activeMembers.map { participant ->
            ParticipantListUser(
              id = participant.id,
              fullName = participant.fullName
            )
          }
          state.updateValue(doPostValue = false) {
            it.copy(
              userList = filteredParticipantList,
              screenState = ViewState.ScreenState.Contents,
            )
          }
        }, { throwable ->
          state.updateValue(doPostValue = false) {
            // The copy replaces only screenState, so on failure the last loaded userList stays in
            // the state.
            it.copy(
              screenState = ViewState.ScreenState.Error(throwable)
            )
          }
        })
      }
      .launchIn(viewModelScope)
  }

  /**
   * Puts the last name first with one space between: lastName "Smith" and firstName "Ann" give
   * "Smith Ann".
   */
  private val ConversationEntity.Participant.fullName: String
    get() = "${this.lastName} ${this.firstName}"
}
