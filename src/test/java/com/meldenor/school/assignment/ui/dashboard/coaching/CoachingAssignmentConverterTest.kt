/*
 * Checks how CoachingAssignmentConverterImpl maps a CoachingTodoItem to what its row shows: the
 * due-date label under each CoachingAssignmentDueDateType, the sub description, the progress, and
 * the sub contents of an opened to-do. Each test builds its items with item(), which fixes a due
 * time, a seven-id topicIds list and a course, and lets a block override fields. main() passes an
 * empty list as the third argument of toAssignment and reads only mainContents.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching

import android.content.Context
import com.meldenor.schema.ayacoaching.CoachingTodoItem
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingAssignmentDueDateType.HIDE_ALL
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingAssignmentDueDateType.ONLY_THIS_WEEK
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingAssignmentDueDateType.SHOW_ALL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment

/** The rules that turn a coaching to-do into what its row shows. */
class CoachingAssignmentConverterTest : AppTest() {
    private val context: Context get() = RuntimeEnvironment.getApplication()
    private val converter = CoachingAssignmentConverterImpl

    /**
     * The scheduled ids become ScheduledTopic entries named "name <id>", while topicIds always
     * lists t1 to t7 whatever is scheduled.
     */
    private fun item(scheduled: List<String>, block: CoachingTodoItem.() -> Unit = {}) = CoachingTodoItem("s-1").apply {
        name = "to-do"
        // This due time falls on March 5, which the month-day label check below expects as 3 and
        // 5.
        endAt = "2026-03-05T10:00:00.000+09:00"
        topicIds = listOf("t1", "t2", "t3", "t4", "t5", "t6", "t7")
        topics = scheduled.map { CoachingTodoItem.ScheduledTopic(it, "name $it") }
        course = CoachingTodoItem.Course().apply { id = "c-1"; name = "course" }
        block()
    }

    private fun main(type: CoachingAssignmentDueDateType, item: CoachingTodoItem) =
        converter.toAssignment(context, item, emptyList(), type).mainContents

    @Test
    fun dueDateShowsExpiredThenThisWeekThenTheDay() {
        val topics = listOf("t1")
        // Expired wins over this week under SHOW_ALL, even though the item is flagged as both.
        assertEquals(context.getString(R.string.coaching_due_date_expired_label),
            main(SHOW_ALL, item(topics) { expired = true; isInThisWeek = true }).dueDate?.text)
        assertEquals(context.getString(R.string.coaching_due_date_this_week_label),
            main(ONLY_THIS_WEEK, item(topics) { isInThisWeek = true }).dueDate?.text)
        assertEquals(context.getString(R.string.coaching_due_date_month_day, 3, 5), main(SHOW_ALL, item(topics)).dueDate?.text)
        // Outside this week ONLY_THIS_WEEK shows no date, and HIDE_ALL shows none even for an item
        // inside this week.
        assertNull(main(ONLY_THIS_WEEK, item(topics)).dueDate)
        assertNull(main(HIDE_ALL, item(topics) { isInThisWeek = true }).dueDate)
    }

    @Test
    fun subDescriptionNamesTheMaterialOrTheRangeOfTopics() {
        // The expected 2, and 2 to 4 below, match the one-based places of t2 and t4 in topicIds.
        assertEquals(String.format(context.getString(R.string.coaching_topic_range_single), 2),
            main(HIDE_ALL, item(listOf("t2"))).subDescription)
        assertEquals(String.format(context.getString(R.string.coaching_topic_range), 2, 4),
            main(HIDE_ALL, item(listOf("t2", "t3", "t4"))).subDescription)
        // The video flag and a null course each replace the topic range with a label of their own.
        assertEquals(context.getString(R.string.coaching_type_video),
            main(HIDE_ALL, item(listOf("t2")) { coachingVideo = true }).subDescription)
        assertEquals(context.getString(R.string.coaching_type_no_course),
            main(HIDE_ALL, item(listOf("t2")) { course = null }).subDescription)
    }

    @Test
    fun progressCountsTheCompletedTopics() {
        // One of four topics completed gives a rate of 25 with no icon; two of two give 100 with
        // the icon.
        val started = main(HIDE_ALL, item(listOf("t1", "t2", "t3", "t4")) { topics[0].completed = true }).progress
        assertEquals(25, started.achievementRate)
        assertEquals(false, started.showAchievementIcon)
        val done = main(HIDE_ALL, item(listOf("t1", "t2")) { topics.forEach { it.completed = true } }).progress
        assertEquals(100, done.achievementRate)
        assertEquals(true, done.showAchievementIcon)
    }

    /** The opened to-do keeps the listed order, drops topics the server no longer holds, and closes from six. */
    @Test
    fun fetchedTopicsKeepTheirOrderAndGetACloseButtonFromSix() {
        val listed = listOf("t1", "t2", "t3", "t4", "t5", "t6")
        val assignment = converter.toAssignment(context, item(listed), emptyList(), HIDE_ALL)
        // The detail lists the topics reversed and without t3, yet the result keeps the
        // assignment's order minus t3; t1, marked mastered, takes the mastered icon and t2 the
        // not-started one.
        val detail = item(listed.reversed() - "t3") { topics.first { it.topicId == "t1" }.mastered = true }
        val fetched = converter.toFetchedSubContents(listOf(assignment), detail)
        assertEquals(listed - "t3", fetched.scheduledTopicList.map { it.id })
        assertEquals(R.drawable.ic_coaching_topic_mastered, fetched.scheduledTopicList[0].statusIconRes)
        assertEquals(R.drawable.ic_coaching_topic_not_started, fetched.scheduledTopicList[1].statusIconRes)
        assertNotNull(fetched.closeButton)
        assertNull(fetched.announce)

        // With one topic and a course description, there is no close button and the announce shows
        // its point label.
        val short = converter.toAssignment(context, item(listOf("t1")), emptyList(), HIDE_ALL)
        val withSyllabus = converter.toFetchedSubContents(listOf(short), item(listOf("t1")) { course!!.description = "https://example.com/s" })
        assertNull(withSyllabus.closeButton)
        assertEquals(true, withSyllabus.announce?.showPointLabel)
    }
}
