package com.meldenor.school.assignment.model.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.meldenor.schema.TodoItem
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.repository.TodoItemRepository
import io.reactivex.Single

class TodoItemRepositoryImpl(private val qService: QService) : TodoItemRepository {

    /**
     * Starts as an empty list, so the value is non-null until something assigns null.
     */
    private val todoItems = MutableLiveData<List<TodoItem>>(emptyList())

    override fun observeTodoItems(): LiveData<List<TodoItem>> {
        return todoItems
    }

    override fun getTodoItemById(id: String): TodoItem? {
        // Returns null when no id matches; if ids repeat, the first match in list order wins.
        return todoItems.value?.firstOrNull { it.id == id }
    }

    override fun fetchTodoItems(filters: Map<String, String>): Single<List<TodoItem>> {
        return qService.getFilteredTodos(filters)
    }

    // Removes the given items, then appends each distinct new item not already present.
    override fun replaceTodoItems(todoItemsToRemove: List<TodoItem>, todoItemsToInsert: List<TodoItem>) {
        val current = todoItems.value ?: emptyList()
        val newCurrent = current.toMutableList()
        newCurrent.removeAll(todoItemsToRemove)
        // Both removeAll and the in check use equals. Because the filter runs after removal, an
        // item that is both removed and inserted moves to the end: with [A,B], removing [A] and
        // inserting [A,B,C] gives [B,A,C].
        newCurrent.addAll(todoItemsToInsert.distinct().filter { it !in newCurrent })
        // LiveData's value setter must run on the main thread.
        this.todoItems.value = newCurrent
    }
}
