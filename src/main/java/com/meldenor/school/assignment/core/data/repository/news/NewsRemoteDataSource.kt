/*
 * Remote source contract that loads one page of news items for a string paging key.
 */
package com.meldenor.school.assignment.core.data.repository.news

import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.PagingItems
import com.meldenor.school.assignment.data.news.NewsEntity

interface NewsRemoteDataSource {
    suspend fun fetchNews(pagingKey: String): DataResult<PagingItems<NewsEntity>>
}
