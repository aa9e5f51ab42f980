package com.meldenor.school.assignment.data.news

import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.toResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NewsRepositoryImpl(
    newsService: NewsService,
) : NewsRepository {

    private val service = newsService

    override fun fetchLatestUnreadImportantNews(): Flow<DataResult<NewsEntity>> {
        return flow {
            emit(service.getLatestUnreadImportant())
        }.toResult()
    }

    override fun fetchNewsUnreadCount(): Flow<DataResult<Int>> {
        return flow {
            emit(service.getUnreadCount().count)
        }.toResult()
    }

    override fun fetchWebDMs(): Flow<DataResult<List<WebdmEntity>>> {
        return flow {
            emit(service.getWebdms())
        }.toResult()
    }

    override fun markAsRead(id: String): Flow<DataResult<Unit>> {
        return flow {
            emit(service.markNews(id, NewsService.NewsPostParam("read")))
        }.toResult()
    }

    override fun getNewsById(newsId: String): Flow<DataResult<NewsEntity>> {
        return flow {
            emit(service.getNews(newsId))
        }.toResult()
    }
}
