/*
 * Implements the news repository by switching each page request onto the injected I/O dispatcher
 * and handing back the remote source's DataResult as is.
 */
package com.meldenor.school.assignment.core.data.repository.news

import com.meldenor.school.assignment.core.data.repository.common.InMemoryDataSource
import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.PagingItems
import com.meldenor.school.assignment.data.news.NewsEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class NewsRepositoryImpl(
    private val newsRemoteDataSource: NewsRemoteDataSource,
    private val inMemoryDataSource: InMemoryDataSource,
    private val ioDispatcher: CoroutineDispatcher,
) : NewsRepository {

    override suspend fun fetchNewsPaging(
        pagingKey: String
    ): DataResult<PagingItems<NewsEntity>> = withContext(ioDispatcher) {
        // The paging key goes through unchanged, so the remote source decides how paging starts
        // and ends.
        newsRemoteDataSource.fetchNews(pagingKey = pagingKey)
    }

}
