/*
 * Builds and posts the app's notifications and sets up their channels. The topic, chapter and file
 * builders share one look on the download channel and return a builder for callers to finish. The
 * flush commit and general notifications are built complete on the general channel. On API 26 and
 * above, createNotificationChannels has to run before posting, because each builder names a
 * channel id from string resources. The "notification" preference reports whether notifications
 * are wanted, defaulting to on.
 */
package com.meldenor.school.assignment.lib

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.firebase.analytics.NotificationType
import com.meldenor.school.assignment.services.NotificationDismissedReceiver
import com.meldenor.school.assignment.ui.start.StartActivity
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import timber.log.Timber

/**
 * Functions allowing for the rendering of Notifications.
 */
object NotificationUi {

  private val timestampFormatter = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss")

  /**
   * Returns a pending intent that opens [StartActivity] for the given notification.
   */
  private fun createContentIntent(context: Context, notificationUuid: String): PendingIntent {
    // The request code is the FLUSH_COMMIT constant's hashCode, so every call matches the same
    // PendingIntent. FLAG_UPDATE_CURRENT then overwrites its extras, and only the latest
    // notification_uuid is delivered.
    val activityParams = NotificationType.FLUSH_COMMIT
    val notificationIntent = Intent(context, StartActivity::class.java).apply {
      // CLEAR_TOP closes any activities above an existing StartActivity in the task, instead of
      // stacking another copy on top.
      flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
      putExtra(
        /* name = */ "a",
        /* value = */ "none"
      )
      putExtra("notification_uuid", notificationUuid)
    }
    // FLAG_IMMUTABLE is needed on API 31 and above, where every PendingIntent must declare whether
    // it is mutable.
    return PendingIntent.getActivity(
      /* context = */ context,
      /* requestCode = */ activityParams.hashCode(),
      /* intent = */ notificationIntent,
      /* flags = */ PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
    )
  }

  /**
   * Constructs an NotificationCompat.Builder with the common elements to be extended on.
   */
  @JvmStatic
  fun buildTopicNotification(
    context: Context,
    topicName: String?,
    intent: PendingIntent?
  ): NotificationCompat.Builder {
    // The large icon is decoded again on each call. setOnlyAlertOnce lets callers re-post progress
    // under one id without sounding again, and the action runs the given intent, which may be
    // null.
    val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.notification_large_icon)
    return NotificationCompat.Builder(context, context.getString(R.string.download_channel_id))
      .setLargeIcon(largeIcon)
      .setSmallIcon(android.R.drawable.stat_sys_download)
      .setTicker("")
      .setContentTitle(context.getString(R.string.topic_notification_title))
      .setContentText(topicName)
      .setOnlyAlertOnce(true)
      .addAction(
        R.drawable.notification_action_icon,
        context.getString(R.string.topic_notification_action),
        intent
      )
  }

  /**
   * Constructs an NotificationCompat.Builder with the common elements to be extended on.
   */
  @JvmStatic
  fun buildChapterNotification(
    context: Context,
    topicName: String?,
    chapterName: String?,
    intent: PendingIntent?
  ): NotificationCompat.Builder {
    // Same layout as the topic builder, with the chapter name as sub text under its own title and
    // action strings.
    val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.notification_large_icon)
    return NotificationCompat.Builder(context, context.getString(R.string.download_channel_id))
      .setLargeIcon(largeIcon)
      .setSmallIcon(android.R.drawable.stat_sys_download)
      .setTicker("")
      .setContentTitle(context.getString(R.string.chapter_notification_title))
      .setContentText(topicName)
      .setSubText(chapterName)
      .setOnlyAlertOnce(true)
      .addAction(
        R.drawable.notification_action_icon,
        context.getString(R.string.chapter_notification_action),
        intent
      )
  }

  /**
   * Constructs an NotificationCompat.Builder with the common elements to be extended on.
   */
  fun buildFileNotification(
    context: Context,
    fileName: String?,
    intent: PendingIntent?
  ): NotificationCompat.Builder {
    val largeIcon = BitmapFactory.decodeResource(context.resources, R.drawable.notification_large_icon)
    return NotificationCompat.Builder(context, context.getString(R.string.download_channel_id))
      .setLargeIcon(largeIcon)
      .setSmallIcon(android.R.drawable.stat_sys_download)
      .setTicker("")
      .setContentTitle(context.getString(R.string.file_notification_title))
      .setContentText(fileName)
      .setOnlyAlertOnce(true)
      .addAction(
        R.drawable.notification_action_icon,
        context.getString(R.string.file_notification_action),
        intent
      )
  }

  /**
   * Builds the flush commit Notification
   */
  fun buildFlushCommitNotification(context: Context, notificationUuid: String): Notification {
    // The delete intent tells NotificationDismissedReceiver about a swipe-away with the same uuid
    // that the content intent carries; auto-cancel removes the notification once tapped.
    return NotificationCompat.Builder(context, context.getString(R.string.general_channel_id))
      .setContentTitle(context.getString(R.string.flush_commit_title))
      .setContentText(context.getString(R.string.flush_commit_text))
      .setSubText(context.getString(R.string.flush_commit_summary))
      .setSmallIcon(R.drawable.notification_small_icon)
      .setContentIntent(createContentIntent(context, notificationUuid))
      .setDeleteIntent(
        NotificationDismissedReceiver.createDeleteIntent(
          context,
          NotificationType.FLUSH_COMMIT,
          notificationUuid
        )
      )
      .setAutoCancel(true)
      .setPriority(NotificationCompat.PRIORITY_HIGH)
      .setColor(ContextCompat.getColor(context, R.color.notification_accent))
      .build()
  }

  @JvmStatic
  fun cancelAllNotifications(context: Context) {
    // Cancels every notification this app has posted, not only those built here.
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    manager.cancelAll()
  }

  /**
   * With the pattern above, type "log" gives log_ followed by eight date digits, an underscore and
   * six time digits from the local clock.
   */
  fun buildTimestampedName(type: String): String {
    return "${type}_${LocalDateTime.now().format(timestampFormatter)}"
  }

  fun createNotificationChannels(context: Context) {
    // A missing service or failed cast only logs a warning and skips channel creation.
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE)
      .let { (it as? NotificationManager) }
    if (manager == null) {
      Timber.w("NotificationManager is null.")
      return
    }
    // Creating a channel that already exists only updates its name, so this can run on each start;
    // the two low-importance channels make no sound.
    manager.createNotificationChannel(
      NotificationChannel(
        context.getString(R.string.general_channel_id),
        context.getString(R.string.general_channel_name),
        NotificationManager.IMPORTANCE_DEFAULT
      )
    )
    manager.createNotificationChannel(
      NotificationChannel(
        context.getString(R.string.download_channel_id),
        context.getString(R.string.download_channel_name),
        NotificationManager.IMPORTANCE_LOW
      )
    )
    manager.createNotificationChannel(
      NotificationChannel(
        context.getString(R.string.secondary_channel_id),
        context.getString(R.string.secondary_channel_name),
        NotificationManager.IMPORTANCE_LOW
      )
    )
  }

  fun showNotification(
    context: Context,
    contentIntent: PendingIntent?,
    title: String?,
    content: String?,
    iconId: Int,
    notificationId: Int,
    largeIcon: Bitmap?
  ) {
    val builder = NotificationCompat.Builder(context, context.getString(R.string.general_channel_id))
      .setContentTitle(title)
      .setContentText(content)
      .setSmallIcon(iconId)
      .setLargeIcon(largeIcon)
      .setContentIntent(contentIntent)
      .setPriority(NotificationCompat.PRIORITY_DEFAULT)
      .setAutoCancel(true)
      .setColor(ContextCompat.getColor(context, R.color.notification_accent))
    // With a large icon, the expanded view shows it as the big picture and hides the small
    // large-icon slot. Without one, the expanded view shows the full title and content text.
    if (largeIcon != null) {
      builder.setStyle(
        NotificationCompat.BigPictureStyle(builder)
          .bigPicture(largeIcon)
          .bigLargeIcon(null as Bitmap?)
      )
    } else {
      builder.setStyle(NotificationCompat.BigTextStyle().setBigContentTitle(title).bigText(content))
    }
    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    // Posting with an id that is already showing replaces that notification.
    manager.notify(notificationId, builder.build())
  }

  fun isNotificationEnabled(context: Context): Boolean {
    // Notifications count as enabled unless the preference has been saved as false.
    return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("notification", true)
  }
}
