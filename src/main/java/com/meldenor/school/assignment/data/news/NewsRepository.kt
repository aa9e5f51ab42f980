package com.meldenor.school.assignment.data.news

import kotlinx.coroutines.flow.Flow
import com.meldenor.school.assignment.data.Result

interface NewsRepository {

    fun fetchLatestUnreadImportantNews(): Flow<Result<NewsEntity>>

    fun fetchNewsUnreadCount(): Flow<Result<Int>>

    fun fetchWebDMs():Flow<Result<List<WebdmEntity>>>

    fun markAsRead(id: String): Flow<Result<Unit>>

    fun getNewsById(newsId: String): Flow<Result<NewsEntity>>

}
