package com.meldenor.school.assignment.ui.dashboard.todo

import androidx.fragment.app.FragmentActivity
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.dashboard.TodoScreens
import com.meldenor.school.assignment.ui.study.LessonsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SchoolTodoTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            AppRun.startServer()
        }

        private const val EXTRA = "com.meldenor.school.assignment.ui.study.topic_pane."
    }

    /** The active list holds the group's running to-do; opening it shows its topics, and a topic starts its lesson. */
    @Test
    fun activeTodoOpensItsTopicsAndATopicStartsTheLesson() {
        val dashboard = AppRun.login("ken", "ken-pass1")
        val shown = TodoScreens.waitFor(dashboard, "一次関数の復習")
        assertFalse(shown.toString(), shown.any { it.contains("一次関数の小テスト") })

        TodoScreens.tap(dashboard, "一次関数の復習")
        TodoScreens.tap(dashboard, "一次関数とは")
        val lesson = TodoScreens.startedIntent()
        assertEquals(LessonsActivity::class.java.name, lesson.component?.className)
        assertEquals("t-math-1", lesson.getStringExtra(EXTRA + "TOPIC_ID"))
        assertEquals("td-1", lesson.getStringExtra(EXTRA + "SCHEDULE_ID"))
    }

    /** The expired card counts the ended to-dos and opens them in their own list; a closed one asks before a topic opens. */
    @Test
    fun expiredCardOpensTheExpiredTodos() {
        val dashboard = AppRun.login("hanako", "hanako-pass1")
        val card = dashboard.resources.getQuantityString(R.plurals.todo_expired_items_count, 1, 1)
        TodoScreens.tap(dashboard, card)
        val expired = AppRun.next() ?: error("no expired list")
        assertEquals(TodoItemActivity::class.java, expired.javaClass)
        val shown = TodoScreens.waitFor(expired, "一次関数の小テスト")
        assertFalse(shown.toString(), shown.any { it.contains("一次関数の復習") })

        // Its submission is closed: a topic opens only once the user confirms.
        TodoScreens.tap(expired, "一次関数の小テスト")
        TodoScreens.tap(expired, "傾きと切片")
        val dialogs = (expired as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
        assertTrue(dialogs.toString(), dialogs.any { it is ClosedTodoConfirmationDialogFragment })
        TodoScreens.tapInDialog(expired, expired.getString(R.string.d))
        val lesson = TodoScreens.startedIntent()
        assertEquals(LessonsActivity::class.java.name, lesson.component?.className)
        assertEquals("td-2", lesson.getStringExtra(EXTRA + "SCHEDULE_ID"))
    }
}
