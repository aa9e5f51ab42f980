/*
 * Pairs one sub-item with its parent to-do item for display; details exist only when the sub-item
 * carries a conversation.
 */
package com.meldenor.school.assignment.uimodel

import com.meldenor.school.assignment.model.TodoItemInfo
import com.meldenor.school.assignment.model.TodoSubItemInfo

data class AssignmentSubItemUiModel(
    val subItemInfo: TodoSubItemInfo,
    private val todoItemInfo: TodoItemInfo
) {
    val isEnabled: Boolean = true

    val hasDetails: Boolean
        get() = this.subItemInfo.conversation != null
}
