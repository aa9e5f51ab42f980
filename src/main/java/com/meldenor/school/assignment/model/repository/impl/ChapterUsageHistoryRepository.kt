/*
 * Keeps a local DAO copy of recent chapter usage history in step with the API and serves summaries
 * from that copy. fetchChapterUsageHistory pulls from QService, overwrites the table and returns
 * the remote list. fetchChapterUsageSummary reads only the DAO, so it shows whatever the last
 * successful fetch stored.
 */
package com.meldenor.school.assignment.model.repository.impl

import com.meldenor.schema.ChapterUsageHistory
import com.meldenor.school.assignment.api.QService
import com.meldenor.school.assignment.data.toChapterUsageHistoryEntity
import com.meldenor.school.assignment.data.toChapterUsageHistorySchema
import com.meldenor.school.assignment.db.dao.ChapterUsageHistoryDao
import com.meldenor.school.assignment.db.model.ChapterUsageHistory as ChapterUsageHistoryEntity

class ChapterUsageHistoryRepository(
	private val chapterUsageHistoryDao: ChapterUsageHistoryDao,
	private val qService: QService
) : com.meldenor.school.assignment.model.repository.ChapterUsageHistoryRepository {
	// Replaces the stored history with the one from the API
	override suspend fun fetchChapterUsageHistory(): List<ChapterUsageHistory> = qService.getRecentChapterUsageHistory().doOnSuccess {
		// Delete runs before insert so rows missing from the new list do not survive; on a failed
		// request doOnSuccess is skipped and the old rows stay.
		chapterUsageHistoryDao.deleteAll()
		chapterUsageHistoryDao.insert(*it.map(ChapterUsageHistory::toChapterUsageHistoryEntity).toTypedArray())
	}.blockingGet()

	/**
	 * Converts the stored rows back to schema objects in a mutable list, which is empty when the
	 * table holds no rows.
	 */
	override suspend fun fetchChapterUsageSummary() =
		chapterUsageHistoryDao.getAll().map(ChapterUsageHistoryEntity::toChapterUsageHistorySchema)
			.toMutableList()
}
