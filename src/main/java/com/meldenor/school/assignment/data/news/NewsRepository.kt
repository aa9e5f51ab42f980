package com.meldenor.school.assignment.data.news

import kotlinx.coroutines.flow.Flow
import com.meldenor.school.assignment.data.DataResult

interface NewsRepository {

    fun fetchLatestUnreadImportantNews(): Flow<DataResult<NewsEntity>>

    fun fetchNewsUnreadCount(): Flow<DataResult<Int>>

    fun fetchWebDMs():Flow<DataResult<List<WebdmEntity>>>

    fun markAsRead(id: String): Flow<DataResult<Unit>>

    fun getNewsById(newsId: String): Flow<DataResult<NewsEntity>>

}
