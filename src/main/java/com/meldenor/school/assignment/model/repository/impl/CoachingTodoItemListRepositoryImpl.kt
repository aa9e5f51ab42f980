package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.TodoItem
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.TodoItemInfo
import com.meldenor.school.assignment.model.repository.CoachingTodoItemListRepository
import com.meldenor.school.assignment.model.repository.UsageRepository
import com.meldenor.school.assignment.rx.Upstream
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import java.util.function.Predicate

abstract class CoachingTodoItemListRepositoryImpl(
    protected val qService: QService,
    private val usageRepository: UsageRepository
) : CoachingTodoItemListRepository {
    val upstream = Upstream.create<List<TodoItemInfo>>()!!
    private val disposables = CompositeDisposable()
    abstract val filter: Predicate<TodoItemInfo>
    /**
     * Takes only the first list the upstream emits; if the upstream completes without one, the
     * result is an empty list.
     */
    override fun getTodoItemList(): Single<List<TodoItemInfo>> =
        upstream.asObservable().first(emptyList())
    protected fun filterTodoItems(todoItems: List<TodoItem>): List<TodoItemInfo> =
        todoItems.mapNotNull { TodoItemInfo.from(usageRepository, it) }.filter { filter.test(it) }
}
