/*
 * Guidance to-do items: the generic repository bound to Guidance, with no subject filtering.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.ayacoaching.CoachingTodoItemResponse

interface CoachingGuidanceTodoItemRepository : CoachingTodoItemRepository<CoachingTodoItemResponse.Guidance>
