package com.meldenor.school.assignment.model.repository

import com.meldenor.school.assignment.model.TodoItemInfo
import io.reactivex.Single

interface CoachingTodoItemListRepository {

    /**
     * The list the last fetch stored. CoachingTodoItemRepository adds typed getters for one
     * response subtype.
     */
    fun getCachedTodoItems(): Single<List<TodoItemInfo>>
}
