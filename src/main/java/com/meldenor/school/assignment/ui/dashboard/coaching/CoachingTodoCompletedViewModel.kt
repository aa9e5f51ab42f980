/*
 * Loads completed coaching to-do items from a repository, turns them into assignment models and
 * exposes them to a screen through LiveData. requestTodoItems picks a flow by subject filter,
 * cancels any earlier list collection, writes converted assignments into viewState and moves
 * screenState between Loading and Contents. requestTodoDetail converts one item's sub contents
 * against the assignments currently held in viewState, or an empty list before any load. Failures
 * from either flow are sent as one-shot ViewEffects instead of being stored as state.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.schema.ayacoaching.CoachingTodoItem
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.lib.ext.updateValue
import com.meldenor.school.assignment.model.TodoItemInfo
import com.meldenor.school.assignment.model.TodoSubItemInfo
import com.meldenor.school.assignment.model.repository.CoachingCompletedTodoItemRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class CoachingTodoCompletedViewModel(
    private val application: Application,
    private val coachingCompletedTodoItemRepository: CoachingCompletedTodoItemRepository,
    private val coachingAssignmentsConverter: CoachingAssignmentConverter,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    sealed class ScreenState {

        object Loading : ScreenState()

        object Contents : ScreenState()
    }

    sealed class ViewEffect {

        data class FetchContentsFailed(
            val throwable: Exception,
        ) : ViewEffect()

        data class FetchContentsDetailCompleted(
            val scheduleId: String,
            val detail: CoachingTodo.Assignment.SubContents.Fetched,
        ) : ViewEffect()

        data class FetchContentsDetailFailed(
            val scheduleId: String,
            val throwable: Exception,
        ) : ViewEffect()
    }

    /**
     * Inside this class the name Exception means this sealed type, so ViewEffect's throwable
     * fields accept only the two wrappers below.
     */
    sealed class Exception private constructor(throwable: Throwable) : kotlin.Exception(throwable) {

        class RequestTodoItemFailed(
            throwable: Throwable,
        ) : Exception(throwable)

        class RequestTodoDetailFailed(
            throwable: Throwable,
        ) : Exception(throwable)
    }

    data class ViewState(
        val assignments: List<CoachingTodo.Assignment>?,
    ) {
        companion object {

            /**
             * Null assignments mean nothing has loaded yet, which differs from an empty list;
             * requestTodoItems checks for null to decide whether to show Loading.
             */
            val EMPTY = ViewState(
                assignments = null,
            )
        }
    }

    companion object {
        /**
         * The same due-date type is passed to every conversion in updateViewStateContents.
         */
        private val DUE_DATE_TYPE = CoachingAssignmentDueDateType.HIDE_ALL
    }

    private val mutableViewState = MutableLiveData(ViewState.EMPTY)
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableScreenState = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> = mutableScreenState

    private val viewEffectEvents = LiveEvent<ViewEffect>()
    val viewEffects: LiveData<ViewEffect> = viewEffectEvents

    /**
     * Holds the current list collection so that a new request can cancel it.
     */
    private var todoItemsJob: Job? = null

    fun requestTodoDetail(scheduleId: String) {
        coachingCompletedTodoItemRepository.getCompletedTodoItem(scheduleId)
            .filterNotNull()
            .onEach { response ->
                val assignments = mutableViewState.requireValue().assignments
                    ?: emptyList()
                val item = response.item
                val subContents = coachingAssignmentsConverter.toFetchedSubContents(assignments, item)
                viewEffectEvents.postValue(ViewEffect.FetchContentsDetailCompleted(scheduleId, subContents))
            }
            .catch { throwable ->
                viewEffectEvents.postValue(
                    ViewEffect.FetchContentsDetailFailed(
                        scheduleId = scheduleId,
                        throwable = Exception.RequestTodoDetailFailed(throwable),
                    )
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * When isRefreshing is true, Loading is shown even if assignments are already present.
     */
    fun requestTodoItems(subjectFilters: List<CoachingTodoSubjectFilter>, isRefreshing: Boolean = false) {
        val todoItemsFlow: Flow<List<TodoItemInfo>> = when {
            subjectFilters.isEmpty() -> {
                coachingCompletedTodoItemRepository.getCompletedTodoItems()
            }
            else -> {
                val subjectIds = subjectFilters.map(CoachingTodoSubjectFilter::subjectId).toTypedArray()
                // The spread passes the ids as varargs, e.g. filters with subject ids "a" and "b"
                // call getCompletedTodoItemsBySubject("a", "b").
                coachingCompletedTodoItemRepository.getCompletedTodoItemsBySubject(*subjectIds)
            }
        }

        // Cancelling first stops results for an older filter from overwriting the new ones.
        todoItemsJob?.cancel()
        // flowOn moves only the upstream repository work to ioDispatcher, while the operators
        // below run in viewModelScope, where setting value directly is allowed.
        todoItemsJob = todoItemsFlow
            .flowOn(ioDispatcher)
            .onStart {
                // Loading appears only on the first load or on an explicit refresh, so a filter
                // change keeps the current list visible.
                if (isRefreshing || viewState.requireValue().assignments == null) {
                    mutableScreenState.value = ScreenState.Loading
                }
            }
            .onEach { items ->
                mutableScreenState.value = ScreenState.Contents
                updateViewStateContents(items)
            }
            .catch { throwable ->
                handleRequestTodoItemsError(throwable)
            }
            .onCompletion {
                // onCompletion also runs after an error or cancellation, so the screen does not
                // stay on Loading when no items are emitted.
                mutableScreenState.value = ScreenState.Contents
            }
            .launchIn(viewModelScope)
    }

    private fun updateViewStateContents(items: List<TodoItemInfo>) {
        val assignments = items.mapNotNull { item ->
            val it = item.todoItem as? CoachingTodoItem ?: return@mapNotNull null
            coachingAssignmentsConverter.toAssignment(application, it, item.subItems.filterIsInstance<TodoSubItemInfo>(), DUE_DATE_TYPE)
        }

        // The list is replaced entirely, and an empty result stays non-null, so later loads skip
        // Loading.
        mutableViewState.updateValue {
            it.copy(assignments = assignments)
        }
    }

    private fun handleRequestTodoItemsError(throwable: Throwable) {
        // The RequestTodoItemFailed wrapper lets observers tell a list failure apart from a detail
        // failure, which also carries its scheduleId.
        viewEffectEvents.postValue(ViewEffect.FetchContentsFailed(Exception.RequestTodoItemFailed(throwable)))
    }
}
