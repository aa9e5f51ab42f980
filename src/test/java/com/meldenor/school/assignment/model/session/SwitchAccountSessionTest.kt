package com.meldenor.school.assignment.model.session

import com.meldenor.learn.model.converter.QCommitConverter
import com.meldenor.schema.CommitData
import com.meldenor.schema.CommitRequest
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.MigrationModule
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.SwitchAccountFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class SwitchAccountSessionTest : AppTest() {
    private fun screen() = SwitchAccountFragment().also { AppRun.app().getOrCreateLoginUserComponent().inject(it) }

    /**
     * A second account that is linked keeps its own token; switching to it first sends the
     * queued commits of the account left, then the calls carry the new account's token.
     */
    @Test
    fun linkedAccountKeepsItsTokenAndSwitchingSendsQueuedCommitsFirst() {
        AppRun.login("hanako", "hanako-pass1")
        val app = AppRun.app()
        val users = app.authenticatedUserProvider
        AppRun.remoteConfigDefaults(mapOf("commit_flush_interval_millis" to 0L))
        val screen = screen()

        screen.switchAccountSession.linkUser("ken", "ken-pass1")
        AppRun.waitUntil("ken was not linked") { users.allUsers.size == 2 }
        assertEquals("u-hanako", users.currentUserId)
        assertNotEquals(users.getAccessToken("u-hanako"), users.getAccessToken("u-ken"))

        val commit = CommitRequest.from(CommitData.TopicLessonViewed("u-hanako", "t-math-1", listOf("ch-math-1-t")))
        MigrationModule(app.envConstPreference).provideAnyThreadAcrossAccountSwitchDatabase(app).commitDao
            .insert(QCommitConverter.convert(commit))
        screen.switchAccountSession.switchActiveUser("u-ken", screen.viewModelFactory.commitPusher)
        // The user provider's lock is free again once the new user's callbacks have run.
        AppRun.waitUntil("not switched to ken") { users.currentUser?.id == "u-ken" }

        assertEquals(commit.uuid, AppRun.server.store.study.receivedCommits("u-hanako").last().get("uuid").asString)
        val bootstrap = runBlocking { screen().viewModelFactory.bootstrapRepository.fetchBootstrap().first() }
        assertEquals("u-ken", bootstrap.getOrNull()?.user?.id)
    }
}
