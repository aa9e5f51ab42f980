/*
 * Drives a coaching to-do screen for items not yet started by loading item lists from a
 * repository, converting them into assignments and exposing them as LiveData view state, a
 * loading-or-contents screen state and one-shot effects. Each list fetch cancels the previous one,
 * may show loading, then sends success into view state and failure into an effect. A detail
 * request fetches one item by schedule ID and converts it against whatever assignments view state
 * currently holds. Detail work runs on the IO dispatcher, so its effects are posted rather than
 * set.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.schema.ayacoaching.CoachingTodoItem
import com.meldenor.schema.ayacoaching.CoachingTodoItemResponse
import com.meldenor.school.assignment.data.toResult
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.lib.ext.updateValue
import com.meldenor.school.assignment.model.TodoItemInfo
import com.meldenor.school.assignment.model.TodoSubItemInfo
import com.meldenor.school.assignment.model.repository.CoachingNotYetStartedTodoItemRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.await

class CoachingTodoNotYetStartedViewModel(
    private val application: Application,
    private val coachingNotYetStartedTodoItemRepository: CoachingNotYetStartedTodoItemRepository,
    private val coachingAssignmentsConverter: CoachingAssignmentConverter,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    companion object {
        private val DEFAULT_DUE_DATE_TYPE: CoachingAssignmentDueDateType = CoachingAssignmentDueDateType.SHOW_ALL
    }

    /**
     * The underlying failure is kept as the cause, and the subtype tells observers whether the
     * list request or a detail request failed.
     */
    sealed class Exception(throwable: Throwable) : kotlin.Exception(
        throwable
    ) {
        class RequestTodoItemFailed(throwable: Throwable) : Exception(throwable)
        class RequestTodoDetailFailed(throwable: Throwable) : Exception(throwable)
    }

    sealed class ViewEffect {
        data class FetchContentsFailed(val throwable: Exception) : ViewEffect()
        data class FetchContentsDetailFailed(
            val scheduleId: String,
            val throwable: Exception
        ) : ViewEffect()

        data class FetchContentsDetailCompleted(
            val scheduleId: String,
            val detail: CoachingTodo.Assignment.SubContents.Fetched
        ) : ViewEffect()
    }

    sealed class ScreenState {
        object Loading : ScreenState()
        object Contents : ScreenState()
    }

    /**
     * A null list means nothing has loaded yet, unlike an empty list from a load that returned no
     * items, and the list fetch treats null as a reason to show loading.
     */
    data class ViewState(val assignments: List<CoachingTodo.Assignment>?) {

        companion object {
            val EMPTY = ViewState(null)
        }
    }

    private val _viewState: MutableLiveData<ViewState> = MutableLiveData(ViewState.EMPTY)
    private val _screenState = MutableLiveData<ScreenState>()
    /**
     * LiveEvent hands each effect to observers once, so a failure or detail result is not replayed
     * to a newly attached observer.
     */
    private val _viewEffect = LiveEvent<ViewEffect>()

    val screenState: LiveData<ScreenState>
        get() = _screenState

    val viewEffect: LiveData<ViewEffect>
        get() = _viewEffect

    val viewState: LiveData<ViewState>
        get() = _viewState

    fun fetchTodoItems(
        subjectFilters: List<CoachingTodoSubjectFilter>,
        shouldShowLoading: Boolean,
    ) {
        // This public entry point never reads the cache, so the cached-first path is only reached
        // by passing true internally.
        internalFetchTodoItems(subjectFilters, shouldShowLoading, false)
    }

    fun requestTodoDetail(scheduleId: String) {
        viewModelScope.launch(ioDispatcher) {
            flow<CoachingTodoItemResponse.NotYetStarted?> {
                // On failure the effect is posted and null is emitted, which filterNotNull drops,
                // so the collect block runs only on success.
                val result = runCatching { coachingNotYetStartedTodoItemRepository.getTodoItem(scheduleId).await() }
                // Runs off the main thread, so effects are posted
                result.exceptionOrNull()?.let {
                    _viewEffect.postValue(
                        ViewEffect.FetchContentsDetailFailed(
                            scheduleId,
                            Exception.RequestTodoDetailFailed(it)
                        )
                    )
                }
                emit(result.getOrNull())
            }.filterNotNull().collect {
                // Before any successful list load, this converts against an empty list.
                val assignments = _viewState.requireValue().assignments ?: emptyList()
                val subContents = coachingAssignmentsConverter.toFetchedSubContents(assignments, it.item)
                _viewEffect.postValue(ViewEffect.FetchContentsDetailCompleted(scheduleId, subContents))
            }
        }
    }

    /**
     * Holds the running list fetch so a newer request cancels it and stale results cannot
     * overwrite newer ones.
     */
    private var todoItemsJob: Job? = null

    private fun internalFetchTodoItems(
        subjectFilters: List<CoachingTodoSubjectFilter>,
        shouldShowLoading: Boolean,
        shouldFetchFromCache: Boolean,
    ) {
        todoItemsJob?.cancel()
        todoItemsJob = flow<List<TodoItemInfo>> {
            // The cache flag is honoured only without subject filters; a filtered request always
            // goes straight to the filter query.
            val items = if (subjectFilters.isEmpty()) {
                // Emit cached items first, ignoring cache failures
                if (shouldFetchFromCache) {
                    // When the cache succeeds, onEach runs twice, first with cached items and then
                    // with fresh ones, so the screen shows Contents after the cached emission.
                    runCatching { coachingNotYetStartedTodoItemRepository.getCachedTodoItems().await() }
                        .getOrNull()
                        ?.also { emit(it) }
                }
                coachingNotYetStartedTodoItemRepository.getTodoItems()
            } else {
                coachingNotYetStartedTodoItemRepository.filterBySubjects(*subjectFilters.map { it.subjectId }.toTypedArray())
            }
            emit(items.await())
        }.toResult().flowOn(ioDispatcher).onStart {
            // For example, with shouldShowLoading false but no assignments loaded yet, loading is
            // still shown.
            if (shouldShowLoading || _viewState.requireValue().assignments == null) {
                _screenState.value = ScreenState.Loading
            }
        }.onEach {
            it.fold(
                onSuccess = ::updateViewStateContents,
                onError = ::onFetchTodoItemsFailed,
            )
            // Set after both success and failure, so a failed fetch does not leave the screen
            // stuck on Loading.
            _screenState.value = ScreenState.Contents
        }.launchIn(viewModelScope)
    }

    private fun onFetchTodoItemsFailed(throwable: Throwable) {
        _viewEffect.postValue(ViewEffect.FetchContentsFailed(Exception.RequestTodoItemFailed(throwable)))
    }

    private fun updateViewStateContents(items: List<TodoItemInfo>) {
        val assignments = items.mapNotNull { info ->
            (info.todoItem as? CoachingTodoItem)?.let {
                coachingAssignmentsConverter.toAssignment(application, it, info.subItems.filterIsInstance<TodoSubItemInfo>(), DEFAULT_DUE_DATE_TYPE)
            }
        }
        // The whole assignment list is replaced rather than merged with earlier results.
        _viewState.updateValue { it.copy(assignments = assignments) }
    }
}
