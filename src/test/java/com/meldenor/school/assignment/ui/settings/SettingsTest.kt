package com.meldenor.school.assignment.ui.settings

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.preference.CheckBoxPreference
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.ui.Screens
import com.meldenor.school.assignment.ui.dashboard.courses.Screen.tapExactly
import com.meldenor.school.assignment.ui.settings.about.CopyrightActivity
import com.meldenor.school.assignment.ui.settings.coaching.CoachingSubjectsActivity
import com.meldenor.school.assignment.ui.settings.school.StudentGroupListActivity
import com.meldenor.school.assignment.ui.settings.video.VideoPreferenceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.greenrobot.eventbus.Subscribe

class SettingsTest : AppTest() {
    private fun quality(activity: AppCompatActivity): ListPreference {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat
        return fragment.findPreference(activity.getString(R.string.pref_key_video_quality))!!
    }

    /**
     * The settings screen lists its rows (a home user's without the student groups); the download
     * quality picked on the video settings is kept. Its check boxes: download over Wi-Fi only, and
     * delete expired videos, whose change is logged under the key that the deletion reads.
     */
    @Test
    fun videoQualityIsKept() {
        val settings = Screens.settings("taro")
        val rows = AppRun.texts(settings)
        assertTrue(rows.containsAll(listOf(settings.getString(R.string.v), settings.getString(R.string.q))))
        assertFalse(rows.contains(settings.getString(R.string.s)))

        AppRun.tap(settings, settings.getString(R.string.v))
        val video = AppRun.next() as AppCompatActivity
        assertEquals(VideoPreferenceActivity::class.java, video.javaClass)
        assertEquals(video.getString(R.string.quality_middle), quality(video).summary)
        val fragment = video.supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat
        val boxes = (0 until fragment.preferenceScreen.preferenceCount).map { fragment.preferenceScreen.getPreference(it) }.filterIsInstance<CheckBoxPreference>()
        assertEquals(listOf(video.getString(R.string.pref_key_first_option) to false, video.getString(R.string.pref_key_second_option) to true),
            boxes.map { it.key to (it.onPreferenceChangeListener != null) })
        // What the quality dialog does with the row the user picks.
        quality(video).callChangeListener("HIGH")

        AppRun.tap(settings, settings.getString(R.string.v))
        val again = AppRun.next() as AppCompatActivity
        assertEquals(again.getString(R.string.quality_high), quality(again).summary)
    }

    /**
     * A notification switch, saved, reaches the server and shows as saved when the screen opens again. The
     * notification group's caption is the screen's description.
     */
    @Test
    fun notificationChoiceReachesTheServerAndComesBack() {
        val settings = Screens.settings("ken")
        val before = AppRun.server.store.notificationSettings("u-ken").get("messages").asBoolean
        AppRun.tap(settings, settings.getString(R.string.q))
        AppRun.waitUntil { Screens.switches(settings).size == 4 }
        assertEquals(before, Screens.switches(settings)[2])
        assertTrue(AppRun.texts(settings).contains(settings.getString(R.string.other_settings_description)))

        AppRun.tap(settings, settings.getString(R.string.other_settings_message_notification))
        AppRun.tap(settings, settings.getString(R.string.other_settings_save))

        AppRun.waitUntil { AppRun.server.store.notificationSettings("u-ken").get("messages").asBoolean != before }
        AppRun.waitUntil { AppRun.texts(settings).contains(settings.getString(R.string.q)) }
        AppRun.tap(settings, settings.getString(R.string.q))
        AppRun.waitUntil { Screens.switches(settings).size == 4 }
        assertEquals(!before, Screens.switches(settings)[2])
    }

    /** A school user's student groups row lists the groups the server holds. */
    @Test
    fun studentGroupsAreListed() {
        val school = Screens.settings("hanako")
        AppRun.tap(school, school.getString(R.string.s))
        val groups = AppRun.next()!!
        assertEquals(StudentGroupListActivity::class.java, groups.javaClass)
        AppRun.waitUntil { AppRun.texts(groups).contains("2年A組") }
        assertEquals(View.GONE, groups.findViewById<View>(R.id.student_group_progress_bar).visibility)
    }

    /** The about row shows the version and opens the copyright notices. */
    @Test
    fun aboutShowsTheVersionAndOpensTheCopyright() {
        val settings = Screens.settings("taro")
        AppRun.tap(settings, settings.getString(R.string.d))
        val about = AppRun.next()!!
        assertTrue(AppRun.texts(about).contains("25.03.00"))

        Screens.tapView(about.window.decorView, about.getString(R.string.about_copyright))

        assertEquals(CopyrightActivity::class.java, AppRun.next()?.javaClass)
    }

    /** The events that the app's logger sends while this is registered on its bus. */
    class SentEvents {
        private val sent = mutableListOf<Event>()

        @Subscribe
        fun onSend(send: Logger.SendEvent) {
            synchronized(sent) { sent += send.event }
        }

        fun ofType(type: Event.Type): List<Event> = synchronized(sent) { sent.filter { it.type == type } }
    }

    /** The screen's check boxes: the clickable composables that are no button or field and hold no text. */
    private fun checkBoxes(activity: Activity): List<SemanticsNode> {
        fun bare(node: SemanticsNode): Boolean = listOf(SemanticsProperties.Text, SemanticsProperties.EditableText,
            SemanticsProperties.ContentDescription, SemanticsProperties.Role).none { it in node.config } && node.children.all(::bare)
        return AppRun.composeNodes(activity).filter { SemanticsActions.OnClick in it.config && bare(it) }
    }

    /**
     * Feedback written and agreed to is sent: the completed screen shows, and the text goes out as the app's
     * feedback event (the app sends feedback to its analytics, not to its server).
     */
    @Test
    fun feedbackIsSent() {
        val listener = SentEvents()
        val settings = Screens.settings("taro")
        Logger.getInstance().eventBus.register(listener)
        try {
            tapExactly(settings.getString(R.string.g))
            AppRun.waitUntil("the feedback screen") { AppRun.texts(settings).contains(settings.getString(R.string.feedback_heading)) }
            AppRun.type(settings, 0, "動画の速度を変えたい")
            val boxes = checkBoxes(settings)
            assertEquals(2, boxes.size)
            boxes.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
            tapExactly(settings.getString(R.string.feedback_submit))

            // The completed screen: its title and its button back to the top.
            AppRun.waitUntil("the feedback completed screen") {
                AppRun.texts(settings).containsAll(listOf(settings.getString(R.string.a), settings.getString(R.string.b)))
            }
            val feedback = listener.ofType(Event.Type.ASO_CLICKED)
            assertEquals(listOf("動画の速度を変えたい"), feedback.map { it.comment })
        } finally {
            Logger.getInstance().eventBus.unregister(listener)
        }
    }

    /**
     * A coaching user's coaching row opens the coaching subjects, which show the first-choice college and
     * department and the subjects of both exams from the user's coaching profile on the server.
     */
    @Test
    fun coachingSubjectsAreShown() {
        val settings = Screens.settings("sora")
        tapExactly(settings.getString(R.string.c))
        val subjects = AppRun.next()!!
        assertEquals(CoachingSubjectsActivity::class.java, subjects.javaClass)
        AppRun.waitUntil("the college and the subjects of both exams") {
            AppRun.texts(subjects).containsAll(listOf("東都大学", "理学部", "数学IA", "英語リーディング", "数学III"))
        }
    }
}
