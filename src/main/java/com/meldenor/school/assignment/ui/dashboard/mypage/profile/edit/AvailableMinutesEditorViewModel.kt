/*
 * Loads the selectable minute options for the weekly availability editor and writes a chosen
 * option into the profile being edited. The options are fetched as soon as the view model is
 * created and can be fetched again on demand. The list reaches observers through
 * availableMinutesLiveData, and any failure is logged and signalled through errorEvent.
 * updateMinutes changes the shared ProfileEditSession user, not the fetched list.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.meldenor.schema.yuicoaching.AvailableMinutes
import com.meldenor.schema.yuicoaching.Minutes
import com.meldenor.school.assignment.lib.ext.postEvent
import com.meldenor.school.assignment.model.repository.AvailableMinutesRepository
import com.meldenor.school.assignment.model.session.ProfileEditSession

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

import timber.log.Timber

class AvailableMinutesEditorViewModel(
    private val profileEditSession: ProfileEditSession,
    private val availableMinutesRepository: AvailableMinutesRepository
) : ViewModel() {
    private val _errorEvent = LiveEvent<Unit>()
    private val _availableMinutesListLiveData = MutableLiveData<List<Minutes>>()

    val errorEvent: LiveEvent<Unit> get() = _errorEvent
    val availableMinutesLiveData: LiveData<List<Minutes>> get() = _availableMinutesListLiveData

    init {
        fetchAvailableMinutes()
    }

    /**
     * Runs in viewModelScope, so the work is cancelled along with the view model. It suspends
     * until the repository's Rx source yields, then assigns the list directly, which the
     * main-thread dispatcher of viewModelScope allows.
     */
    fun fetchAvailableMinutes(): Job = viewModelScope.launch {
        runCatching {
            val availableMinutesList = availableMinutesRepository.getAvailableMinutes().await()
            _availableMinutesListLiveData.value = availableMinutesList
        }
            .onFailure {
                Timber.d(it)
                _errorEvent.postEvent()
            }
    }

    /**
     * Copies the value and label of the chosen option onto the entry whose weekday matches
     * availableMinutes. If the profile, its weekly list or a matching weekday is missing, nothing
     * changes, but the user is still saved.
     */
    fun updateMinutes(minutes: Minutes, availableMinutes: AvailableMinutes) {
        val updatedUser = profileEditSession.editingUser
        val currentDays = updatedUser.aya?.yuiStudentProfile?.availableMinutesInWeek
        // Updates the entry of the same weekday in place
        currentDays?.firstOrNull { it.weekday == availableMinutes.weekday }?.apply {
            this.minutes = minutes.value
            this.minutesLabel = minutes.label
        }

        profileEditSession.saveUser(updatedUser)
    }
}
