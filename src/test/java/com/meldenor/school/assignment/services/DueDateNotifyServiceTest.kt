/*
 * Checks the daily reminder for unsent study commits without waiting for the alarm. The test finds
 * the repeating alarm the app set at startup, builds DueDateNotifyService from that alarm's saved
 * intent, and counts the notifications posted under the flush-commit title. One test first queues
 * a commit in the shared database; the other leaves the queue empty.
 */
package com.meldenor.school.assignment.services

import android.app.AlarmManager
import android.app.Notification
import android.content.Context
import com.meldenor.schema.CommitAction
import com.meldenor.schema.CommitRequest
import com.meldenor.school.assignment.AppRun
import com.meldenor.school.assignment.AppTest
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.commit.model.CommitDao
import com.meldenor.school.assignment.firebase.messaging.PushMessagingServiceTest.Companion.awaitValue
import com.meldenor.school.assignment.firebase.messaging.PushMessagingServiceTest.Companion.notifications
import com.meldenor.school.assignment.services.BackgroundWorkersTest.Companion.acrossAccountDatabase
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DueDateNotifyServiceTest : AppTest() {
    @Before
    fun signIn() {
        AppRun.login("hanako", "hanako-pass1")
    }

    /** Runs the service that the reminder the app scheduled at start would start. */
    private fun fireReminder() {
        val alarmManager = shadowOf(AppRun.app().getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // single() requires exactly one scheduled alarm aimed at DueDateNotifyService, so a
        // missing or duplicated alarm fails here before the service runs.
        val alarm = alarmManager.scheduledAlarms.single {
            shadowOf(it.operation).savedIntent.component?.className == DueDateNotifyService::class.java.name
        }
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.intervalMs)
        val intent = shadowOf(alarm.operation).savedIntent
        val service = Robolectric.buildService(DueDateNotifyService::class.java, intent).create().startCommand(0, 1).get()
        // The test waits until the service has stopped itself before counting, so the counts below
        // see what it posted.
        awaitValue { true.takeIf { shadowOf(service).isStoppedBySelf } }
    }

    private fun reminders(): List<Notification> {
        val title = AppRun.app().getString(R.string.flush_commit_title)
        // Only notifications with the reminder's title are counted, so notifications posted for
        // other reasons do not change the counts.
        return notifications().filter { it.extras.getString(Notification.EXTRA_TITLE) == title }
    }

    @Test
    fun reminderPostsItsNotificationForUnsentCommits() {
        CommitDao(acrossAccountDatabase()).saveCommit(
            CommitRequest(
                UUID.randomUUID().toString(), CommitAction.TOPIC_ATTEMPTED, System.currentTimeMillis() / 1000,
                CommitRequest.Params(topicId = "t-math-1"), "u-hanako"
            )
        )
        fireReminder()
        assertEquals(1, reminders().size)
    }

    @Test
    fun reminderPostsNothingWithoutUnsentCommits() {
        fireReminder()
        assertTrue(reminders().isEmpty())
    }
}
