@file:JvmName("TodoRepositoryHelperKt")

package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.ayacoaching.CoachingTodoItem
import com.meldenor.school.assignment.model.TodoItemInfo

fun TodoItemInfo.isCompletedCoaching() =
    this.todoItem.coaching && (this.todoItem as CoachingTodoItem).appOnlyType == CoachingTodoItem.Type.COMPLETED

fun TodoItemInfo.isExpiredCoaching() =
    this.todoItem.coaching && (this.todoItem as CoachingTodoItem).appOnlyType == CoachingTodoItem.Type.EXPIRED

fun TodoItemInfo.isGuidanceCoaching() =
    this.todoItem.coaching && (this.todoItem as CoachingTodoItem).appOnlyType == CoachingTodoItem.Type.GUIDANCE

fun TodoItemInfo.isNotYetStartedCoaching() =
    this.todoItem.coaching && (this.todoItem as CoachingTodoItem).appOnlyType == CoachingTodoItem.Type.NOT_YET_STARTED

/**
 * A coaching item of any other type, such as GUIDANCE, gives false here.
 */
fun TodoItemInfo.isThisWeekCoaching() =
    this.todoItem.coaching && (this.todoItem as CoachingTodoItem).appOnlyType == CoachingTodoItem.Type.THIS_WEEK
