/*
 * Loads this week's coaching to-do items from a repository, converts them into display models and
 * exposes them to a screen through LiveData. fetchTodoItems runs a flow whose repository calls
 * happen on the IO dispatcher. Each emitted list is wrapped as a result. The flow then either
 * updates the view state or sends a one-off failure effect, and it switches screen state from
 * Loading to Contents. requestTodoDetail fetches one item by schedule id and reports its converted
 * sub-contents as an effect, built against the assignments currently held in view state. Screen
 * state, view state and effects are separate streams.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.schema.ayacoaching.CoachingTodoItem
import com.meldenor.school.assignment.data.toResult
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.lib.ext.updateValue
import com.meldenor.school.assignment.model.TodoItemInfo
import com.meldenor.school.assignment.model.TodoSubItemInfo
import com.meldenor.school.assignment.model.repository.CoachingThisWeekTodoItemRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class CoachingTodoThisWeekViewModel(
    private val application: Application,
    private val coachingThisWeekTodoItemRepository: CoachingThisWeekTodoItemRepository,
    private val coachingAssignmentsConverter: CoachingAssignmentConverter,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {
    /**
     * The underlying throwable is kept as the cause, and the subclass lets observers tell
     * list-load failures from detail-load failures.
     */
    sealed class Exception(throwable: Throwable) : kotlin.Exception(throwable) {
        class RequestTodoItemFailed(throwable: Throwable) : Exception(throwable)
        class RequestTodoDetailFailed(throwable: Throwable) : Exception(throwable)
    }

    data class ViewState(
        val coachingTodoList: List<CoachingTodo>?
    ) {
        companion object {
            /**
             * A null list means nothing has loaded yet, which the onStart check uses to force the
             * Loading state.
             */
            val empty: ViewState = ViewState(null)
        }
    }

    sealed class ScreenState {
        object Loading : ScreenState()
        object Contents : ScreenState()
    }

    sealed class ViewEffect {
        data class FetchContentsFailed(val throwable: Exception) : ViewEffect()
        data class FetchContentsDetailCompleted(
            val scheduleId: String,
            val detail: CoachingTodo.Assignment.SubContents.Fetched
        ) : ViewEffect()

        data class FetchContentsDetailFailed(
            val scheduleId: String,
            val throwable: Exception
        ) : ViewEffect()
    }

    private val viewStateData: MutableLiveData<ViewState> =
        MutableLiveData<ViewState>(ViewState.empty)

    private val screenStateData = MutableLiveData<ScreenState>()
    val screenStateLiveData: LiveData<ScreenState>
        get() = screenStateData

    /**
     * Effects are always sent with postValue, so they can come from the IO coroutine in
     * requestTodoDetail.
     */
    private val viewEffectEvent = LiveEvent<ViewEffect>()
    val viewEffectLiveData: LiveData<ViewEffect>
        get() = viewEffectEvent

    val viewStateLiveData: LiveData<ViewState>
        get() = viewStateData

    fun fetchTodoItems(shouldShowLoading: Boolean) {
        // Public callers never read the cache; the cache-first path is reachable only by passing
        // true internally.
        internalFetchTodoItems(shouldShowLoading, false)
    }

    private fun internalFetchTodoItems(
        shouldShowLoading: Boolean,
        shouldFetchFromCache: Boolean
    ) {
        // With the cache requested, the flow can emit twice: the cached list first, then the
        // network list, and each passes through onEach.
        flow {
            // Cached items are emitted first when requested; a failing cache read is ignored.
            if (shouldFetchFromCache) {
                runCatching { coachingThisWeekTodoItemRepository.getCachedTodoItems().await() }
                    .getOrNull()
                    ?.let { emit(it) }
            }
            emit(coachingThisWeekTodoItemRepository.getTodoItems().await())
        }.toResult()
            .flowOn(ioDispatcher)
            .onStart {
                // Example: a refresh with shouldShowLoading false after a successful load keeps
                // the old list on screen, but the first load still shows Loading because the list
                // is null.
                if (shouldShowLoading || viewStateData.requireValue().coachingTodoList == null) {
                    screenStateData.value = ScreenState.Loading
                }
            }.onEach { dataResult ->
                dataResult.fold(
                    ::updateViewStateContents,
                    ::emitFetchContentsFailed
                )
                // This runs after both success and failure, so the Loading state does not persist
                // after an error.
                screenStateData.value = ScreenState.Contents
            }.launchIn(viewModelScope)
    }

    private fun emitFetchContentsFailed(error: Throwable) {
        viewEffectEvent.postValue(ViewEffect.FetchContentsFailed(Exception.RequestTodoItemFailed(error)))
    }

    private fun updateViewStateContents(response: List<TodoItemInfo>) {
        val coachingTodoList = response.mapNotNull { info ->
            (info.todoItem as? CoachingTodoItem)?.let {
                coachingAssignmentsConverter.toAssignment(application, it, info.subItems.filterIsInstance<TodoSubItemInfo>(), assignmentDueDateType)
            }
        }
        viewStateData.updateValue {
            // The banner is always prepended, so an empty response still yields a one-element,
            // non-null list.
            it.copy(
                coachingTodoList = listOf(CoachingTodo.LevelCheckBanner) + coachingTodoList
            )
        }
    }

    fun requestTodoDetail(scheduleId: String) {
        viewModelScope.launch(ioDispatcher) {
            runCatching { coachingThisWeekTodoItemRepository.getTodoItem(scheduleId).await() }
                .onSuccess {
                    // This reads whatever list is current when the response arrives, and with
                    // nothing loaded yet orEmpty passes an empty assignment list.
                    val coachingTodo = viewStateData.requireValue().coachingTodoList.orEmpty()
                    val fetchedSubContents = coachingAssignmentsConverter.toFetchedSubContents(
                        assignments = coachingTodo.filterIsInstance<CoachingTodo.Assignment>(),
                        coachingTodoItem = it.item
                    )
                    viewEffectEvent.postValue(
                        ViewEffect.FetchContentsDetailCompleted(
                            scheduleId = scheduleId,
                            detail = fetchedSubContents
                        )
                    )
                }
                .onFailure {
                    viewEffectEvent.postValue(
                        ViewEffect.FetchContentsDetailFailed(
                            scheduleId = scheduleId,
                            throwable = Exception.RequestTodoDetailFailed(it)
                        )
                    )
                }
        }
    }

    companion object {
        /**
         * Every conversion in this class uses this single due-date type.
         */
        private val assignmentDueDateType =
            CoachingAssignmentDueDateType.ONLY_THIS_WEEK
    }
}
