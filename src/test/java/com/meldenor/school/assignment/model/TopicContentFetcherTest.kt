/*
 * Signs hanako in, pulls helpers out of the logged-in user's component by reading its provider
 * fields reflectively, and drives them against the test server. One test runs a fetcher per topic
 * id and records which of the two callbacks fires. The other starts a topic download and waits for
 * its state to leave DOWNLOADING before checking where it ended.
 */
package com.meldenor.school.assignment.model

import com.meldenor.schema.Topic
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test

class TopicContentFetcherTest : AppTest() {
    /** A topic's content and media fetch reports success; one for a topic that the server doesn't have, an error. */
    @Test
    fun fetchReportsSuccessAndError() {
        AppRun.login("hanako", "hanako-pass1")
        val component = AppRun.app().getOrCreateLoginUserComponent()
        // The field is looked up by name with access checks lifted, so if the component's field is
        // renamed, getDeclaredField throws NoSuchFieldException at run time rather than failing
        // the build.
        val field = component.javaClass.getDeclaredField("topicContentFetcherManagerProvider").apply { isAccessible = true }
        val manager = (field.get(component) as Provider<*>).get() as TopicContentFetcherManager
        fun fetch(topicId: String): String {
            var outcome: String? = null
            val fetcher = manager.createFetcher(Topic.NON_ASSIGNMENT_SCHEDULE_ID, topicId)
            fetcher.setCallback(object : Fetcher.ResultCallback<Any>() {
                override fun onSuccess(value: Any) { outcome = "success" }
                override fun onError(value: Any) { outcome = "error" }
            })
            // The callback is attached before reset, so an outcome reported while or after reset
            // runs still reaches it.
            fetcher.reset()
            AppRun.waitUntil { outcome != null }
            return outcome!!
        }
        assertEquals("success", fetch("t-math-1"))
        assertEquals("error", fetch("t-missing"))
    }

    /** A started topic download ends as downloaded at 100 percent once its fetch succeeds. */
    @Test
    fun downloadStateFollowsFetch() {
        AppRun.login("hanako", "hanako-pass1")
        val component = AppRun.app().getOrCreateLoginUserComponent()
        val field = component.javaClass.getDeclaredField("topicDownloadHelperProvider").apply { isAccessible = true }
        val helper = (field.get(component) as Provider<*>).get() as TopicDownloadHelper
        val state = TopicDownloadHelper.createState(Topic.NON_ASSIGNMENT_SCHEDULE_ID, "t-math-1")
        helper.updateState(state)
        helper.startDownload(state)
        // Waiting only for the state to leave DOWNLOADING lets a failed download also end the
        // wait, so the assertion below reports it instead of a timeout.
        AppRun.waitUntil("download state not updated") { state.downloadState != DownloadState.DOWNLOADING }
        assertEquals(DownloadState.DOWNLOADED, state.downloadState)
        assertEquals(100, state.percent)
    }
}
