/*
 * Not-yet-started to-do items: the generic repository bound to NotYetStarted, plus subject
 * filtering through Filterable.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.ayacoaching.CoachingTodoItemResponse

interface CoachingNotYetStartedTodoItemRepository : CoachingTodoItemRepository<CoachingTodoItemResponse.NotYetStarted>,
    Filterable
