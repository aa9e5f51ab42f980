/*
 * Separates reading from loading: refreshTodoSubjects reports only completion or error, so the
 * subjects themselves are read through observeTodoSubjects.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.ayacoaching.CoachingTodoSubjectResponse
import io.reactivex.Completable
import io.reactivex.Observable

interface CoachingTodoSubjectsRepository {
    fun observeTodoSubjects(): Observable<CoachingTodoSubjectResponse>

    fun refreshTodoSubjects(): Completable
}
