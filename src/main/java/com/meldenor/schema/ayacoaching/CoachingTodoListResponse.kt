package com.meldenor.schema.ayacoaching

data class CoachingTodoListResponse(
    val items: List<CoachingTodoItem>
)
