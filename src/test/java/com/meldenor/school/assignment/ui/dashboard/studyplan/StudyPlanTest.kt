package com.meldenor.school.assignment.ui.dashboard.studyplan

import android.view.View
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.dashboard.TodoScreens
import com.meldenor.school.assignment.ui.study.LessonsActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StudyPlanTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRun.startServer()
            // A paid subscriber: set among the tests alone, as the purchase stand-ins answer unpaid.
            AppRun.server.store.account("u-yuki").user.addProperty("paid", true)
        }
    }

    /** The study plan tab lists the guidance topics that the server plans, and a topic starts its lesson. */
    @Test
    fun studyPlanShowsTheGuidanceTopicsAndATopicStartsTheLesson() {
        val dashboard = AppRun.login("yuki", "yuki-pass1")
        dashboard.findViewById<View>(R.id.tab_study_plan).performClick()
        TodoScreens.waitFor(dashboard, "be動詞の使い分け")
        TodoScreens.tap(dashboard, "一次関数とは")
        val lesson = TodoScreens.startedIntent()
        assertEquals(LessonsActivity::class.java.name, lesson.component?.className)
        assertEquals("t-math-1", lesson.getStringExtra("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID"))
    }
}
