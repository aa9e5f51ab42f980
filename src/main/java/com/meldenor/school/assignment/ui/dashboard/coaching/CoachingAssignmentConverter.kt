package com.meldenor.school.assignment.ui.dashboard.coaching

import android.content.Context
import com.meldenor.schema.ayacoaching.CoachingTodoItem
import com.meldenor.school.assignment.model.TodoSubItemInfo

interface CoachingAssignmentConverter {
    fun toFetchedSubContents(
        assignments: List<CoachingTodo.Assignment>,
        coachingTodoItem: CoachingTodoItem,
    ): CoachingTodo.Assignment.SubContents.Fetched

    /**
     * The sub contents stay unfetched; toFetchedSubContents builds them later.
     */
    fun toAssignment(
        context: Context,
        coachingTodoItem: CoachingTodoItem,
        subItems: List<TodoSubItemInfo>,
        dueDateType: CoachingAssignmentDueDateType,
    ): CoachingTodo.Assignment
}
