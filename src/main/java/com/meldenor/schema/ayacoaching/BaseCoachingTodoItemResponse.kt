package com.meldenor.schema.ayacoaching

/**
 * One coaching todo item as the detail endpoints return it.
 */
abstract class BaseCoachingTodoItemResponse {
    lateinit var item: CoachingTodoItem
}
