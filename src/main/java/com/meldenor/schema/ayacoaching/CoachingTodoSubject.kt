package com.meldenor.schema.ayacoaching

/**
 * A subject that coaching todo items can be filtered by; isSelected is the server's default choice.
 */
data class CoachingTodoSubject(
    val id: String,
    val name: String,
    val isSelected: Boolean?
)
