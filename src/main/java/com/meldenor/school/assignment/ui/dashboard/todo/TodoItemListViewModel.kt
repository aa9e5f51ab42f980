package com.meldenor.school.assignment.ui.dashboard.todo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.lib.TodoType
import com.meldenor.school.assignment.data.studentgroup.StudentGroupRepository
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.model.TodoItemInfo
import com.meldenor.school.assignment.model.TodoSubItemInfo
import com.meldenor.school.assignment.model.TopicDownloadHelper
import com.meldenor.school.assignment.model.repository.TodoItemRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class TodoItemListViewModel(
        private val todoItemRepository: TodoItemRepository,
        private val topicDownloadHelper: TopicDownloadHelper,
        private val usageRepository: UsageRepository,
        private val studentGroupRepository: StudentGroupRepository,
        private val activeUserHolder: ActiveUserHolder
) : ViewModel() {

    private val allTodoItems = todoItemRepository.observeTodoItems().map { todoItemList ->
        todoItemList.mapNotNull { TodoItemInfo.create(usageRepository, it) }
                .sortedBy { todoItem -> todoItem.todoItem.getEndAtAsDate()?.time }
    }

    /**
     * Each list is recomputed from allTodoItems on every change, but like any mapped LiveData it
     * only holds a current value while it is observed.
     */
    val activeTodoItemInfoListData = allTodoItems.map(ActiveTodoItemInfoFilter)
    val expiredTodoItemInfoListData = allTodoItems.map(ExpiredTodoItemInfoFilter)
    val submittedTodoItemInfoListData = allTodoItems.map(SubmittedTodoItemInfoFilter)

    private val mutableErrorData = MutableLiveData<Throwable?>()
    private val mutableLoadingData = MutableLiveData<Boolean>()
    private val mutableUserMembershipData = MutableLiveData<Boolean>()

    val errorData: LiveData<Throwable?>
        get() = mutableErrorData

    val loadingData: LiveData<Boolean>
        get() = mutableLoadingData

    val userMembershipData: LiveData<Boolean>
        get() = mutableUserMembershipData

    /**
     * Handles failures from coroutines launched in scope, such as a failed await or a null fetch
     * result. The failing fetch never reaches its own postValue(false), so the handler clears
     * loading before it publishes the error.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Crashlytics.log("Cannot refresh ToDo items: ${throwable.message}")
        mutableLoadingData.postValue(false)
        mutableErrorData.postValue(throwable)
    }

    private val scope = viewModelScope + exceptionHandler

    override fun onCleared() {
        super.onCleared()
        scope.cancel()
    }

    /**
     * Fetches the requested types one after another on IO and returns the Job. An exception stops
     * the remaining types, and with no types the loading flag only goes true and then false.
     */
    fun fetchTodoItems(vararg todoTypes: TodoType) = scope.launch(Dispatchers.IO) {
        mutableLoadingData.postValue(true)

        for (todoType in todoTypes) {
            val params = todoType.toQueryParams()
            // await suspends until the Rx source yields its result; a null result makes the !!
            // below throw, which ends the fetch through the handler.
            todoItemRepository.fetchTodoItems(params).await().let { result ->

                // find existing todo items of the specified todo type
                val existingTodoItemInfoList = when (todoType) {
                    // If this list has never been computed, an empty list is passed as the
                    // existing items.
                    TodoType.ACTIVE -> activeTodoItemInfoListData
                    TodoType.EXPIRED -> expiredTodoItemInfoListData
                    TodoType.SUBMITTED -> submittedTodoItemInfoListData
                }.value ?: emptyList()

                // extract the todo items
                val existingTodoItems = existingTodoItemInfoList.map { it.todoItem }

                // update repository
                withContext(Dispatchers.Main) { todoItemRepository.replaceTodoItems(existingTodoItems, result!!) }
            }
        }

        mutableLoadingData.postValue(false)
    }

    /**
     * Returns a snapshot, not a stream, and throws NullPointerException while the chosen list has
     * no value yet, for example before it has ever been observed.
     */
    fun getTodoItemInfoList(todoType: TodoType) = when (todoType) {
        TodoType.ACTIVE -> activeTodoItemInfoListData
        TodoType.EXPIRED -> expiredTodoItemInfoListData
        TodoType.SUBMITTED -> submittedTodoItemInfoListData
        else -> throw IllegalStateException("Unknown ToDo type.")
    }.value!!

    /**
     * Each call starts another collector in viewModelScope, outside the handler, and catch ends it
     * silently on error, so the last membership value stays in place.
     */
    fun observeUserChange() {
        activeUserHolder.observeActiveUser()
            .map { activeUser ->
                val orgMembership = activeUser.aya?.hasOrganizationMembership() ?: false
                // Collects the whole student-group flow, logging any error, and takes the first
                // Success value as a list. studentGroup is true when that list is empty or
                // missing, so a user with no organisation membership and groups [g1] gets false ||
                // !false = true.
                val studentGroup = (studentGroupRepository.getStudentGroups()
                    .catch { Crashlytics.log("Cannot fetch student groups: ${it.message}") }
                    .toList()
                    .filterIsInstance<DataResult.Success<*>>()
                    .firstOrNull()
                    ?.value as List<*>?)
                    .orEmpty()
                    .isEmpty()
                // User should be in an organisation or be in a student group.
                orgMembership || !studentGroup
            }
            .catch { }
            .onEach(mutableUserMembershipData::setValue)
            .launchIn(viewModelScope)
    }

    /**
     * Request usages for the specified todo item info.
     */
    fun requestUsages(todoItemInfo: TodoItemInfo): LiveData<TodoItemInfo?> {
        val liveData = MutableLiveData<TodoItemInfo?>()
        val todoItem = todoItemInfo.todoItem
        val scheduleId = todoItem.scheduleId
        val topicIds = todoItem.allTopicIds

        // With no topics there is nothing to refresh, so the unchanged info is set synchronously.
        if (topicIds.isEmpty()) {
            liveData.value = todoItemInfo
            return liveData
        } else {
            scope.launch(Dispatchers.IO) {
                try {
                    val userTopicUsageListObservable = usageRepository.refreshUsages(scheduleId, topicIds, true)
                    userTopicUsageListObservable.blockingAwait() // wait for the observable to complete

                    // update the topic download states after refreshing the usages
                    for (info in todoItemInfo.subItems.filterIsInstance<TodoSubItemInfo>()) {
                        info.refreshUsage(usageRepository)

                        // commit the updated download state
                        info.topicDownloadState?.let {
                            topicDownloadHelper.putState(it.scheduleId, it.topicId, it)
                        }
                    }
                } catch (e: Exception) {
                    // Errors are logged and swallowed here, so loadingData and errorData stay
                    // untouched.
                    Crashlytics.logException(e)
                } finally {
                    liveData.postValue(TodoItemInfo.create(usageRepository,
                            todoItemRepository.getTodoItemById(todoItem.id)))
                }
            }
            return liveData
        }
    }
}
