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
import com.meldenor.school.assignment.model.repository.CoachingExpiredTodoItemRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class CoachingTodoExpiredViewModel(
    private val application: Application,
    private val coachingExpiredTodoItemRepository: CoachingExpiredTodoItemRepository,
    private val coachingAssignmentsConverter: CoachingAssignmentConverter,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : ViewModel() {

    /**
     * A null assignments value means nothing has loaded yet, which is different from an empty
     * list; fetchTodoItems uses the null to force the loading state.
     */
    data class ViewState(
        val assignments: List<CoachingTodo.Assignment>?,
    ) {
        fun withAssignments(assignments: List<CoachingTodo.Assignment>) =
            copy(assignments = assignments)

        companion object {
            // The empty getter returns this one shared instance on every call.
            private val EMPTY = ViewState(assignments = null)
            val empty: ViewState get() = EMPTY
        }
    }

    sealed class ScreenState {
        object Loading : ScreenState()
        object Contents : ScreenState()
    }

    sealed class ViewEffect {
        data class FetchContentsFailed(val throwable: Exception) : ViewEffect()
        data class FetchContentsDetailFailed(val scheduleId: String, val throwable: Exception) :
            ViewEffect()

        data class FetchContentsDetailCompleted(
            val scheduleId: String,
            val detail: CoachingTodo.Assignment.SubContents.Fetched,
        ) : ViewEffect()
    }

    /**
     * Inside this view model, this class shadows java.lang.Exception, so ViewEffect's throwable
     * types refer to it. The private constructor limits subclasses to the nested ones, which tell
     * list failures apart from detail failures.
     */
    abstract class Exception private constructor(throwable: Throwable) : java.lang.Exception(throwable) {
        class RequestTodoItemFailed(throwable: Throwable) : Exception(throwable)
        class RequestTodoDetailFailed(throwable: Throwable) : Exception(throwable)
    }

    private val _viewState = MutableLiveData(ViewState.empty)
    val viewState: LiveData<ViewState> get() = _viewState
    private val _screenState = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> get() = _screenState
    /**
     * Effects go through LiveEvent so they are handled as one-off events, while viewState and
     * screenState hold state.
     */
    private val _viewEffects = LiveEvent<ViewEffect>()
    val viewEffects: LiveData<ViewEffect> get() = _viewEffects

    fun loadTodoItems(
        subjectFilters: List<CoachingTodoSubjectFilter>,
        shouldShowLoading: Boolean,
    ) = fetchTodoItems(
        subjectFilters = subjectFilters,
        showLoading = shouldShowLoading,
        useCache = false,
    )

    /**
     * The cache is read only when the filters are empty; with subject filters, this behaves like
     * loadTodoItems without the loading state.
     */
    fun loadTodoItemsFromCache(subjectFilters: List<CoachingTodoSubjectFilter>) =
        fetchTodoItems(
            subjectFilters = subjectFilters,
            showLoading = false,
            useCache = true,
        )

    private fun fetchTodoItems(
        subjectFilters: List<CoachingTodoSubjectFilter>,
        showLoading: Boolean,
        useCache: Boolean,
    ) {
        flow {
            if (subjectFilters.isEmpty()) {
                // With the cache enabled, the flow can emit twice, cached and then fresh. Each
                // emission runs through onEach, so viewState is replaced twice.
                if (useCache) {
                    // Emit cached items first when they load; a failure here is ignored
                    runCatching {
                        coachingExpiredTodoItemRepository
                            .getCachedTodoItems()
                            .await()
                    }
                        .getOrNull()
                        ?.let { emit(it) }
                }
                // Unlike the cache read, a failure here is not caught in this block and reaches
                // the toResult step, whose error branch posts FetchContentsFailed.
                val todoItemList = coachingExpiredTodoItemRepository
                    .getTodoItems()
                    .await()
                emit(todoItemList)
            } else {
                // For example, filters with subject IDs "a" and "b" become filterBySubjects("a",
                // "b") through the vararg spread.
                val todoItemList = subjectFilters.map { it.subjectId }
                    .toTypedArray()
                    .let { subjectIds ->
                        coachingExpiredTodoItemRepository.filterBySubjects(*subjectIds)
                    }
                    .await()
                emit(todoItemList)
            }
        }
            .toResult()
            .flowOn(ioDispatcher)
            .onStart {
                // For example, a first call with showLoading false still shows Loading because
                // assignments is null. Later calls keep the current list on screen instead.
                if (showLoading || viewState.requireValue().assignments == null) {
                    _screenState.value = ScreenState.Loading
                }
            }
            .onEach { result ->
                result.fold(
                    onSuccess = { updateViewStateContents(it!!) },
                    onError = { postFetchError(it) },
                )
                // This is set after both success and error, so the loading state ends even when
                // the fetch fails.
                _screenState.value = ScreenState.Contents
            }
            .launchIn(viewModelScope)
    }

    /**
     * postValue can be called from any thread; the view effect wraps the cause so observers can
     * tell it from a detail failure.
     */
    private fun postFetchError(cause: Throwable) {
        _viewEffects.postValue(
            ViewEffect.FetchContentsFailed(
                throwable = Exception.RequestTodoItemFailed(cause),
            )
        )
    }

    private fun updateViewStateContents(todoItemList: List<TodoItemInfo>) {
        val assignments = todoItemList.mapNotNull { todoItemInfo ->
            val todoItem = todoItemInfo.todoItem as? CoachingTodoItem
            todoItem?.let {
                coachingAssignmentsConverter.toAssignment(
                    context = application,
                    coachingTodoItem = it,
                    subItems = todoItemInfo.subItems.filterIsInstance<TodoSubItemInfo>(),
                    dueDateType = defaultDueDateType,
                )
            }
        }
        // Only the assignments field is replaced; copy keeps the rest of the current state.
        _viewState.updateValue {
            it.withAssignments(assignments)
        }
    }

    fun requestTodoDetail(scheduleId: String) {
        // The whole flow and its collection run on ioDispatcher, which is why results go out
        // through postValue.
        viewModelScope.launch(ioDispatcher) {
            flow {
                // On failure, a FetchContentsDetailFailed effect is posted and null is emitted;
                // filterNotNull then drops the null, so no completed effect follows.
                val todoDetail = runCatching {
                    coachingExpiredTodoItemRepository.getTodoItem(scheduleId).await()
                }
                    .onFailure { error ->
                        _viewEffects.postValue(
                            ViewEffect.FetchContentsDetailFailed(
                                scheduleId = scheduleId,
                                throwable = Exception.RequestTodoDetailFailed(error),
                            )
                        )
                    }
                    .getOrNull()
                emit(todoDetail)
            }
                .filterNotNull()
                .collect { todoDetail ->
                    val subContents = coachingAssignmentsConverter.toFetchedSubContents(
                        assignments = _viewState.requireValue().assignments.orEmpty(),
                        coachingTodoItem = todoDetail.item,
                    )
                    // The sub-contents are built against whatever list viewState holds at this
                    // moment, so a request made before the list loads gets an empty assignments
                    // list.
                    _viewEffects.postValue(
                        ViewEffect.FetchContentsDetailCompleted(
                            scheduleId = scheduleId,
                            detail = subContents,
                        )
                    )
                }
        }
    }

    companion object {
        /**
         * Every assignment conversion in updateViewStateContents uses SHOW_ALL; there is no way to
         * pass another due-date type.
         */
        private val defaultDueDateType = CoachingAssignmentDueDateType.SHOW_ALL
    }
}
