/*
 * Seeds one downloaded video and its chapter straight into the signed-in user's video manager,
 * then drives the UI: my courses' menu opens the downloaded list, tapping the chapter starts a
 * study screen, and edit, select, delete and confirm remove it. The test passes once the manager's
 * downloaded chapters no longer hold the video.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.downloaded

import com.meldenor.schema.DownloadedVideo
import com.meldenor.schema.DownloadedVideoChapter
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.model.VideoManager
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.awaitText
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.openTab
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.tapExactly
import javax.inject.Provider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The downloaded videos, opened from my courses' menu. */
class DownloadedVideosTest : AppTest() {
    /** The signed-in user's video manager, which the download service saves a finished download through. */
    private fun videoManager(): VideoManager {
        val component = AppRun.app().getOrCreateLoginUserComponent()
        // getDeclaredField throws NoSuchFieldException if the component's class has no field of
        // this name; isAccessible lets a private field be read.
        val field = component.javaClass.getDeclaredField("videoManagerProvider").apply { isAccessible = true }
        return (field.get(component) as Provider<*>).get() as VideoManager
    }

    @Test
    fun downloadedVideoIsListedPlayedAndDeleted() {
        val dashboard = AppRun.login("ken", "ken-pass1")
        // Called after login, so getOrCreateLoginUserComponent yields ken's component and the
        // seeded rows belong to him.
        val videos = videoManager()
        videos.saveVideo(DownloadedVideo("", "v-math-1", AppRun.app().filesDir.path + "/v-math-1.mp4", 1, System.currentTimeMillis()))
        videos.saveChapter(DownloadedVideoChapter("u-ken").apply {
            videoId = "v-math-1"; chapterId = "ch-math-1-v"; chapterName = "一次関数の式"; topicId = "t-math-1"
            topicName = "一次関数とは"; courseId = "c-math"; courseName = "数学 一次関数"; updatedTs = System.currentTimeMillis()
        })

        openTab(dashboard, R.id.tab_my_course)
        // The menu belongs to the my course tab, so that tab is opened first.
        shadowOf(dashboard).clickMenuItem(R.id.s)
        val screen = AppRun.next()!!
        awaitText(screen, "一次関数の式")

        tapExactly("一次関数の式")
        // Read from the application's shadow, which records activities started from any context.
        val chapter = shadowOf(AppRun.app()).nextStartedActivity
        assertTrue("the chapter opens", chapter.component!!.className.startsWith("com.meldenor.school.assignment.ui.study"))

        // Edit mode lets the next tap select the chapter rather than open it.
        tapExactly(screen.getString(R.string.downloaded_video_edit))
        tapExactly("一次関数の式")
        tapExactly(screen.getString(R.string.downloaded_video_delete))
        tapExactly(screen.getString(R.string.delete))
        // Polls until the manager drops the chapter, since the delete may finish after the confirm
        // tap returns.
        AppRun.waitUntil("the video is deleted") { videos.downloadedChapters.none { it.videoId == "v-math-1" } }
    }
}
