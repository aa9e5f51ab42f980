package com.meldenor.school.assignment.ui.study

import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.media3.common.Player
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ActivityLessonsPaneBinding
import com.meldenor.school.assignment.lib.QExoPlayer
import com.meldenor.school.assignment.ui.media.ExoPlayerSupportFragment
import com.meldenor.school.assignment.ui.dashboard.courses.CoursesTest
import com.meldenor.school.assignment.ui.dashboard.courses.Screen
import com.meldenor.school.assignment.ui.views.TopicStatusItemView
import com.meldenor.school.assignment.ui.study.pdf.PdfWebViewFragment
import com.meldenor.school.assignment.ui.study.text.TextChapterFragment
import com.meldenor.school.assignment.ui.study.video.VideoChapterFragment
import java.net.URLEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

class LessonsActivityTest : AppTest() {
    private fun LessonsActivity.contents(): Fragment? = supportFragmentManager.findFragmentById(R.id.contents_container)

    /**
     * A topic opened from its course lists its chapters in order in the drawer and opens on its video
     * chapter, whose speed and quality menus set its controls and whose viewing reaches the server (a seek as the old
     * position, then the new one);
     * the text chapter chosen in the drawer shows its text, and its viewing reaches the server.
     */
    @Test
    fun drawerMovesFromTheVideoChapterToTheTextChapterCommittedViewed() {
        val activity = StudyRun.open("hanako", "t-math-1")
        val rows = StudyRun.drawerRows(activity).map { it.second.joinToString(" ") }
        assertTrue(rows.toString(), rows.indexOfFirst { "一次関数の式" in it } in 0 until rows.indexOfFirst { "要点のまとめ" in it })
        AppRun.waitUntil { (activity.contents() as? VideoChapterFragment)?.isResumed == true }
        // The video's controls: a speed and a quality chosen in their menus show on the controls.
        val video = activity.contents()!!.requireView()
        AppRun.waitUntil { video.findViewById<View>(R.id.text_video_quality) != null }
        fun choose(control: Int, item: (MenuItem) -> Boolean): String {
            video.findViewById<View>(control).performClick()
            AppRun.settle()
            // The menu shows in a pop-up window of its own, the last one opened.
            val list = StudyRun.find(AppRun.windows().last(), ListView::class.java).single()
            val chosen = (0 until list.adapter.count).first { item(list.adapter.getItem(it) as MenuItem) }
            list.performItemClick(null, chosen, list.adapter.getItemId(chosen))
            AppRun.settle()
            return (list.adapter.getItem(chosen) as MenuItem).title.toString()
        }
        choose(R.id.text_playback_speed) { it.order == 150 }
        assertEquals("1.50x", video.findViewById<TextView>(R.id.text_playback_speed).text.toString())
        val quality = choose(R.id.text_video_quality) { it.isEnabled }
        assertEquals(quality, video.findViewById<TextView>(R.id.text_video_quality).text.toString())
        // The player's state changes (it plays nothing here) record the chapter's viewing.
        AppRun.waitUntil("no video_attempt") {
            StudyRun.commits("u-hanako", "video_attempt").any { it.getAsJsonObject("params").get("video_chapter_id")?.asString == "ch-math-1-v" }
        }
        // A seek while playing reports the old position, then the new one: the seconds skipped are not watched. The
        // stand-in's video plays nothing (the player stops on its error), so the test gives the player's states.
        val exo = activity.contents()!!.childFragmentManager.fragments.filterIsInstance<ExoPlayerSupportFragment>().single()
        val player = ReflectionHelpers.getField<QExoPlayer>(exo, "player")
        AppRun.waitUntil("the player's error") { player.playerError != null }
        val sent = StudyRun.commits("u-hanako", "video_attempt").size
        player.seekTo(0, 5_000)
        exo.onPlayerStateChanged(true, Player.STATE_READY)
        player.seekTo(0, 115_000)
        exo.onPlayerStateChanged(true, Player.STATE_BUFFERING)
        exo.onPlayerStateChanged(true, Player.STATE_READY)
        // The (previous, current) positions sent from the first at 5 s on (those queued before may still arrive).
        fun positions() = StudyRun.commits("u-hanako", "video_attempt").drop(sent).map { it.getAsJsonObject("params") }
            .map { it.get("video_prev_position").asInt to it.get("video_current_position").asInt }.dropWhile { it.second != 5 }
        AppRun.waitUntil("the new position") { positions().any { it.second == 115 } }
        assertEquals(listOf(5 to 5, 115 to 115), positions().distinct())
        val before = StudyRun.commits("u-hanako", "topic_lesson_viewed").size
        StudyRun.tapDrawerRow(activity, "要点のまとめ")
        AppRun.waitUntil { (activity.contents() as? TextChapterFragment)?.view?.let(StudyRun::html).orEmpty().isNotEmpty() }
        assertTrue(StudyRun.html(activity.contents()!!.requireView()).any { "一次関数といいます" in it })
        AppRun.waitUntil { StudyRun.commits("u-hanako", "topic_lesson_viewed").size > before }
        val viewed = StudyRun.commits("u-hanako", "topic_lesson_viewed").drop(before).last().getAsJsonObject("params")
        assertEquals("t-math-1", viewed.get("topic_id").asString)
        assertEquals("ch-math-1-t", viewed.getAsJsonArray("viewed_chapter_ids").single().asString)
    }

    /** The video left where it stood at 30 s when the app went to the background goes on from 30 s when it comes back. */
    @Test
    fun videoGoesOnWhereItStoodAfterTheAppComesBackFromTheBackground() {
        AppRun.login("hanako", "hanako-pass1")
        val intent = LessonActivityLauncher.createReferrerIntent(AppRun.app(), "t-math-1", null, true)
        val controller = Robolectric.buildActivity(LessonsActivity::class.java, intent).setup()
        val activity = controller.get()
        AppRun.waitUntil { (activity.contents() as? VideoChapterFragment)?.isResumed == true }
        val exo = activity.contents()!!.childFragmentManager.fragments.filterIsInstance<ExoPlayerSupportFragment>().single()
        fun player() = ReflectionHelpers.getField<QExoPlayer>(exo, "player")
        // The stand-in's video plays nothing: the player stops on its error and loads no more.
        AppRun.waitUntil("the player's error") { player().playerError != null }
        player().seekTo(0, 30_000)
        controller.pause().stop()
        controller.restart().resume()
        assertEquals(30_000L, player().currentPosition)
    }

    /**
     * A topic opened from the gallery plays its video chapter in place, the orientation left free; on that first
     * chapter "Previous" is disabled and "Next" opens the text chapter.
     */
    @Test
    fun videoChapterOpensInPlaceAndNextOpensTheTextChapter() {
        val dashboard = AppRun.login("aoi", "aoi-pass1")
        Screen.openTab(dashboard, R.id.tab_course_gallery)
        AppRun.tapShown(CoursesTest.courseView(dashboard, "数学 一次関数").findViewById(R.id.course_content_layout))
        val detail = AppRun.next()!!
        AppRun.waitUntil("the course's tabs") { Screen.shown(detail, TabLayout::class.java).any { it.tabCount == 2 } }
        AppRun.tapShown(Screen.shown(detail, TabLayout::class.java).single().getTabAt(1)!!.view)
        // The pager slides to the topics' page as the screen's frames draw it (Robolectric draws none itself).
        val pager = Screen.shown(detail, ViewPager::class.java).single()
        AppRun.waitUntil("the topics' page") { pager.computeScroll(); pager.scrollX == pager.width }
        fun row() = Screen.shown(detail, TopicStatusItemView::class.java).firstOrNull { "一次関数とは" in StudyRun.texts(it) }
        AppRun.waitUntil("the topic's row") { row() != null }
        AppRun.tapShown(AppRun.tree(row()!!).first { it.hasOnClickListeners() })
        val activity = AppRun.next() as LessonsActivity
        AppRun.waitUntil { (activity.contents() as? VideoChapterFragment)?.isResumed == true }
        val binding = DataBindingUtil.getBinding<ActivityLessonsPaneBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        assertFalse(binding.viewState!!.videoFullscreen)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, activity.requestedOrientation)
        assertFalse(binding.subtitleText.isEnabled)
        assertTrue(binding.titleText.isEnabled)
        AppRun.tapShown(binding.titleText)
        AppRun.waitUntil("the text chapter") { activity.contents() is TextChapterFragment }
    }

    /** The topic's PDF opens in the viewer under the video. */
    @Test
    fun topicPdfOpensInTheViewer() {
        val activity = StudyRun.open("hanako", "t-math-1")
        val pdf = activity.supportFragmentManager.findFragmentById(R.id.pdf_container) as PdfWebViewFragment
        fun loaded() = StudyRun.find(pdf.requireView(), WebView::class.java, visibleOnly = false).mapNotNull { shadowOf(it).lastLoadedUrl }
        AppRun.waitUntil { loaded().isNotEmpty() }
        val url = URLEncoder.encode("${AppRun.server.url}media/t-math-1.pdf", "UTF-8")
        assertTrue(loaded().toString(), loaded().single().contains(url))
    }

    /** The PDF pane's "Full screen" toggle gives the PDF the whole pane under the bar, and unchecked gives the video its place back. */
    @Test
    fun fullScreenToggleSwitchesThePdfToFullScreenAndBack() {
        val activity = StudyRun.open("aoi", "t-math-1")
        val toggle = activity.findViewById<android.widget.CheckBox>(R.id.fa)
        val contents = activity.findViewById<View>(R.id.contents_container)
        AppRun.waitUntil("the video's place") { contents.height > 0 }
        assertEquals("Full screen", toggle.text.toString())
        AppRun.tapShown(toggle)
        AppRun.waitUntil("the PDF in full screen") { contents.height == 0 }
        AppRun.tapShown(toggle)
        AppRun.waitUntil("the video back") { contents.height > 0 }
    }

    /** A text chapter (its PDF hidden) is still shown after the device turns and the screen is recreated. */
    @Test
    fun textChapterStaysShownWhenTheScreenIsRecreated() {
        AppRun.login("hanako", "hanako-pass1")
        val intent = LessonActivityLauncher.createReferrerIntent(AppRun.app(), "t-math-1", null, true)
        val controller = Robolectric.buildActivity(LessonsActivity::class.java, intent).setup()
        AppRun.waitUntil("no drawer rows") { StudyRun.drawerRows(controller.get()).isNotEmpty() }
        StudyRun.tapDrawerRow(controller.get(), "要点のまとめ")
        AppRun.waitUntil("the text chapter") { (controller.get().contents() as? TextChapterFragment)?.view?.isShown == true }
        val activity = controller.recreate().get()
        AppRun.waitUntil("the text chapter after the turn", 5_000) { (activity.contents() as? TextChapterFragment)?.view?.isShown == true }
    }

    /** After a new intent for another topic, a retry (as the error screen's) reloads that topic, not the first one. */
    @Test
    fun retryAfterANewIntentReloadsTheNewTopic() {
        val activity = StudyRun.open("hanako", "t-math-1")
        val binding = DataBindingUtil.getBinding<ActivityLessonsPaneBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        val intent = LessonActivityLauncher.createReferrerIntent(activity, "t-math-2", null, true)
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ClassParameter.from(Intent::class.java, intent))
        AppRun.waitUntil("the new topic") { binding.viewState!!.let { !it.isLoading && it.topicName == "傾きと切片" } }
        activity.reloadFromIntent()
        AppRun.waitUntil("the reloaded topic") { !binding.viewState!!.isLoading }
        assertEquals("傾きと切片", binding.viewState!!.topicName)
    }
}
