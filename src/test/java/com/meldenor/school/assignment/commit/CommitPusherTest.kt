package com.meldenor.school.assignment.commit

import com.meldenor.learn.model.converter.QCommitConverter
import com.meldenor.schema.CommitData
import com.meldenor.schema.CommitRequest
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.MigrationModule
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class CommitPusherTest : AppTest() {
    private val store get() = AppRun.server.store

    /** The signed-in user's objects, as a screen of the app gets them injected. */
    private fun factory(): ViewModelFactory =
        SwitchAccountFragment().also { AppRun.app().getOrCreateLoginUserComponent().inject(it) }.viewModelFactory

    /** The queue of commits in the app's database. */
    private fun queue() = AppRun.app().let { MigrationModule(it.envConstPreference).provideAnyThreadAcrossAccountSwitchDatabase(it) }.commitDao

    /** Remote config's pause between batches (its default is a minute). */
    private fun pauseBetweenBatches(millis: Long) {
        AppRun.remoteConfigDefaults(mapOf("commit_flush_interval_millis" to millis))
    }

    /** A lesson that the user views is committed to the server and shows in the topic's usage. */
    @Test
    fun viewedLessonReachesServerAndShowsInUsage() {
        AppRun.login("ken", "ken-pass1")
        val factory = factory()

        runBlocking { factory.studyCommitLessonViewedUseCase.commitLessonViewed("t-math-2", "ch-math-2-t") }
        // The next commit waits out the pause between pushes; a collection meanwhile must not lose its end.
        val next = GlobalScope.async(Dispatchers.IO) { factory.studyCommitLessonViewedUseCase.commitLessonViewed("t-math-2", "ch-math-2-v") }
        AppRun.waitUntil { System.gc(); next.isCompleted }

        val sent = store.study.receivedCommits("u-ken").last()
        assertEquals("topic_lesson_viewed", sent.get("action").asString)
        assertTrue(queue().getCommits("u-ken", 30).isEmpty())
        // The usage comes on the main thread, which the test holds: settle until it is there.
        val fetched = factory.topicUsageRepository.fetchTopicUsage("t-math-2", "!DUMMY_SCHEDULE_ID").test()
        AppRun.waitUntil { fetched.valueCount() > 0 || fetched.errorCount() > 0 }
        val usage = fetched.values().single()
        assertTrue(usage.lessonUsages.any { "ch-math-2-t" in it.viewedChapterIds })
    }

    /** One run sends every queued commit, oldest first, at most four a request. */
    @Test
    fun queuedCommitsGoInBatchesOfFour() {
        AppRun.login("hanako", "hanako-pass1")
        pauseBetweenBatches(0)
        val commits = List(6) { CommitRequest.from(CommitData.TopicLessonViewed("u-hanako", "t-math-1", listOf("ch-$it"))) }
        commits.forEach { queue().insert(QCommitConverter.convert(it)) }
        val batches = mutableListOf<List<String>>()
        var done: Result<CommitPusher.CommitResult>? = null
        val callback = object : CommitPusher.Callback {
            override fun onBatchSent(commits: CommitPusher.CommitResult) {
                batches += commits.request.map { it.uuid }
            }
            override fun onComplete(commits: CommitPusher.CommitResult) { done = Result.success(commits) }
            override fun onError(th: Throwable) { done = Result.failure(th) }
        }
        factory().commitPusher.addCallback(callback)
        // The callbacks may come on the main thread, which the test holds: settle until the run ends.
        AppRun.waitUntil { done != null }
        // The pusher holds callbacks weakly: the test holds its own until the run has ended.
        java.lang.ref.Reference.reachabilityFence(callback)
        val result = done!!.getOrThrow()

        val uuids = commits.map { it.uuid }
        assertEquals(listOf(uuids.take(4), uuids.drop(4)), batches)
        assertEquals(uuids, result.response.map { it.uuid })
        assertEquals(uuids, store.study.receivedCommits("u-hanako").takeLast(6).map { it.get("uuid").asString })
        assertTrue(queue().getCommits("u-hanako", 30).isEmpty())
    }

    /**
     * A commit refused for an expired token stays queued, and goes to the server once the user
     * has signed in again.
     */
    @Test
    fun refusedCommitStaysQueuedAndGoesAfterSignInAgain() {
        AppRun.login("ken", "ken-pass1")
        pauseBetweenBatches(0)
        val app = AppRun.app()
        val sentBefore = store.study.receivedCommits("u-ken").size
        store.expireTokens("u-ken")

        val error = runCatching {
            runBlocking { factory().studyCommitLessonViewedUseCase.commitLessonViewed("t-math-1", "ch-math-1-t") }
        }.exceptionOrNull()
        assertTrue(error.toString(), error is CommitPusherImpl.PartiallyFailedException)
        assertEquals(1, queue().getCommits("u-ken", 30).size)

        app.authenticatedUserProvider.logoutAll()
        app.authenticateManager.login("ken", "ken-pass1").blockingGet()
        AppRun.waitUntil("the queued commit stayed queued") { queue().getCommits("u-ken", 30).isEmpty() }
        assertEquals(sentBefore + 1, store.study.receivedCommits("u-ken").size)
    }
}
