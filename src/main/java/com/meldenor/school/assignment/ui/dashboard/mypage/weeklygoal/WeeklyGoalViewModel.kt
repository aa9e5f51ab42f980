/*
 * Drives the weekly goal screen by exposing a single view state and a one-slot event flow. load
 * picks the current or previous week from useLastWeek, then starts two things: a collection of the
 * repository's goal flow, which turns each emission into Contents, and a one-shot fetch. If that
 * fetch fails, the state becomes Error only when nothing is shown yet, and a toast event is sent.
 * updateWeeklyGoal works only on Contents and marks it as updating while it posts the new amount.
 * It then sends a success toast, or reopens the setting dialog with the error. Events live in a
 * StateFlow, so a newer event replaces one that has not been collected.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.QlearnLastWeeklyGoal
import com.meldenor.schema.QlearnWeeklyGoal
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.weeklygoal.WeeklyGoalRepository
import com.meldenor.school.assignment.core.model.result.RequestResult
import com.meldenor.school.assignment.core.ui.util.Event
import com.meldenor.school.assignment.data.lib.isNetworkError
import java.time.LocalDate
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class WeeklyGoalViewModel(
    private val weeklyGoalRepository: WeeklyGoalRepository
) : ViewModel() {

    sealed interface ViewState {

        data object Idle : ViewState

        data class Contents(val state: WeeklyGoalState, val isUpdating: Boolean) : ViewState

        data object Error : ViewState

        /**
         * True only for Contents whose post is still running; Idle and Error always give false.
         */
        fun isUpdatingContents(): Boolean = this is Contents && isUpdating

        sealed interface WeeklyGoalState {
            data class CurrentWeek(val weeklyGoal: QlearnWeeklyGoal) : WeeklyGoalState
            data class LastWeek(val weeklyGoal: QlearnLastWeeklyGoal) : WeeklyGoalState
        }
    }

    sealed interface ViewEvent {
        data class ShowToast(@StringRes val messageResId: Int) : ViewEvent
        /**
         * Carries the goal amount that was passed to updateWeeklyGoal, and the error to show as a
         * toast with the dialog.
         */
        data class ShowSettingDialog(val seconds: Int, @StringRes val messageResId: Int) : ViewEvent
    }

    /**
     * Stays Idle until the first flow emission or a failed fetch.
     */
    private val mutableViewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.Idle)
    val viewState: StateFlow<ViewState> = mutableViewState.asStateFlow()

    /**
     * Null until the first event; each update overwrites the previous value rather than queueing
     * it.
     */
    private val mutableEvent: MutableStateFlow<Event<ViewEvent>?> = MutableStateFlow(null)
    val event: StateFlow<Event<ViewEvent>?> = mutableEvent.asStateFlow()

    /**
     * Holds the collection of whichever goal flow was started last, so the next load can cancel it
     * before another flow writes to the same state.
     */
    private var fetchJob: Job? = null

    /**
     * Read only inside load, so a change takes effect on the next load call.
     */
    private var useLastWeek: Boolean = false

    private fun fetchWeeklyGoal(date: LocalDate) {
        fetchJob?.cancel()
        fetchJob = weeklyGoalRepository
            .getWeeklyGoalFlow(date)
            .onEach { weeklyGoal ->
                val state = ViewState.WeeklyGoalState.CurrentWeek(weeklyGoal)
                // Copying an existing Contents keeps its isUpdating flag. New data arriving during
                // a post therefore does not clear the updating mark: Contents(isUpdating = true)
                // stays true.
                val contents = when (val current = viewState.value) {
                    is ViewState.Idle, ViewState.Error -> ViewState.Contents(state = state, isUpdating = false)
                    is ViewState.Contents -> current.copy(state = state)
                }
                mutableViewState.update { contents }
            }
            .launchIn(viewModelScope)
        // Complete needs no action here, because the view state changes only through the flow
        // collected above.
        viewModelScope.launch {
            when (weeklyGoalRepository.fetchWeeklyGoal(date)) {
                is RequestResult.Complete -> {
                    // Nothing to do
                }

                is RequestResult.Error -> {
                    // Data already on screen is kept when a refresh fails; only Idle or Error
                    // turns into Error, while the toast is sent in both cases.
                    if (viewState.value !is ViewState.Contents) {
                        mutableViewState.update { ViewState.Error }
                    }
                    mutableEvent.update {
                        Event(ViewEvent.ShowToast(R.string.weekly_goal_fetch_error))
                    }
                }
            }
        }
    }

    /**
     * Mirrors fetchWeeklyGoal but reads the previous week's flow and wraps emissions in LastWeek.
     */
    private fun fetchLastWeekWeeklyGoal(date: LocalDate) {
        fetchJob?.cancel()
        fetchJob = weeklyGoalRepository
            .getLastWeekWeeklyGoalFlow(date)
            .onEach { weeklyGoal ->
                val state = ViewState.WeeklyGoalState.LastWeek(weeklyGoal)
                val contents = when (val current = viewState.value) {
                    is ViewState.Idle, ViewState.Error -> ViewState.Contents(state = state, isUpdating = false)
                    is ViewState.Contents -> current.copy(state = state)
                }
                mutableViewState.update { contents }
            }
            .launchIn(viewModelScope)
        viewModelScope.launch {
            when (weeklyGoalRepository.fetchLastWeekWeeklyGoal(date)) {
                is RequestResult.Complete -> {
                    // Nothing to do
                }

                is RequestResult.Error -> {
                    if (viewState.value !is ViewState.Contents) {
                        mutableViewState.update { ViewState.Error }
                    }
                    mutableEvent.update {
                        Event(ViewEvent.ShowToast(R.string.weekly_goal_fetch_error))
                    }
                }
            }
        }
    }

    /**
     * Error is reset to Idle before refetching, while Contents is kept, so data already shown
     * stays visible during the reload.
     */
    fun load() {
        if (viewState.value is ViewState.Error) {
            mutableViewState.update { ViewState.Idle }
        }
        if (useLastWeek) {
            // The previous week is requested with today's date minus seven days.
            fetchLastWeekWeeklyGoal(date = LocalDate.now().minusWeeks(1))
        } else {
            fetchWeeklyGoal(date = LocalDate.now())
        }
    }

    fun setUseLastWeek(value: Boolean) {
        useLastWeek = value
    }

    fun updateWeeklyGoal(weeklyGoal: Int) {
        // Nothing happens unless data is shown and no post is running, so only one post runs at a
        // time.
        val contents = mutableViewState.value as? ViewState.Contents ?: return
        if (contents.isUpdating) return
        mutableViewState.update { contents.copy(isUpdating = true) }
        viewModelScope.launch {
            // The goal is posted with today's date even when useLastWeek is set.
            val result = weeklyGoalRepository.postWeeklyGoal(
                date = LocalDate.now(),
                amount = weeklyGoal
            )
            // The state is read again after the post, because the flow may have replaced Contents
            // while it ran. Copying the earlier contents would discard that newer data. If the
            // state is no longer Contents, no event is sent.
            val latestContents = mutableViewState.value as? ViewState.Contents ?: return@launch
            mutableViewState.update { latestContents.copy(isUpdating = false) }

            when (result) {
                is RequestResult.Complete -> {
                    mutableEvent.update {
                        val messageId = R.string.weekly_goal_update_complete
                        Event(ViewEvent.ShowToast(messageId))
                    }
                }

                is RequestResult.Error -> {
                    // Network failures get their own message; every other error uses the generic
                    // update error.
                    val messageId = if (result.throwable.isNetworkError()) {
                        R.string.network_error
                    } else {
                        R.string.weekly_goal_update_error
                    }
                    // Reopen the setting dialog with the value that failed to save, and the error in
                    // the same event: a second update would replace the first in the StateFlow
                    mutableEvent.update {
                        Event(ViewEvent.ShowSettingDialog(weeklyGoal, messageId))
                    }
                }
            }
        }
    }
}
