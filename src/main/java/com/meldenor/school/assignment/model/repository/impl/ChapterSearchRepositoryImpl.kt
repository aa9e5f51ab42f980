/*
 * Searches chapters by passing the query, search source, page and optional page size unchanged to
 * QService; a null page size is forwarded as is.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.model.repository.ChapterSearchRepository

class ChapterSearchRepositoryImpl(
	private val qService: QService
) : ChapterSearchRepository {
	override suspend fun searchChapters(
		query: String,
		searchFrom: String,
		page: Int,
		pageSize: Int?
	) = qService.searchChapters(query, searchFrom, page, pageSize)
}
