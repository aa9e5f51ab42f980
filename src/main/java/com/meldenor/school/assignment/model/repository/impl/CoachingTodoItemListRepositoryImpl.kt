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
    val todoItemsUpstream = Upstream.create<List<TodoItemInfo>>()!!
    private val disposables = CompositeDisposable()
    /**
     * Read on every filterTodoItems call rather than during construction, so a subclass may set it
     * in its own body.
     */
    abstract val filter: Predicate<TodoItemInfo>
    /**
     * The list the last refresh emitted, or an empty list when none has been emitted yet.
     */
    override fun getCachedTodoItems(): Single<List<TodoItemInfo>> =
        Single.fromCallable { todoItemsUpstream.getOrDefault(emptyList()) }
    /**
     * Order is kept. For example, three items where create returns null for one and filter rejects
     * another leave a one-element list.
     */
    protected fun filterTodoItems(todoItems: List<TodoItem?>): List<TodoItemInfo> =
        todoItems.mapNotNull { TodoItemInfo.create(usageRepository, it) }.filter { filter.test(it) }
}
