/*
 * Contract for fetching a grade's school books on demand and observing the stored list for that
 * grade as a flow.
 */
package com.meldenor.school.assignment.core.data.datastore.books

import com.meldenor.school.assignment.core.model.SchoolBookModel
import com.meldenor.school.assignment.core.model.result.RequestResult
import kotlinx.coroutines.flow.Flow

interface SchoolBookRepository {

    suspend fun fetchSchoolBooks(gradeId: String): RequestResult
    fun observeSchoolBooks(gradeId: String): Flow<List<SchoolBookModel>>

}
