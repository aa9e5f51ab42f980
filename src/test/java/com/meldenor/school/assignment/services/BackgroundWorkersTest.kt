/*
 * Runs the app's background work under WorkManager's test driver. WorkTestApp installs a
 * synchronous test WorkManager before the app's own startup schedules anything. Each test then
 * releases one scheduled work item by its unique name and checks the effect on the test server or
 * in the shared database. That database is opened through MigrationModule the way the app opens
 * it, so rows written here are the ones the workers read.
 */
package com.meldenor.school.assignment.services

import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.meldenor.media.model.DownloadVideoDao
import com.meldenor.schema.CommitAction
import com.meldenor.schema.CommitRequest
import com.meldenor.schema.DownloadedVideo
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.MigrationModule
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.commit.model.CommitDao
import com.meldenor.school.assignment.db.AcrossAccountSwitchDatabase
import com.meldenor.school.assignment.model.AcrossAccountVideoManager
import com.meldenor.school.assignment.firebase.messaging.PushMessagingServiceTest.Companion.awaitValue
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app with WorkManager's test driver in place before it schedules its work. */
class WorkTestApp : QLearnApp() {
    override fun onCreate() {
        // Initialization has to come before super.onCreate so that the work the app schedules at
        // startup lands in the test WorkManager, whose SynchronousExecutor runs released work on
        // the calling thread.
        WorkManagerTestInitHelper.initializeTestWorkManager(this, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        super.onCreate()
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = WorkTestApp::class)
class BackgroundWorkersTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRun.startServer()
        }

        /** The database of what all accounts share (commits, downloads), as the app's module opens it. */
        fun acrossAccountDatabase(): AcrossAccountSwitchDatabase =
            MigrationModule(AppRun.app().envConstPreference).provideAnyThreadAcrossAccountSwitchDatabase(AppRun.app())
    }

    private val workManager get() = WorkManager.getInstance(AppRun.app())

    /** The app starts (and schedules its work, which WorkManager runs on the test's thread) and hanako signs in. */
    @Before
    fun signIn() {
        AppRun.login("hanako", "hanako-pass1")
    }

    /** Runs the unique work [name] that the app scheduled, once its constraints and delay are met. */
    private fun runScheduled(name: String): WorkInfo {
        // single() requires exactly one work item under this unique name, so a missing or
        // duplicated enqueue fails the test here.
        val work = workManager.getWorkInfosForUniqueWork(name).get().single()
        val driver = WorkManagerTestInitHelper.getTestDriver(AppRun.app())!!
        driver.setAllConstraintsMet(work.id)
        // Periodic work also waits on its period delay, so only periodic items get
        // setPeriodDelayMet; a one-off item is released here by its constraints alone.
        if (work.periodicityInfo != null) driver.setPeriodDelayMet(work.id)
        return workManager.getWorkInfoById(work.id).get()
    }

    @Test
    fun periodicWorkerFlushesQueuedCommits() {
        val commit = CommitRequest(
            UUID.randomUUID().toString(), CommitAction.TOPIC_ATTEMPTED, System.currentTimeMillis() / 1000,
            CommitRequest.Params(topicId = "t-math-1"), "u-hanako"
        )
        CommitDao(acrossAccountDatabase()).saveCommit(commit)

        runScheduled("jp.ellanix.android.FLUSH_COMMITS")
        awaitValue { AppRun.server.store.study.receivedCommits("u-hanako").firstOrNull { it.get("uuid").asString == commit.uuid } }
        // The commit must also leave the local queue: once the flush has removed it, no commit
        // with this uuid comes back among hanako's first 30 queued commits.
        awaitValue { true.takeIf { CommitDao(acrossAccountDatabase()).findCommits("u-hanako", 30).none { it.uuid == commit.uuid } } }
    }

    /** The files of a video downloaded 30 days ago or earlier are deleted; a newer one's stay. */
    @Test
    fun expiredDownloadsAreDeleted() {
        val now = System.currentTimeMillis()
        // The two stamps sit on either side of the cutoff: with RETENTION_MILLIS at 30 days,
        // v-expired is exactly 30 days old and v-recent 29 days old.
        val expired = saveVideo("v-expired", now - AcrossAccountVideoManager.RETENTION_MILLIS)
        val recent = saveVideo("v-recent", now - AcrossAccountVideoManager.RETENTION_MILLIS + TimeUnit.DAYS.toMillis(1))

        assertEquals(WorkInfo.State.SUCCEEDED, runScheduled("DeleteExpiredContentsWorker").state)
        assertFalse(expired.exists())
        assertTrue(recent.exists())
    }

    private fun saveVideo(videoId: String, updatedTs: Long): File {
        val file = File(AppRun.app().filesDir, "$videoId.mp4").apply { writeText("video") }
        DownloadVideoDao(acrossAccountDatabase()).saveVideo(DownloadedVideo("u-hanako", videoId, file.path, 5, updatedTs))
        return file
    }

    /** The worker fetches the campaign that the server offers; a failed fetch fails the work. */
    @Test
    fun nativeCampaignIsFetched() {
        val worker = TestListenableWorkerBuilder<FetchNativeCampaignWorker>(AppRun.app()).build()
        // The popup is put on the server store only for this run and cleared in finally, so a
        // failed assertion does not leave it behind for later tests.
        AppRun.server.store.nativePopup = com.google.gson.JsonObject().apply { addProperty("id", "campaign-1") }
        try {
            assertEquals(ListenableWorker.Result.success(), worker.doWork())
        } finally {
            AppRun.server.store.nativePopup = null
        }
        // Reading the campaign back from the worker's own repository shows that doWork kept what
        // the server sent.
        assertEquals("campaign-1", worker.repository.getNativeCampaign()?.id)
    }
}
