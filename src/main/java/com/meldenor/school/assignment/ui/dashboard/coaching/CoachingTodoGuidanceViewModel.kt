/*
 * Loads coaching to-do items from the repository, turns the coaching entries into assignments held
 * in the view state, and loads a single item's detail on request. The list fetch runs on
 * ioDispatcher as a flow of results, while its collection in viewModelScope updates the screen
 * state and view state. Failures and finished details are sent as ViewEffect events through a
 * LiveEvent rather than kept in state. Detail conversion reads the current assignments, so before
 * any list fetch succeeds it converts against an empty list.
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
import com.meldenor.school.assignment.model.repository.CoachingGuidanceTodoItemRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.rx2.await

class CoachingTodoGuidanceViewModel(
    private val application: Application,
    private val repository: CoachingGuidanceTodoItemRepository,
    private val converter: CoachingAssignmentConverter,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    companion object {
        /**
         * Every conversion in updateViewStateContents passes this due-date type, so the list is
         * never filtered by due date here.
         */
        private val DEFAULT_DUE_DATE_TYPE = CoachingAssignmentDueDateType.SHOW_ALL
    }

    /**
     * A null list means no list has loaded yet, which is different from an empty result;
     * internalFetchTodoItems uses that to decide whether to show Loading.
     */
    data class ViewState(val assignments: List<CoachingTodo.Assignment>?) {
        companion object {
            val EMPTY = ViewState(null)
        }
    }

    sealed class ScreenState {
        object Loading : ScreenState()
        object Contents : ScreenState()
    }

    sealed class Exception(throwable: Throwable) : java.lang.Exception(throwable) {
        class RequestTodoItemFailed(throwable: Throwable) : Exception(throwable)
        class RequestTodoDetailFailed(throwable: Throwable) : Exception(throwable)
    }

    sealed class ViewEffect {
        data class FetchContentsFailed(val throwable: Exception) : ViewEffect()
        data class FetchContentsDetailFailed(val scheduleId: String, val throwable: Exception) : ViewEffect()
        data class FetchContentsDetailCompleted(
            val scheduleId: String,
            val detail: CoachingTodo.Assignment.SubContents.Fetched
        ) : ViewEffect()
    }

    private val mutableViewState = MutableLiveData(ViewState.EMPTY)
    val viewState = mutableViewState as LiveData<ViewState>

    private val mutableScreenState = MutableLiveData<ScreenState>()
    val screenState = mutableScreenState as LiveData<ScreenState>

    /**
     * Effects go through a LiveEvent instead of a MutableLiveData so that a failure or detail
     * result is handled as a single event and is not replayed as lasting state.
     */
    private val viewEffectEvent = LiveEvent<ViewEffect>()
    val viewEffect = viewEffectEvent as LiveData<ViewEffect>

    fun fetchTodoItems(shouldShowLoading: Boolean) {
        // The public entry point always skips the cache, so each call emits only the fresh
        // request's result.
        internalFetchTodoItems(shouldShowLoading, shouldFetchFromCache = false)
    }

    private fun internalFetchTodoItems(shouldShowLoading: Boolean, shouldFetchFromCache: Boolean) {
        // When the cache is used, this flow can emit twice, cached items and then fresh ones, and
        // onEach redraws the list for each emission.
        flow {
            if (shouldFetchFromCache) {
                // A failed cache read is ignored; the fresh request below still runs.
                val cached = runCatching {
                    repository.getCachedTodoItems().await()
                }.getOrNull()
                if (cached != null) {
                    emit(cached)
                }
            }
            // This request runs even after a cached emission, so the fresh list always replaces
            // the cached one.
            val request = repository.getTodoItems()
            emit(request.await())
        }
            .toResult()
            .flowOn(ioDispatcher)
            .onStart {
                // Loading is shown if the caller asks for it or no list exists yet, so a silent
                // refresh with a loaded list keeps the old list on screen.
                if (shouldShowLoading || viewState.requireValue().assignments == null) {
                    mutableScreenState.value = ScreenState.Loading
                }
            }
            .onEach { result ->
                result.fold(
                    onSuccess = {
                        updateViewStateContents(it)
                    },
                    onError = {
                        sendFetchFailed(it)
                    }
                )
                // This runs after both success and failure, so the screen leaves Loading either
                // way.
                mutableScreenState.value = ScreenState.Contents
            }
            .launchIn(viewModelScope)
    }

    private fun sendFetchFailed(it: Throwable) {
        viewEffectEvent.postValue(ViewEffect.FetchContentsFailed(Exception.RequestTodoItemFailed(it)))
    }

    private fun updateViewStateContents(items: List<TodoItemInfo>) {
        val assignments = items.mapNotNull { info ->
            val item = info.todoItem
            if (item is CoachingTodoItem) {
                converter.toAssignment(application, item, info.subItems.filterIsInstance<TodoSubItemInfo>(), DEFAULT_DUE_DATE_TYPE)
            } else {
                null
            }
        }

        mutableViewState.updateValue {
            // Only the assignments field is replaced, and the whole list is overwritten instead of
            // merged.
            it.copy(assignments = assignments)
        }
    }

    fun requestTodoDetail(scheduleId: String) {
        // This coroutine runs on ioDispatcher, which is why effects are sent with postValue.
        viewModelScope.launch(ioDispatcher) {
            flow {
                val result = runCatching {
                    repository.getTodoItem(scheduleId).await()
                }
                // On failure the effect is posted and null is emitted, which filterNotNull
                // discards, so a completed detail is only sent after a successful fetch.
                result.exceptionOrNull()?.let {
                    viewEffectEvent.postValue(
                        ViewEffect.FetchContentsDetailFailed(
                            scheduleId,
                            Exception.RequestTodoDetailFailed(it)
                        )
                    )
                }
                emit(result.getOrNull())
            }
                .filterNotNull()
                .collect {
                    // If no list has loaded, orEmpty hands the converter an empty list instead of
                    // null.
                    val contents = mutableViewState.requireValue().assignments.orEmpty()
                    val detail = converter.toFetchedSubContents(contents, it.item)

                    viewEffectEvent.postValue(
                        ViewEffect.FetchContentsDetailCompleted(
                            scheduleId = scheduleId,
                            detail = detail
                        )
                    )
                }
        }
    }
}
