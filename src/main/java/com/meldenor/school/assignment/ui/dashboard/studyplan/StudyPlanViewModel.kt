/*
 * Holds the study plan screen state. Guidance topic fetches publish Loading, then Success or
 * NetworkError, to a LiveData the UI observes. A flow reports whether the basic study plan enquete
 * still has to be completed. fetchGuidanceLessons shows Loading before fetching, while
 * updateGuidanceLessonsStatus refetches without Loading and only when the flow reports no enquete
 * is needed.
 */
package com.meldenor.school.assignment.ui.dashboard.studyplan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.model.repository.GuidanceTopicsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

class StudyPlanViewModel(
    activeUserHolder: ActiveUserHolder,
    private val guidanceTopicsRepository: GuidanceTopicsRepository
) : ViewModel() {

  private val statusLiveData = MutableLiveData<FetchGuidanceStatus>()

  private val enqueteNeededFlow: Flow<Boolean> =
      activeUserHolder.observeActiveUser().map {
        // A missing aya or a null flag counts as not completed, so the enquete is reported as
        // needed.
        val completedBasicEnqueteStudyPlan = it.aya?.completedBasicStudyPlanEnquete ?: false
        !completedBasicEnqueteStudyPlan
      }.distinctUntilChanged()

  private fun fetchGuidanceTopics() =
      viewModelScope.launch {
        // Any exception from the repository becomes NetworkError; the LiveData value is set on
        // viewModelScope's main dispatcher.
        runCatching { guidanceTopicsRepository.fetchGuidanceTopics() }
            .onSuccess {
              statusLiveData.value = FetchGuidanceStatus.Success(it)
            }
            .onFailure { throwable ->
              Timber.d(throwable)
              statusLiveData.value = FetchGuidanceStatus.NetworkError
            }
      }

  fun fetchGuidanceLessons() =
      viewModelScope.launch(Dispatchers.Main) {
        statusLiveData.value = FetchGuidanceStatus.Loading
        fetchGuidanceTopics()
      }

  fun getStatusLiveData(): LiveData<FetchGuidanceStatus> = statusLiveData

  fun getEnqueteNeededFlow(): Flow<Boolean> = enqueteNeededFlow

  fun updateGuidanceLessonsStatus() =
      viewModelScope.launch(Dispatchers.Main) {
        // Only the first emitted value is used; if the flow ends without emitting, nothing is
        // fetched.
        getEnqueteNeededFlow().firstOrNull()?.let {
          if (!it) {
            // refetch only when no enquete is needed
            fetchGuidanceTopics()
          }
        }
      }
}
