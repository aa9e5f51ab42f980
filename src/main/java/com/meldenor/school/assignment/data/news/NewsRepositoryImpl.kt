package com.meldenor.school.assignment.data.news

import com.meldenor.school.assignment.data.Result
import com.meldenor.school.assignment.data.toResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NewsRepositoryImpl(
    newsService: NewsService,
) : NewsRepository {

    private val service = newsService

    override fun fetchLatestUnreadImportantNews(): Flow<Result<NewsEntity>> {
        return flow {
            emit(service.getLatestUnreadImportant())
        }.toResult()
    }

    override fun fetchNewsUnreadCount(): Flow<Result<Int>> {
        return flow {
            emit(service.getUnreadCount().count)
        }.toResult()
    }

    override fun fetchWebDMs(): Flow<Result<List<WebdmEntity>>> {
        return flow {
            emit(service.getWebdms())
        }.toResult()
    }

    override fun markAsRead(id: String): Flow<Result<Unit>> {
        return flow {
            emit(service.markNews(id, NewsService.NewsPostParam("read")))
        }.toResult()
    }

    override fun getNewsById(newsId: String): Flow<Result<NewsEntity>> {
        return flow {
            emit(service.getNews(newsId))
        }.toResult()
    }
}
