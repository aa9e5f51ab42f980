/*
 * Posts a reminder to flush commits each time a daily alarm starts this service. The reminder is
 * shown only when notifications are enabled, a user is logged in, CommitDao returns commits for
 * that user, and the user has the membership checked. scheduleDueDateAlarm sets an inexact
 * repeating wake-up alarm at a configured time of day, and each firing runs onHandleIntent once.
 * Every reminder gets a random notification id. A timestamped name ties the notification to the
 * analytics event logged with it.
 */
package com.meldenor.school.assignment.services

import android.app.AlarmManager
import android.app.IntentService
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.meldenor.school.assignment.EnvConstPreference
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.commit.model.CommitDao
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.NotificationType
import com.meldenor.school.assignment.lib.NotificationUi
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * A service for commit due date check notification.
 */
class DueDateNotifyService : IntentService("DueDateNotifyService") {

  @Inject
  internal lateinit var commitDao: CommitDao.Requirements

  init {
    // If the process dies during onHandleIntent, the intent is delivered again.
    setIntentRedelivery(true)
  }

  override fun onCreate() {
    super.onCreate()
    // Injects commitDao before onHandleIntent uses it.
    getQLearnApp().appComponent.inject(this)

    // Asks the system to stop this service when no user is logged in.
    if (!getQLearnApp().isLoggedIn()) {
      stopService(
        Intent(
          this,
          DueDateNotifyService::class.java
        )
      )
    }
  }

  override fun onHandleIntent(intent: Intent?) {
    if (!NotificationUi.isNotificationEnabled(this)) {
      return
    }

    // With no current user, nothing is shown.
    getQLearnApp().authenticatedUserProvider.currentUser?.let { currentUser ->
      if (CommitDao(commitDao).findCommits(currentUser.id, 1).isNotEmpty()) {
        if (currentUser.hasAyaOrganizationMembership()) {
          showFlushCommitNotification()
        }
      }
    }
  }

  private fun showFlushCommitNotification() {
    val notificationType = NotificationType.FLUSH_COMMIT.toLowerCaseName()
    // The same name goes into the notification and the logged event, so the two can be matched.
    val notificationUuid = NotificationUi.buildTimestampedName(notificationType)
    val notificationManager = application.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    // A random id means each reminder is added as a new notification instead of replacing the last
    // one.
    val notificationId = Random().nextInt()
    notificationManager.notify(
      notificationId,
      NotificationUi.buildFlushCommitNotification(
        context = application,
        notificationUuid = notificationUuid
      )
    )

    // Log notification shown
    logNotificationShown(notificationUuid)
  }

  private fun logNotificationShown(notificationUuid: String) {
    Logger.getInstance().log(
      Event.newBuilder()
        .setType(Event.Type.NOTIFICATION_SHOWN)
        .setTriggerReason(NotificationType.FLUSH_COMMIT.toLowerCaseName())
        .setNotificationUuid(notificationUuid)
    )
  }

  companion object {

    fun scheduleDueDateAlarm(
      app: QLearnApp,
      envConstPreference: EnvConstPreference
    ) {
      val now = System.currentTimeMillis()
      var startMillis = now

      // Read as a time of day in milliseconds after local midnight.
      val interval = envConstPreference.assignmentNotifyTimeMillis

      val intervalSec = TimeUnit.MILLISECONDS.toSeconds(interval)
      // A negative value skips the time-of-day calculation, so the first alarm is due now.
      // Example: 32400000 ms is 32400 s (09:00); at 10:00, second-of-day 36000 is at least 32400,
      // so the start moves to 09:00 the next day.
      if (intervalSec >= 0) {
        // If the current time of day has already reached intervalSec, start on the next day
        val date = LocalDateTime.ofInstant(
          Instant.ofEpochMilli(now),
          ZoneId.systemDefault()
        )
        val dateOnly: LocalDate = date.toLocalDate()
        startMillis = ZonedDateTime
          .of(
            if (date.toLocalTime().toSecondOfDay() >= intervalSec) dateOnly.plusDays(1) else dateOnly,
            LocalTime.ofSecondOfDay(intervalSec),
            ZoneId.systemDefault()
          )
          .toEpochSecond() * 1000
      }

      val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
      // The same request code and intent yield the same pending intent, so calling this again
      // replaces the earlier alarm.
      val pendingIntent = PendingIntent.getService(
        app,
        0,
        Intent(app, DueDateNotifyService::class.java),
        PendingIntent.FLAG_IMMUTABLE
      )
      // Inexact, so the system may shift each daily firing. RTC_WAKEUP wakes the device at the
      // wall-clock time.
      alarmManager.setInexactRepeating(
        AlarmManager.RTC_WAKEUP,
        startMillis,
        AlarmManager.INTERVAL_DAY,
        pendingIntent
      )
    }
  }
}
