package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.ayacoaching.CoachingTodoItem
import com.meldenor.schema.ayacoaching.CoachingTodoItemResponse
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.TodoItemInfo
import com.meldenor.school.assignment.model.repository.CoachingThisWeekTodoItemRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import com.meldenor.school.assignment.rx.Upstream
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.function.Predicate

class CoachingThisWeekTodoItemRepositoryImpl(qService: QService, usageRepository: UsageRepository) : CoachingTodoItemListRepositoryImpl(qService, usageRepository), CoachingThisWeekTodoItemRepository {

    val upstream: Upstream<List<CoachingTodoItemResponse.ThisWeek>> = Upstream.create()!!

    override val filter: Predicate<TodoItemInfo> = Predicate { it.isThisWeek() }

    override fun fetchTodoItemList(): Single<List<CoachingTodoItem>> {
        return qService.todoItemsThisWeek
            .doOnSuccess { response ->
                for (item in response.items) {
                    // Tags each item in place before map extracts the list. Null entries are
                    // skipped here but stay in the returned list.
                    item?.appOnlyType = CoachingTodoItem.Type.THIS_WEEK
                }
            }
            .map { todoListResponse ->
                todoListResponse.items
            }
    }

    /**
     * Each success appends the response to upstream with no id check, so repeated fetches of one
     * item add duplicates.
     */
    override fun fetchOne(itemId: String): Single<CoachingTodoItemResponse.ThisWeek> {
        return qService.getTodoItemThisWeek(itemId)
            .onErrorResumeNext { Single.g(it) }
            .subscribeOn(Schedulers.c())
            .doOnSuccess { response ->
                // Append the fetched item to the cached list
                upstream.emit(upstream.getBlocking(ArrayList()) + response)
            }
    }

    override fun fetchForRefresh(): Single<List<CoachingTodoItem>> {
        return fetchTodoItemList()
            .observeOn(Schedulers.c())
            .map { items ->
                filterTodoItems(items)
            }
            .observeOn(Schedulers.a())
            .doOnSuccess { list ->
                todoItemsUpstream.emit(list)
            }
    }
}
