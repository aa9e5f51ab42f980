package com.meldenor.school.assignment.ui.dashboard.coaching

import android.content.Context
import com.meldenor.schema.ayacoaching.CoachingTodoItem

interface CoachingAssignmentConverter {
    fun toFetchedSubContents(
        answerHistories: List<AnlpPart.AnswerHistory>,
        coachingTodoItem: CoachingTodoItem,
    ): CoachingTodo.Assignment.SubContents.Fetched

    /**
     * subContents come from the caller, for example from toFetchedSubContents, rather than being
     * built here.
     */
    fun toAssignment(
        context: Context,
        coachingTodoItem: CoachingTodoItem,
        subContents: List<CoachingTodo.Assignment.SubContents>,
        assignmentDueDateType: CoachingAssignmentDueDateType,
    ): CoachingTodo.Assignment
}
