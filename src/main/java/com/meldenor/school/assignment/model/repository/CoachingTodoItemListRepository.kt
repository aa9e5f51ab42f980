package com.meldenor.school.assignment.model.repository

import io.reactivex.Single

interface CoachingTodoItemListRepository {

    /**
     * Untyped list. CoachingTodoItemRepository adds typed getters for one response subtype.
     */
    fun getTodoItemList(): Single<*>
}
