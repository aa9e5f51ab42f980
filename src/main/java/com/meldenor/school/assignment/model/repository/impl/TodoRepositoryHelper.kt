package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.ScheduleTodoItem
import com.meldenor.school.assignment.model.TodoItemInfo

object TodoRepositoryHelper {
    fun isUpcomingSchedule(todoItemInfo: TodoItemInfo): Boolean {
        val todoItem = todoItemInfo.todoItem
        return todoItem is ScheduleTodoItem && !todoItemInfo.isAllSubmitted && !todoItem.expired
    }

    fun isExpiredSchedule(todoItemInfo: TodoItemInfo): Boolean {
        val todoItem = todoItemInfo.todoItem
        return todoItem is ScheduleTodoItem && !todoItemInfo.isAllSubmitted && todoItem.expired
    }

    /**
     * isAllSubmitted wins over expired, so an expired schedule with everything submitted counts
     * only as completed.
     */
    fun isScheduleCompleted(todoItemInfo: TodoItemInfo): Boolean {
        return todoItemInfo.todoItem is ScheduleTodoItem && todoItemInfo.isAllSubmitted
    }
}
