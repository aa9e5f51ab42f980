package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.ayacoaching.BaseCoachingTodoItemResponse
import com.meldenor.school.assignment.model.TodoItemInfo
import io.reactivex.Single

interface CoachingTodoItemRepository<T : BaseCoachingTodoItemResponse> : CoachingTodoItemListRepository {

    fun getTodoItems(): Single<List<TodoItemInfo>>

    /**
     * A Single cannot emit null, so a missing item has to arrive as an error.
     */
    fun getTodoItem(itemId: String): Single<T>
}
