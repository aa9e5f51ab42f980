/*
 * Holds the My Page dashboard's badge counts, sync flag and tab selection. Counts start at zero.
 * observeSurveyData copies each emission of the repository's count flow into the LiveData.
 * fetchSurveyData only asks the repository to refresh, so fetched counts reach the screen only
 * after observation has started. Tab choices go out as events on a StateFlow.
 */
package com.meldenor.school.assignment.ui.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.data.repository.survey.UnansweredSurveysCountRepository
import com.meldenor.school.assignment.core.ui.ext.stateInViewModel
import com.meldenor.school.assignment.core.ui.util.Event
import com.meldenor.school.assignment.legacy.navigation.MyPageTabType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SharedDashboardMyPageSchoolViewModel(
    activeUserHolder: ActiveUserHolder,
    private val unansweredSurveysCountRepositoryImpl: UnansweredSurveysCountRepository,
) : ViewModel() {

    data class UnansweredSurveysCountData(
        val surveyCount: Int,
        val careerCount: Int,
        val messageCount: Int,
    )

    /**
     * Seeded with zeros so observers get a value before the repository emits.
     */
    private val _unansweredSurveysCountLiveData = MutableLiveData(
        UnansweredSurveysCountData(0, 0, 0)
    )
    val unansweredSurveysCountLiveData: LiveData<UnansweredSurveysCountData> =
        _unansweredSurveysCountLiveData

    /**
     * false is passed as the value held until the active user flow produces one.
     */
    val isStudyPlusSyncEnabled: StateFlow<Boolean> = stateInViewModel(
        activeUserHolder
            .observeActiveUser()
            .map { it.isStudyPlusSyncEnabled },
        false,
    )

    private val _selectedTabTypeEvent = MutableStateFlow<Event<MyPageTabType>?>(null)
    val selectedTabTypeEvent: StateFlow<Event<MyPageTabType>?> = _selectedTabTypeEvent.asStateFlow()

    fun fetchSurveyData() {
        // runCatching drops any failure, so a failed refresh leaves the last counts unchanged.
        viewModelScope.launch(Dispatchers.IO) { runCatching { unansweredSurveysCountRepositoryImpl.fetchUnansweredSurveysCount() } }
    }

    fun observeSurveyData() {
        // Each call starts one more collection, which ends when viewModelScope is cancelled.
        unansweredSurveysCountRepositoryImpl.observeUnansweredSurveysCount()
            .onEach {
                // Portfolio surveys map to surveyCount and unread contacts map to messageCount.
                _unansweredSurveysCountLiveData.value = UnansweredSurveysCountData(
                    it.unansweredPortfolioSurveyCount,
                    it.unansweredCareerSurveyCount,
                    it.unreadContactCount
                )
            }
            .launchIn(viewModelScope)
    }

    fun selectTabType(tabType: MyPageTabType) {
        // Each call stores a new Event, replacing the previous one.
        _selectedTabTypeEvent.update { Event(tabType) }
    }
}
