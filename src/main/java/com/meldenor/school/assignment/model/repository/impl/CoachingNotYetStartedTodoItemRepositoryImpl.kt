package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.ayacoaching.CoachingTodoItem
import com.meldenor.schema.ayacoaching.CoachingTodoItemResponse
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.TodoItemInfo
import com.meldenor.school.assignment.model.repository.CoachingNotYetStartedTodoItemRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import com.meldenor.school.assignment.rx.Upstream
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.function.Predicate

class CoachingNotYetStartedTodoItemRepositoryImpl(
    qService: QService,
    usageRepository: UsageRepository
) : CoachingTodoItemListRepositoryImpl(qService, usageRepository), CoachingNotYetStartedTodoItemRepository {

    /**
     * Each getTodoItem success replaces this with the old list plus the response, starting from an
     * empty ArrayList, so it only grows.
     */
    val upstream: Upstream<List<CoachingTodoItemResponse.NotYetStarted>> = Upstream.create()!!

    /**
     * Keeps only items whose isNotYetStartedCoaching returns true.
     */
    override val filter: Predicate<TodoItemInfo> = Predicate { it.isNotYetStartedCoaching() }

    private fun fetchTodoItemList(): Single<List<CoachingTodoItem>> {
        return qService.getNotYetStartedCoachingTodos()
            .doOnSuccess { response ->
                for (item in response.items) {
                    // doOnSuccess runs before the map below, so the returned list is already
                    // tagged; the safe call skips null entries but leaves them in the list.
                    item?.appOnlyType = CoachingTodoItem.Type.NOT_YET_STARTED
                }
            }
            .map { todoListResponse ->
                todoListResponse.items
            }
    }

    override fun filterBySubjects(vararg subjectList: String): Single<List<TodoItemInfo>> {
        return qService.getNotYetStartedCoachingTodosBySubjects(*subjectList)
            .map { response ->
                response.items.map { item ->
                    item?.appOnlyType = CoachingTodoItem.Type.NOT_YET_STARTED
                    // Returns the same item after tagging, so size and order are kept, nulls
                    // included.
                    item
                }
            }
            .map { items ->
                filterTodoItems(items)
            }
            .subscribeOn(Schedulers.io())
    }

    /**
     * Fetching the same id twice appends the response twice, since the cache append makes no
     * duplicate check.
     */
    override fun getTodoItem(itemId: String): Single<CoachingTodoItemResponse.NotYetStarted> {
        return qService.getNotYetStartedCoachingTodoItem(itemId)
            .onErrorResumeNext { error: Throwable -> Single.error(error) }
            .subscribeOn(Schedulers.io())
            .doOnSuccess { response ->
                // Append the fetched item to the cached list
                upstream.emit(upstream.getOrDefault(ArrayList()) + response)
            }
    }

    override fun getTodoItems(): Single<List<TodoItemInfo>> {
        return fetchTodoItemList()
            .map { items ->
                filterTodoItems(items)
            }
            .observeOn(Schedulers.computation())
            .doOnSuccess { list ->
                todoItemsUpstream.emit(list)
            }
    }
}
