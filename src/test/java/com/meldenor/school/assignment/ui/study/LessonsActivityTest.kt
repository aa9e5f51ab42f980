package com.meldenor.school.assignment.ui.study

import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.study.pdf.PdfWebViewFragment
import com.meldenor.school.assignment.ui.study.text.TextChapterFragment
import com.meldenor.school.assignment.ui.study.video.VideoChapterFragment
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LessonsActivityTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRun.startServer()
        }
    }

    private fun LessonsActivity.contents(): Fragment? = supportFragmentManager.findFragmentById(R.id.contents_container)

    /**
     * A topic opened from its course lists its chapters in order in the drawer and opens on its video
     * chapter; the text chapter chosen in the drawer shows its text, and its viewing reaches the server.
     */
    @Test
    fun drawerMovesFromTheVideoChapterToTheTextChapterCommittedViewed() {
        val activity = StudyRun.open("hanako", "t-math-1")
        val rows = StudyRun.drawerRows(activity).map { it.second.joinToString(" ") }
        assertTrue(rows.toString(), rows.indexOfFirst { "一次関数の式" in it } in 0 until rows.indexOfFirst { "要点のまとめ" in it })
        StudyRun.waitFor({ StudyRun.diag(activity) }) { (activity.contents() as? VideoChapterFragment)?.isResumed == true }
        val before = StudyRun.commits("u-hanako", "topic_lesson_viewed").size
        StudyRun.tapDrawerRow(activity, "要点のまとめ")
        StudyRun.waitFor({ StudyRun.diag(activity) }) { (activity.contents() as? TextChapterFragment)?.view?.let(StudyRun::html).orEmpty().isNotEmpty() }
        assertTrue(StudyRun.html(activity.contents()!!.requireView()).any { "一次関数といいます" in it })
        StudyRun.waitFor({ StudyRun.diag(activity) }) { StudyRun.commits("u-hanako", "topic_lesson_viewed").size > before }
        val viewed = StudyRun.commits("u-hanako", "topic_lesson_viewed").drop(before).last().getAsJsonObject("params")
        assertEquals("t-math-1", viewed.get("topic_id").asString)
        assertEquals("ch-math-1-t", viewed.getAsJsonArray("viewed_chapter_ids").single().asString)
    }

    /** The topic's PDF opens in the viewer under the video. */
    @Test
    fun topicPdfOpensInTheViewer() {
        val activity = StudyRun.open("hanako", "t-math-1")
        val pdf = activity.supportFragmentManager.findFragmentById(R.id.pdf_container) as PdfWebViewFragment
        fun loaded() = StudyRun.find(pdf.requireView(), WebView::class.java, visibleOnly = false).mapNotNull { shadowOf(it).lastLoadedUrl }
        StudyRun.waitFor({ StudyRun.diag(activity) }) { loaded().isNotEmpty() }
        val url = URLEncoder.encode("${AppRun.server.url}media/t-math-1.pdf", "UTF-8")
        assertTrue(loaded().toString(), loaded().single().contains(url))
    }
}
