/*
 * This-week to-do items: the generic repository bound to ThisWeek, with no subject filtering.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.ayacoaching.CoachingTodoItemResponse

interface CoachingThisWeekTodoItemRepository : CoachingTodoItemRepository<CoachingTodoItemResponse.ThisWeek>
