package com.meldenor.school.assignment.ui.dashboard.home

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.dashboard.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class YuiHomeTest : AppTest() {
    /**
     * A Yui user's dashboard opens on the coaching home: the coach's pictures card (none for mio) offers no retry, as
     * nothing failed; below it the course recommendations for the user's grade.
     */
    @Test
    fun homeShowsTheRecommendations() {
        val dashboard = AppRun.login("mio", "mio-pass1")
        val noImages = dashboard.getString(R.string.no_images)
        Screens.await(dashboard, noImages)
        val card = Screens.views(dashboard, TextView::class.java).first { it.text == noImages }.parent as View
        assertFalse(dashboard.getString(R.string.retry) in AppRun.tree(card).mapNotNull { (it as? TextView)?.text?.toString() })
        // They stand below the coaching card and the coach's pictures: the user scrolls the home down to them.
        AppRun.waitUntil("\"数学 一次関数\" not shown") {
            Screens.views(dashboard, RecyclerView::class.java).filter { it.parent is SwipeRefreshLayout }
                .forEach { list -> list.adapter?.let { list.scrollToPosition(it.itemCount - 1) } }
            "数学 一次関数" in AppRun.texts(dashboard)
        }
        val texts = AppRun.texts(dashboard)
        assertTrue(dashboard.getString(R.string.recommended_tab_starter_courses) in texts)
        assertTrue(dashboard.getString(R.string.recommended_tab_junior_high_exam_courses) in texts)
    }

    /** With the coach's message and a survey due (mio, as seeded), the coaching card shows the message and the survey row, and neither a retry nor the study schedule row. */
    @Test
    fun coachingCardShowsTheMessageAndTheSurvey() {
        val dashboard = AppRun.login("mio", "mio-pass1")
        val message = dashboard.getString(R.string.yui_home_unread_message_title)
        Screens.await(dashboard, message)
        val survey = dashboard.getString(R.string.common_survey_title)
        val card = Screens.views(dashboard, TextView::class.java).first { it.text == survey }.parent as View
        val texts = AppRun.tree(card).mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotEmpty) }
        assertEquals(listOf(survey, message, "佐藤先生"), texts)
    }
}
