package com.meldenor.learn.model.dao

import androidx.room.Room
import com.meldenor.learn.model.converter.QCommitConverter
import com.meldenor.schema.CommitData
import com.meldenor.schema.CommitRequest
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.db.AcrossAccountSwitchDatabase
import org.junit.Assert.assertEquals
import org.junit.Test

class QCommitDaoTest : AppTest() {
    /**
     * Pending commits are kept per user as their JSON and read back whole, oldest first, up to
     * the limit; deleting the pushed ones removes only that user's rows of those uuids.
     */
    @Test
    fun storesCommitsPerUserAndReadsThemBackInOrder() {
        val database = Room.inMemoryDatabaseBuilder(AppRun.app(), AcrossAccountSwitchDatabase::class.java)
            .allowMainThreadQueries().build()
        val dao = database.commitDao
        val attempted = CommitRequest.from(CommitData.TopicAttempted("u-a", "t-1", "s-1", "sch-1"))
        val viewed = CommitRequest.from(CommitData.TopicLessonViewed("u-a", "t-1", listOf("ch-1", "ch-2")))
        val other = CommitRequest.from(CommitData.TopicLessonViewed("u-b", "t-1", listOf("ch-1")))
        listOf(attempted, other, viewed).forEach { dao.insert(QCommitConverter.convert(it)) }

        assertEquals(listOf(attempted, viewed), dao.getCommits("u-a", 30))
        assertEquals(listOf(attempted), dao.getCommits("u-a", 1))

        dao.deleteByUuids("u-a", listOf(attempted.uuid, other.uuid))
        assertEquals(listOf(viewed), dao.getCommits("u-a", 30))
        assertEquals(listOf(other), dao.getCommits("u-b", 30))
        database.close()
    }
}
