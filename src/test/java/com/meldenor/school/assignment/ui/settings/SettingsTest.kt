package com.meldenor.school.assignment.ui.settings

import androidx.appcompat.app.AppCompatActivity
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.Screens
import com.meldenor.school.assignment.ui.settings.about.CopyrightActivity
import com.meldenor.school.assignment.ui.settings.school.StudentGroupListActivity
import com.meldenor.school.assignment.ui.settings.video.VideoPreferenceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRun.startServer()
        }
    }

    private fun quality(activity: AppCompatActivity): ListPreference {
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as PreferenceFragmentCompat
        return fragment.findPreference(activity.getString(R.string.pref_key_video_quality))!!
    }

    /**
     * The settings screen lists its rows (a home user's without the student groups); the download
     * quality picked on the video settings is kept.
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
        // What the quality dialog does with the row the user picks.
        quality(video).callChangeListener("HIGH")

        AppRun.tap(settings, settings.getString(R.string.v))
        val again = AppRun.next() as AppCompatActivity
        assertEquals(again.getString(R.string.quality_high), quality(again).summary)
    }

    /** A notification switch, saved, reaches the server and shows as saved when the screen opens again. */
    @Test
    fun notificationChoiceReachesTheServerAndComesBack() {
        val settings = Screens.settings("ken")
        val before = AppRun.server.store.notificationSettings("u-ken").get("messages").asBoolean
        AppRun.tap(settings, settings.getString(R.string.q))
        AppRun.waitUntil { Screens.switches(settings).size == 4 }
        assertEquals(before, Screens.switches(settings)[2])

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
}
