/*
 * Implements the news use case by passing web DMs straight through from the news repository and by
 * merging three repository flows into one snapshot. combine waits until each source has emitted
 * once, then emits again whenever any of them emits. Each emission builds a fresh Entity, and the
 * combined flow is passed through toResult.
 */
package com.meldenor.school.assignment.usecase.news

import com.meldenor.school.assignment.data.DataResult
import com.meldenor.school.assignment.data.news.NewsEntity
import com.meldenor.school.assignment.data.news.NewsRepository
import com.meldenor.school.assignment.data.news.WebdmEntity
import com.meldenor.school.assignment.data.toResult
import com.meldenor.school.assignment.model.repository.ChosenCollegeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class NewsUseCaseImpl(
    private val newsRepository: NewsRepository,
    private val chosenCollegeRepository: ChosenCollegeRepository
) : NewsUseCase {

    override fun observeNews(): Flow<DataResult<List<WebdmEntity>>>
            = newsRepository.fetchWebDMs()

    override fun fetch()
            = combine(
                chosenCollegeRepository.get(),
                newsRepository.fetchNewsUnreadCount(),
                newsRepository.fetchLatestUnreadImportantNews()
            ) { college, newsUnreadCount, latestUnreadImportantNews ->
                val errorTypeList = listOf(
                    college.error?.let { NewsUseCase.ErrorType.College(it) },
                    newsUnreadCount.error?.let { NewsUseCase.ErrorType.UnreadNewsCount(it) },
                    latestUnreadImportantNews.error?.let { NewsUseCase.ErrorType.ImportantNews(it) }
                )

                // Where getOrNull yields null, the fields fall back to 0, null and 0. For example,
                // a college error with an unread count of 5 gives Entity(5, news, 0, [College(e),
                // null, null]).
                NewsUseCase.Entity(
                    newsUnreadCount.getOrNull() ?: 0,
                    latestUnreadImportantNews.getOrNull(),
                    college.getOrNull()?.size ?: 0,
                    errorTypeList
                )
            }.toResult()
}
