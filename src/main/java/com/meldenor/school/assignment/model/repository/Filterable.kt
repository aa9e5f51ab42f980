/*
 * Subject filtering, implemented here by the expired and not-yet-started repositories; subjects
 * are passed as vararg strings.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.school.assignment.model.TodoItemInfo
import io.reactivex.Single

interface Filterable {
    fun filterBySubjects(vararg subjectList: String): Single<List<TodoItemInfo>>
}
