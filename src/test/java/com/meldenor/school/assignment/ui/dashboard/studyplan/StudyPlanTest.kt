package com.meldenor.school.assignment.ui.dashboard.studyplan

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.dashboard.DashboardViewModel
import com.meldenor.school.assignment.ui.dashboard.TodoScreens
import com.meldenor.school.assignment.ui.dashboard.home.BasicHomeFragment
import com.meldenor.school.assignment.ui.dashboard.home.BasicHomeViewModel
import com.meldenor.school.assignment.ui.dashboard.home.MyCourseItemViewHolder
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

    /** The home's my-courses card that failed to load shows the courses once the user's courses come again and all loads succeed. */
    @Test
    fun homeCourseCardLeavesTheErrorOnceTheCoursesLoad() {
        val store = AppRun.server.store
        val ids = store.seed.getAsJsonArray("course_sets")[0].asJsonObject.getAsJsonArray("course_subsets")[0].asJsonObject.getAsJsonArray("course_ids")
        synchronized(store) { ids.add("c-gone") }
        try {
            val dashboard = AppRun.login("yuki", "yuki-pass1") as FragmentActivity
            val home = dashboard.supportFragmentManager.fragments.filterIsInstance<BasicHomeFragment>().single()
            val card = ViewModelProvider(home)[BasicHomeViewModel::class.java].getCourseItemsData()
            AppRun.waitUntil("the card shows no failure") { card.value is MyCourseItemViewHolder.State.Error }
            synchronized(store) { ids.remove(ids.size() - 1) }
            // As when sent study progress has the dashboard fetch the user's courses again.
            ViewModelProvider(dashboard)[DashboardViewModel::class.java].fetchUserCourses()
            AppRun.waitUntil("the card keeps the failure") { card.value is MyCourseItemViewHolder.State.Loaded }
        } finally {
            synchronized(store) { if (ids.last().asString == "c-gone") ids.remove(ids.size() - 1) }
        }
    }
}
