/*
 * Declares the news use case: a stream of web DM lists, plus a combined snapshot whose Entity
 * carries the unread count, the latest unread important news, the chosen college count and any
 * per-source errors.
 */
package com.meldenor.school.assignment.usecase.news

import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.news.NewsEntity
import com.meldenor.school.assignment.data.news.WebdmEntity
import kotlinx.coroutines.flow.Flow

interface NewsUseCase {
    fun observeNews(): Flow<DataResult<List<WebdmEntity>>>
    fun fetch() : Flow<DataResult<Entity>>

    sealed class ErrorType(private val throwable: Throwable) {
        abstract val th: Throwable

        data class College(override val th: Throwable) : ErrorType(th)
        data class UnreadNewsCount(override val th: Throwable) : ErrorType(th)
        data class ImportantNews(override val th: Throwable) : ErrorType(th)
    }

    /**
     * errorTypeList keeps one slot per source, null where that source had no error; the timestamp
     * is 0 when there is no important news.
     */
    data class Entity(
        val unreadNewsCount: Int,
        val latestUnreadImportantNews: NewsEntity?,
        val chosenCollegeSize: Int,
        val errorTypeList: List<ErrorType?>
    ) {
        // Seconds converted to milliseconds.
        val latestUnreadImportantNewsTimestamp: Long =
            (latestUnreadImportantNews?.sentAt ?: 0L) * 1000

        companion object
    }
}
