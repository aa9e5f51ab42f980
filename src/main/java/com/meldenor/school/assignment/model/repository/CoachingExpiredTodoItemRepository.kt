/*
 * Expired to-do items: the generic repository bound to Expired, plus subject filtering.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.ayacoaching.CoachingTodoItemResponse

interface CoachingExpiredTodoItemRepository : CoachingTodoItemRepository<CoachingTodoItemResponse.Expired>, Filterable
