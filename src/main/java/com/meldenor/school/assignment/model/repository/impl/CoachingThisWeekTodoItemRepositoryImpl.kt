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

    /**
     * Holds ThisWeek responses from getTodoItem; an id fetched twice appears twice.
     */
    val upstream: Upstream<List<CoachingTodoItemResponse.ThisWeek>> = Upstream.create()!!

    override val filter: Predicate<TodoItemInfo> = Predicate { it.isThisWeekCoaching() }

    private fun fetchTodoItemList(): Single<List<CoachingTodoItem>> {
        return qService.getThisWeekCoachingTodos()
            .doOnSuccess { response ->
                for (item in response.items) {
                    // Runs before the map extracts items, so every non-null item returned carries
                    // THIS_WEEK.
                    item?.appOnlyType = CoachingTodoItem.Type.THIS_WEEK
                }
            }
            .map { todoListResponse ->
                todoListResponse.items
            }
    }

    override fun getTodoItem(itemId: String): Single<CoachingTodoItemResponse.ThisWeek> {
        return qService.getThisWeekCoachingTodoItem(itemId)
            .onErrorResumeNext { error: Throwable -> Single.error(error) }
            .subscribeOn(Schedulers.io())
            .doOnSuccess { response ->
                // Append the fetched item to the cached list
                upstream.emit(upstream.getOrDefault(ArrayList()) + response)
            }
    }

    override fun getTodoItems(): Single<List<TodoItemInfo>> {
        return fetchTodoItemList()
            .observeOn(Schedulers.io())
            .map { items ->
                filterTodoItems(items)
            }
            .observeOn(Schedulers.computation())
            .doOnSuccess { list ->
                todoItemsUpstream.emit(list)
            }
    }
}
