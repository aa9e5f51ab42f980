package com.meldenor.school.assignment.model.repository

import kotlinx.coroutines.flow.Flow

interface CoachingCompletedTodoItemRepository {
    fun getCompletedTodoItems(): Flow<*>

    /**
     * Subjects are passed as an array of strings, and every flow here is untyped.
     */
    fun getCompletedTodoItemsBySubject(subjectList: Array<String>): Flow<*>

    fun getCompletedTodoItem(itemId: String): Flow<*>
}
