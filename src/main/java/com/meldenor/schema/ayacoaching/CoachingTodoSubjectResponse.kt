package com.meldenor.schema.ayacoaching

/**
 * items is null when the server sends no subjects.
 */
data class CoachingTodoSubjectResponse(
    val items: List<CoachingTodoSubject?>?
)
