/*
 * Builds a selectable list of message addressees from the student groups the repository emits and
 * exposes it to the screen as LiveData state, with one-shot effects for errors, posting and
 * closing. Each successful emission replaces the whole state, so selections made before a later
 * emission are lost. Toggling a user recomputes whether sending is enabled, enablePostMessage
 * passes the selected ids on with the text, and requestFinish asks the screen to close. Toggling
 * has no effect until a first state has arrived.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail.addressee

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.data.studentgroup.StudentGroupRepository
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

class AddresseeListViewModel(
    private val studentGroupRepository: StudentGroupRepository,
    private val application: QLearnApp,
    private val activeUserHolder: ActiveUserHolder,
) : AndroidViewModel(application) {

    private val viewState = MutableLiveData<ViewState>()

    /**
     * Errors, post requests and finish requests go through this event holder rather than the
     * state, so they are not part of the stored screen state.
     */
    private val viewEffect = LiveEvent<ViewEffect>()

    data class ViewState(
        val userList: List<AddresseeListUser>,
        val isSendButtonEnable: Boolean,
        val showImageAttachment: Boolean,
    )

    sealed class ViewEffect {
        data class ShowErrorMessage(val throwable: Throwable) : ViewEffect()
        data class EnablePostMessage(val userList: List<String>, val text: String) : ViewEffect()
        object FinishScreen : ViewEffect()
    }

    init {
        createInitialViewState()
    }

    private fun createInitialViewState() {
        studentGroupRepository.getStudentGroups()
            .onEach { result ->
                result.fold<Unit>(
                    onSuccess = { studentGroups ->

                        val userList = studentGroups.fold(mutableListOf<AddresseeListUser>()) { allUsers, studentGroup ->
                            val users = if (studentGroup.messaging) {
                                studentGroup.managers
                                    .map { teacher -> AddresseeListUser(teacher.id, "${teacher.firstName} ${teacher.lastName}", false) }
                            } else emptyList()

                            allUsers.addAll(users)
                            allUsers
                        }.toList()

                        val user = activeUserHolder.getActiveUser()
                        viewState.value = ViewState(
                            userList = userList,
                            isSendButtonEnable = false,
                            showImageAttachment = user.hasFeatureMessageImageAttachment()
                        )
                    },
                    onError = { th ->
                        Timber.d(th)
                        viewEffect.value = ViewEffect.ShowErrorMessage(th)
                    }
                )
            }
            .launchIn(viewModelScope)
    }

    fun getEffects(): LiveData<ViewEffect> = viewEffect

    fun getViewState(): LiveData<ViewState> = viewState

    fun toggleUserSelection(user: AddresseeListUser) {
        val userList = (viewState.value?.userList ?: emptyList()).toMutableList()
        // Users are matched by id. A user not in the current list is ignored, and indexOf then
        // finds the first entry equal to the match.
        val userFound = userList.firstOrNull { it.id == user.id }
        if (userFound != null) {
            userList[userList.indexOf(userFound)] = userFound.copy(isSelected = userFound.isSelected.not())
            val newViewState = viewState.value?.copy(
                userList = userList,
                isSendButtonEnable = userList.any { it.isSelected }
            )
            // postValue applies the new state later on the main thread rather than setting it
            // immediately.
            viewState.postValue(newViewState)

        }
    }

    fun enablePostMessage(text: String) {
        // Empty text posts nothing, but text with no selected users still posts an empty id list.
        if (text.isNotEmpty()) {
            val userList = viewState.value
                ?.userList
                ?.filter { user -> user.isSelected } ?: emptyList()

            viewEffect.postValue(ViewEffect.EnablePostMessage(userList.map { it.id }, text))
        }
    }

    fun requestFinish() {
        viewEffect.postValue(ViewEffect.FinishScreen)
    }
}
