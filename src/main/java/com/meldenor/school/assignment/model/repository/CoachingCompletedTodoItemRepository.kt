/*
 * A Flow-based source of completed coaching to-do items, unlike the Single-based sibling
 * repositories. It offers all items, items narrowed by subject, and one item by id.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.ayacoaching.CoachingTodoItemResponse
import com.meldenor.school.assignment.model.TodoItemInfo
import kotlinx.coroutines.flow.Flow

interface CoachingCompletedTodoItemRepository {
    fun getCompletedTodoItems(): Flow<List<TodoItemInfo>>

    /**
     * Subjects are passed as separate strings.
     */
    fun getCompletedTodoItemsBySubject(vararg subjectList: String): Flow<List<TodoItemInfo>>

    fun getCompletedTodoItem(itemId: String): Flow<CoachingTodoItemResponse.Completed>
}
