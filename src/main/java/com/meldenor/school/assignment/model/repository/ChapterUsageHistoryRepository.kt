package com.meldenor.school.assignment.model.repository

interface ChapterUsageHistoryRepository {
    /**
     * Both calls return untyped, nullable results that callers must cast.
     */
    suspend fun fetchChapterUsageHistory(): Any?

    suspend fun fetchChapterUsageSummary(): Any?
}
