/*
 * Repository contract that the news layer calls to get one page of news, wrapped in DataResult.
 */
package com.meldenor.school.assignment.core.data.repository.news

import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.PagingItems
import com.meldenor.school.assignment.data.news.NewsEntity

interface NewsRepository {
    suspend fun fetchNewsPaging(pagingKey: String): DataResult<PagingItems<NewsEntity>>
}
