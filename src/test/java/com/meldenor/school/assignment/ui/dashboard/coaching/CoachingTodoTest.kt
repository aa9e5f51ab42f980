package com.meldenor.school.assignment.ui.dashboard.coaching

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.dashboard.TodoScreens
import com.meldenor.school.assignment.ui.dashboard.coaching.overview.CoachingTodoCourseOverviewFragment
import com.meldenor.school.assignment.ui.study.LessonsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class CoachingTodoTest : AppTest() {
    private fun dialogs(activity: FragmentActivity): List<DialogFragment> {
        fun all(manager: androidx.fragment.app.FragmentManager): List<androidx.fragment.app.Fragment> =
            manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        return all(activity.supportFragmentManager).filterIsInstance<DialogFragment>()
    }

    /** Taps [text] below the opened to-do's row (its course line, its topics): its list is scrolled to it, as a finger does. */
    private fun tapInOpenedTodo(dashboard: android.app.Activity, text: String) {
        val list = generateSequence(AppRun.tree(dashboard.window.decorView).first { it is TextView && it.text == "一次関数の演習" }.parent) { it.parent }
            .filterIsInstance<RecyclerView>().first()
        AppRun.waitUntil("\"$text\" not reached") {
            TodoScreens.texts(dashboard).any { it.contains(text) }.also { if (!it) list.scrollBy(0, list.height / 2) }
        }
        TodoScreens.tap(dashboard, text)
    }

    /** This week's to-do shows its due label; opened, it lists its topics, and a topic starts its lesson. */
    @Test
    fun thisWeekTodoOpensItsTopicsAndATopicStartsTheLesson() {
        val dashboard = AppRun.login("sora", "sora-pass1")
        val shown = TodoScreens.waitFor(dashboard, "一次関数の演習")
        assertTrue(shown.toString(), shown.contains(dashboard.getString(R.string.coaching_due_date_this_week_label)))

        TodoScreens.tap(dashboard, "一次関数の演習")
        tapInOpenedTodo(dashboard, "一次関数とは")
        val lesson = TodoScreens.startedIntent()
        assertEquals(LessonsActivity::class.java.name, lesson.component?.className)
        assertEquals("t-math-1", lesson.getStringExtra("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID"))
        assertEquals("ct-1", lesson.getStringExtra("com.meldenor.school.assignment.ui.study.topic_pane.SCHEDULE_ID"))
    }

    /** The course line of an opened to-do opens the course overview; the menu opens the Gantt chart. */
    @Test
    fun courseOverviewAndGanttChartOpen() {
        val dashboard = AppRun.login("sora", "sora-pass1") as FragmentActivity
        TodoScreens.tap(dashboard, "一次関数の演習")
        tapInOpenedTodo(dashboard, dashboard.getString(R.string.coaching_todo_course_overview))
        TodoScreens.settled(dashboard)
        assertTrue(dialogs(dashboard).toString(), dialogs(dashboard).any { it is CoachingTodoCourseOverviewFragment })
        dialogs(dashboard).forEach { it.dismiss() }

        shadowOf(dashboard).clickMenuItem(R.id.menu_gantt_chart)
        TodoScreens.settled(dashboard)
        assertTrue(dialogs(dashboard).toString(), dialogs(dashboard).any { it is GanttChartModalDialogFragment })
        // The chart's page stands under the dialog's close icon with a width.
        val gantt = dialogs(dashboard).first { it is GanttChartModalDialogFragment }
        val page = gantt.childFragmentManager.findFragmentById(R.id.gantt_chart_fragment)!!.requireView()
        assertTrue("chart page ${page.width}x${page.height}", page.width > 0)
    }

    /** The completed tab holds the to-dos that the server counts as done. */
    @Test
    fun completedTabShowsTheDoneTodos() {
        val dashboard = AppRun.login("sora", "sora-pass1")
        TodoScreens.tap(dashboard, dashboard.getString(R.string.coaching_todo_completed))
        TodoScreens.waitFor(dashboard, "英語の総まとめ")
    }

    /** With no subject chosen every not-yet-started to-do shows; choosing one subject leaves its to-dos alone. */
    @Test
    fun subjectFilterNarrowsTheNotYetStartedTodos() {
        val dashboard = AppRun.login("sora", "sora-pass1") as FragmentActivity
        TodoScreens.tap(dashboard, dashboard.getString(R.string.coaching_todo_not_yet_started))
        var shown = TodoScreens.waitFor(dashboard, "傾きの復習")
        assertTrue(shown.toString(), shown.contains("be動詞の確認"))

        TodoScreens.tap(dashboard, dashboard.getString(R.string.coaching_todo_filter_all_subjects))
        TodoScreens.tap(dashboard, "数学")
        TodoScreens.settled(dashboard, 500)
        dialogs(dashboard).first { it is CoachingTodoSubjectFilterBottomSheetFragment }
            .requireView().findViewById<android.view.View>(R.id.m9).performClick()
        shown = TodoScreens.settled(dashboard)
        assertTrue(shown.toString(), shown.contains("傾きの復習") && shown.contains("数学"))
        assertFalse(shown.toString(), shown.contains("be動詞の確認"))
    }
}
