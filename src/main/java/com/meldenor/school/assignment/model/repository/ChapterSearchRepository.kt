/*
 * A suspending, paged chapter search by query and a searchFrom value; pageSize is nullable.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.response.SearchedChapterResponse

interface ChapterSearchRepository {

    suspend fun searchChapters(
        query: String,
        searchFrom: String,
        page: Int,
        pageSize: Int?
    ): SearchedChapterResponse
}
