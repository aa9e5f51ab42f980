package com.meldenor.school.assignment.ui.dashboard.todo

import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.dashboard.TodoScreens
import com.meldenor.school.assignment.ui.study.LessonsActivity
import com.meldenor.school.assignment.ui.study.StudyRun
import com.meldenor.school.assignment.ui.study.result.ResultFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    /**
     * The expired card counts the ended to-dos (an examination not sat, its topic's quiz done from the courses) and opens
     * them in their own list; a closed one asks before a topic opens.
     */
    @Test
    fun expiredCardOpensTheExpiredTodos() {
        AppRun.server.store.study.commit("u-ken", JsonParser.parseString(
            """{"commits": [{"uuid": "ken-t-math-2", "action": "topic_attempted", "params": {"topic_id": "t-math-2"}}]}""").asJsonObject)
        val dashboard = AppRun.login("ken", "ken-pass1")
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

    /** An examination sat (one of its two questions right), whose result is visible, opens its result from the submitted list on its score. */
    @Test
    fun examinationResultOpensOnItsScore() {
        AppRun.server.store.study.commit("u-hanako", JsonParser.parseString("""{"commits": [
            {"uuid": "hanako-td-2-q", "action": "question_answered", "params": {"question_id": "q-math-2-1", "choices": ["a-2-1-1"]}},
            {"uuid": "hanako-td-2", "action": "topic_attempted", "params": {"topic_id": "t-math-2", "schedule_id": "td-2"}}]}""").asJsonObject)
        val dashboard = AppRun.login("hanako", "hanako-pass1")
        shadowOf(dashboard).clickMenuItem(R.id.menu_submitted_todo)
        val submitted = AppRun.next() ?: error("no submitted list")
        TodoScreens.tap(submitted, "一次関数の小テスト")
        TodoScreens.tap(submitted, "傾きと切片")
        val lesson = AppRun.start(TodoScreens.startedIntent()) as LessonsActivity
        AppRun.waitUntil("the result") { lesson.supportFragmentManager.findFragmentById(R.id.contents_container) is ResultFragment }
        val result = lesson.supportFragmentManager.findFragmentById(R.id.contents_container)!!.requireView()
        AppRun.waitUntil("the score") { StudyRun.texts(result).any { it.startsWith("50") } }
    }
}
