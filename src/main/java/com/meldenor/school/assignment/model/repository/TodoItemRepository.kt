/*
 * To-do items as an observed LiveData list, a synchronous lookup by id, an Rx fetch driven by
 * string key-value filters, and one call that takes separate remove and insert lists.
 */
package com.meldenor.school.assignment.model.repository

import androidx.lifecycle.LiveData
import com.meldenor.schema.TodoItem
import io.reactivex.Single

interface TodoItemRepository {
    fun observeTodoItems(): LiveData<List<TodoItem>>
    fun getTodoItemById(id: String): TodoItem?
    fun fetchTodoItems(filters: Map<String, String>): Single<List<TodoItem>>
    fun replaceTodoItems(
        todoItemsToRemove: List<TodoItem>,
        todoItemsToInsert: List<TodoItem>
    )
}
