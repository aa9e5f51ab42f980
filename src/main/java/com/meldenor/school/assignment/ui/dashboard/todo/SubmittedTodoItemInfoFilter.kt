package com.meldenor.school.assignment.ui.dashboard.todo

import com.meldenor.school.assignment.model.TodoItemInfo
import com.meldenor.school.assignment.model.repository.impl.TodoRepositoryHelper

internal object SubmittedTodoItemInfoFilter : (List<TodoItemInfo>) -> List<TodoItemInfo> {
    override fun invoke(itemInfoList: List<TodoItemInfo>) = itemInfoList.filter {
        TodoRepositoryHelper.isScheduleCompleted(it)
    }
}
