package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.ayacoaching.CoachingTodoItem
import com.meldenor.schema.ayacoaching.CoachingTodoItemResponse
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.TodoItemInfo
import com.meldenor.school.assignment.model.repository.CoachingGuidanceTodoItemRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import com.meldenor.school.assignment.rx.Upstream
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.function.Predicate

class CoachingGuidanceTodoItemRepositoryImpl(qService: QService, usageRepository: UsageRepository) : CoachingTodoItemListRepositoryImpl(qService, usageRepository), CoachingGuidanceTodoItemRepository {
    val upstream: Upstream<List<CoachingTodoItemResponse.Guidance>> = Upstream.create()
    /**
     * Limits this repository to items whose isGuidanceCoaching is true.
     */
    override val filter: Predicate<TodoItemInfo> = Predicate<TodoItemInfo> { it.isGuidanceCoaching() }

    override fun getTodoItem(itemId: String) : Single<CoachingTodoItemResponse.Guidance> {
        return qService.getGuidanceCoachingTodoItem(itemId)
            .onErrorResumeNext { error: Throwable -> Single.error(error) }
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                // Appends the fetched item to the list held by upstream, starting from an empty
                // list if none is held yet. Fetching the same id twice adds it twice.
                upstream.emit(upstream.getOrDefault(ArrayList<CoachingTodoItemResponse.Guidance>()) + it)
            }
    }

    /**
     * Only a successful result reaches todoItemsUpstream; a failure leaves its value unchanged.
     */
    override fun getTodoItems(): Single<List<TodoItemInfo>> {
        return fetchTodoItemList()
            .map { filterTodoItems(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.computation())
            .doOnSuccess(todoItemsUpstream::emit)
    }

    private fun fetchTodoItemList() : Single<List<CoachingTodoItem>> {
        return qService.getGuidanceCoachingTodos()
            // Tag every fetched item as a guidance item before it is passed on
            .doOnSuccess { it.items.map() {
                // Null entries are skipped here but stay in the list passed on.
                it?.appOnlyType = CoachingTodoItem.Type.GUIDANCE
            } }
            .map { it.items }
    }
}
