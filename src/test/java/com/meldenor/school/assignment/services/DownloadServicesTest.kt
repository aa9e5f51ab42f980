/*
 * Starts each download service directly through Robolectric, using the intent its own factory
 * builds and pointing it at the test server's media URLs. It then checks what the service leaves
 * behind: the posted notification, the file in storage, and, for study guides and videos, the
 * result intent broadcast inside the app. Notifications and broadcasts arrive from the services'
 * own work, so both are polled with awaitValue rather than read once.
 */
package com.meldenor.school.assignment.services

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.FileProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.meldenor.media.PdfManager
import com.meldenor.media.PdfRequest
import com.meldenor.media.model.DownloadVideoDao
import com.meldenor.schema.Topic
import com.meldenor.schema.VideoDownloadRequest
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.firebase.messaging.PushMessagingServiceTest.Companion.awaitValue
import com.meldenor.school.assignment.firebase.messaging.PushMessagingServiceTest.Companion.notifications
import com.meldenor.school.assignment.services.BackgroundWorkersTest.Companion.acrossAccountDatabase
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DownloadServicesTest : AppTest() {
    private val app get() = AppRun.app()

    /** The results the services report inside the app (action, then its extras). */
    private val results = CopyOnWriteArrayList<Intent>()

    /** hanako signs in; the FileProvider that hands the PDFs out is installed for this run's files. */
    @Before
    fun signIn() {
        AppRun.login("hanako", "hanako-pass1")
        // The provider is built from the manifest entry under the package's fileprovider
        // authority; if resolveContentProvider finds none, the !! fails setup here.
        Robolectric.buildContentProvider(FileProvider::class.java)
            .create(app.packageManager.resolveContentProvider(app.packageName + ".fileprovider", 0)!!)
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // The list is a CopyOnWriteArrayList so that this receiver can add to it while
                // result() is scanning it from the test's waits.
                results += intent
            }
        }
        LocalBroadcastManager.getInstance(app).registerReceiver(
            receiver,
            IntentFilter(DownloadStudyGuideResultNotifyReceiver.ACTION_DOWNLOAD_STUDY_GUIDE).apply {
                // One receiver listens for both the study-guide and the video action, so result()
                // tells results apart by extra_type, not by action.
                addAction(DownloadVideoResultNotifyReceiver.ACTION_DOWNLOAD_VIDEO)
            }
        )
    }

    /**
     * Matches on the title text resolved from titleId, so notifications with any other title are
     * skipped and the wait keeps polling until one with this title appears.
     */
    private fun notification(titleId: Int): Notification = awaitValue {
        notifications().firstOrNull { it.extras.getString(Notification.EXTRA_TITLE) == app.getString(titleId) }
    }

    /**
     * Returns the first result whose extra_type equals type; results of another type stay in the
     * list and do not end the wait.
     */
    private fun result(type: String): Intent = awaitValue { results.firstOrNull { it.getStringExtra("extra_type") == type } }

    @Test
    fun pdfDownloadsToStorage() {
        val intent = DownloadPdfService.createDownloadIntent(app, AppRun.server.url + "media/c-math-guide.pdf")
        // startCommand(0, 1) delivers the intent with no flags and start id 1, as for a first
        // start.
        Robolectric.buildService(DownloadPdfService::class.java, intent).create().startCommand(0, 1)

        assertEquals("c-math-guide.pdf", notification(R.string.pdf_download_completed).extras.getString(Notification.EXTRA_TEXT))
        // The stored file must begin with the PDF signature, which shows that the server's bytes
        // were written to storage.
        assertTrue(PdfManager.getPdfFile(app, "c-math-guide.pdf")!!.readText().startsWith("%PDF"))
    }

    /** A PDF that the server answers with an error is reported as failed and not kept. */
    @Test
    fun failedPdfDownloadReportsFailure() {
        val intent = DownloadPdfService.createDownloadIntent(app, AppRun.server.url + "media/missing.txt")
        Robolectric.buildService(DownloadPdfService::class.java, intent).create().startCommand(0, 1)

        val filename = notification(R.string.pdf_download_failed).extras.getString(Notification.EXTRA_TEXT)!!
        // The filename comes from the failure notification's text, so the check looks for exactly
        // the file that the service reported on.
        assertFalse(PdfManager.getPdfFile(app, filename)!!.exists())
    }

    /**
     * Builds the request that both study-guide tests share; its topic id t-math-1 is what their
     * result broadcasts are expected to carry as extra_topic_id.
     */
    private fun studyGuide(url: String): PdfRequest = PdfRequest.Builder()
        .withTopicId("t-math-1").withTopicName("一次関数").withScheduleId("").withChapterId("ch-math-1")
        .withCourseId("c-math").withUrl(url).withFilename("guide-t-math-1.pdf").withDescription("学習の手引き")
        .build()

    @Test
    fun studyGuideDownloadsToStorageAndReportsCompletion() {
        val intent = DownloadStudyGuidePdfService.createIntent(app, studyGuide(AppRun.server.url + "media/c-math-guide.pdf"))
        val service = Robolectric.buildService(DownloadStudyGuidePdfService::class.java, intent).create().startCommand(0, 1).get()

        // While it works, the service runs in the foreground under the downloading notification;
        // the shadow keeps the last one it was given.
        assertEquals(
            app.getString(R.string.notification_downloading_study_guide),
            shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE)
        )
        assertEquals("t-math-1", result("type_download_completed").getStringExtra("extra_topic_id"))
        notification(R.string.z5)
        assertTrue(PdfManager.getPdfFile(app, "guide-t-math-1.pdf")!!.readText().startsWith("%PDF"))
    }

    /** A study guide that the server answers with an error is reported as failed. */
    @Test
    fun failedStudyGuideDownloadReportsFailure() {
        val intent = DownloadStudyGuidePdfService.createIntent(app, studyGuide(AppRun.server.url + "media/missing.txt"))
        Robolectric.buildService(DownloadStudyGuidePdfService::class.java, intent).create().startCommand(0, 1)

        // A failed study guide is reported with type_error and still carries its topic id.
        assertEquals("t-math-1", result("type_error").getStringExtra("extra_topic_id"))
        notification(R.string.r3)
    }

    @Test
    fun videoDownloadsToStorageAndReportsCompletion() {
        val request = VideoDownloadRequest().apply {
            videoId = "v-math-1"
            chapterId = "ch-math-1"
            topicId = "t-math-1"
            scheduleId = Topic.NON_ASSIGNMENT_SCHEDULE_ID
            courseId = "c-math"
            allowAnyNetwork = true
        }
        val intent = DownloadVideoService.createIntent(app, request)
        val service = Robolectric.buildService(DownloadVideoService::class.java, intent).create().startCommand(0, 1).get()

        assertEquals(
            app.getString(R.string.notification_downloading_video),
            shadowOf(service).lastForegroundNotification.extras.getString(Notification.EXTRA_TITLE)
        )
        // In the foreground on the download channel that the app created when it started.
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(shadowOf(service).lastForegroundNotification.channelId))
        assertEquals("v-math-1", result("type_download_completed").getStringExtra("extra_video_id"))
        notification(R.string.video_download_completed)
        val video = DownloadVideoDao(acrossAccountDatabase()).getVideo("v-math-1")!!
        // The saved row points at the downloaded file, and a length above zero shows that content
        // was written to it.
        assertTrue(File(video.filePath).length() > 0)
    }
}
