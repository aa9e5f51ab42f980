/*
 * Two suspending reads that return the same ChapterUsageHistory list type, one named history and
 * one summary.
 */
package com.meldenor.school.assignment.model.repository

import com.meldenor.schema.ChapterUsageHistory

interface ChapterUsageHistoryRepository {
    suspend fun fetchChapterUsageHistory(): List<ChapterUsageHistory>

    suspend fun fetchChapterUsageSummary(): List<ChapterUsageHistory>
}
