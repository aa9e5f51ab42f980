package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.ayacoaching.CoachingTodoItem
import com.meldenor.schema.ayacoaching.CoachingTodoItemResponse
import com.meldenor.schema.ayacoaching.CoachingTodoListResponse
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.TodoItemInfo
import com.meldenor.school.assignment.model.repository.CoachingExpiredTodoItemRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import com.meldenor.school.assignment.rx.Upstream
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.function.Predicate

class CoachingExpiredTodoItemRepositoryImpl(
    qService: QService,
    usageRepository: UsageRepository
) : CoachingTodoItemListRepositoryImpl(qService, usageRepository),
    CoachingExpiredTodoItemRepository {

    /**
     * Holds the expired items fetched one at a time; getTodoItem reads it and replaces it with a
     * longer list on each success.
     */
    val upstream: Upstream<List<CoachingTodoItemResponse.Expired>> =
        Upstream.create()

    /**
     * An item passes this rule only when its isExpiredCoaching() returns true.
     */
    override val filter: Predicate<TodoItemInfo> =
        Predicate { it.isExpiredCoaching() }

    private fun fetchTodoItemList(): Single<List<CoachingTodoItem?>> {
        return qService.getExpiredCoachingTodos()
            // Tag every fetched item as expired before handing out the list
            .doOnSuccess { response -> response.items.map { item -> item?.appOnlyType = CoachingTodoItem.Type.EXPIRED } }
            .map { todoListResponse -> todoListResponse.items }
    }

    override fun filterBySubjects(vararg subjectList: String): Single<List<TodoItemInfo>> {
        return qService.getExpiredCoachingTodosBySubjects(
            *subjectList
        ).map { list: CoachingTodoListResponse ->
            list.items.map { item ->
                item?.appOnlyType = CoachingTodoItem.Type.EXPIRED
                // Null items stay in the list as null, because the safe call skips the assignment
                // for them.
                item
            }
        }.map { items ->
            filterTodoItems(items)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Each fetched item is appended to upstream, with an empty list as the getBlocking fallback;
     * fetching one id twice adds it twice.
     */
    override fun getTodoItem(itemId: String): Single<CoachingTodoItemResponse.Expired> {
        return qService.getExpiredCoachingTodoItem(itemId).onErrorResumeNext { throwable: Throwable ->
            Single.error(throwable)
        }.subscribeOn(Schedulers.io()).doOnSuccess {
            // Append the fetched item to the items already published
            upstream.emit(upstream.getOrDefault(mutableListOf()).plus(it))
        }
    }

    override fun getTodoItems(): Single<List<TodoItemInfo>> {
        // Filtering runs on io, then the result and the emit move to the computation scheduler.
        return fetchTodoItemList()
            .observeOn(Schedulers.io())
            .map { items -> filterTodoItems(items) }
            .observeOn(Schedulers.computation())
            .doOnSuccess {
                // Subscribers of todoItemsUpstream receive the filtered list on the computation scheduler.
                todoItemsUpstream.emit(it)
            }
    }
}
