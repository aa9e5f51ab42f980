/*
 * Downloads the PDF at a URL from each start intent into the app's PDF directory with OkHttp, and
 * reports progress, failure and completion through a single notification. onHandleIntent must set
 * the notification manager and builder before calling downloadPdf, because every notification
 * helper uses those lateinit fields. Bytes pass from the response body through a ProgressSink that
 * calls onProgress, which throttles notification updates and keeps a running speed average. A
 * broadcast receiver is registered in onCreate for the notification's cancel and delete actions
 * and stops the service. onDestroy then cancels the in-flight call held in currentCall.
 */
package com.meldenor.school.assignment.services

import android.app.IntentService
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import android.webkit.URLUtil
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.FileProvider
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.meldenor.media.PdfManager
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.core.ui.ext.registerReceiverCompat
import com.meldenor.school.assignment.db.sharedpreference.AcrossAccountSwitchValuePreference
import com.meldenor.school.assignment.io.ProgressCallback
import com.meldenor.school.assignment.io.ProgressSink
import com.meldenor.school.assignment.lib.FileUtils
import com.meldenor.school.assignment.lib.NotificationUi
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.NumberFormat
import javax.inject.Inject
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.ResponseBody
import okio.BufferedSink
import okio.buffer

/**
 * Intent service to download a PDF
 */
class DownloadPdfService :
  IntentService(
    "DownloadPdfService"
  ),
  ProgressCallback {

  @Inject
  lateinit var authenticatedUserProvider: AuthenticatedUserProvider

  @Inject
  lateinit var acrossAccountSwitchValuePreference: AcrossAccountSwitchValuePreference

  @Inject
  lateinit var okHttpClient: OkHttpClient

  private lateinit var notificationManager: NotificationManagerCompat

  private lateinit var notificationBuilder: NotificationCompat.Builder

  /**
   * Starts at the base id and is replaced in onCreate by the base plus the account's offset; for
   * example, an offset of 3 gives 6003.
   */
  private var notificationId = NotificationDownloadPdfId

  private val notificationReceiver = NotificationReceiver()

  /**
   * Time and byte count of the last accepted onProgress call; together they form the baseline for
   * the next speed sample.
   */
  private var lastUpdateTime: Long = 0

  private var lastBytes: Long = 0

  /**
   * Running average in bytes per second; 0 means no average yet, so the next sample seeds it.
   */
  private var smoothedSpeed: Long = 0

  /**
   * Volatile because onDestroy runs on the main thread while the call executes on the
   * IntentService worker thread.
   */
  @Volatile
  private var currentCall: Call? = null

  /**
   * Downloads the PDF and shows the result as a notification
   *
   * @param pdfUrl the download URL of the PDF
   */
  private fun downloadPdf(pdfUrl: String) {
    // Guessed the same way as in onHandleIntent, so the notification title and the saved file name
    // agree.
    val filename = guessPdfFileName(pdfUrl)

    // Prepare output directory
    val file = prepareFile(filename)
    // prepareFile returns null when PdfManager gives no file, so no request is made.
    if (file == null) {
      showFailedNotification(filename)
      return
    }

    // Prepare request
    val request = Request.Builder()
      .header(ContentTypeHeader, MimeTypePdf)
      .url(pdfUrl)
      .build()

    // The call runs synchronously, so onHandleIntent returns only once the result is shown.
    val downloadCall = okHttpClient.newCall(request)
    // Stored before execute so onDestroy can cancel it; OkHttp then fails the execute or the body
    // read with an IOException, which ends in the failed notification.
    currentCall = downloadCall
    try {
      // use closes the response whether the body is written or rejected.
      FirebasePerfOkHttpClient.execute(downloadCall).use { response ->
        val responseBody = response.body
        // A missing body, a non-2xx status or too little space all end in the same failed
        // notification.
        if (responseBody != null && response.isSuccessful && responseBody.hasEnoughSpace()) {
          val outputFile = responseBody.writeToFile(file)
          // writeToFile returns null on any failure caught by its runCatching, not only
          // IOException.
          if (outputFile == null) {
            showFailedNotification(filename)
          } else {
            showCompletedNotification(file, filename)
          }
        } else {
          showFailedNotification(filename)
        }
      }
    } catch (e: IOException) {
      // Only IOException is caught here; other exceptions from execute propagate out of
      // onHandleIntent.
      showFailedNotification(filename)
    }
  }

  /**
   * Called by ProgressSink during writeAll on the worker thread. A call is accepted only when more
   * than 500 ms have passed since the last accepted one. Example: 300000 bytes in 600 ms gives
   * 300000 * 1000 / 600 = 500000 bytes per second.
   */
  override fun onProgress(
    currentBytes: Long,
    totalBytes: Long
  ) {
    val currentTime = SystemClock.elapsedRealtime()

    // Determine if we should update the user based on time taken since last update
    if (currentTime - lastUpdateTime > NotifyProgressIntervalMillis) {
      // Compute speed in bytes per second
      val speed = (
        (currentBytes - lastBytes) * MillisecondsPerSecond
      ) / (currentTime - lastUpdateTime)

      // lastUpdateTime starts at 0, so the first accepted call measures from boot and only sets
      // the baseline; it shows no progress and leaves the average unset.
      if (lastUpdateTime != 0L) {
        // Weights the old average 3/4 and the new sample 1/4; for example, an average of 400000
        // and a sample of 800000 give (1200000 + 800000) / 4 = 500000.
        smoothedSpeed = if (smoothedSpeed != 0L) {
          ((SpeedSmoothingFactor - 1) * smoothedSpeed + speed) / SpeedSmoothingFactor
        } else {
          // The first sample seeds the average. A sample of 0 leaves the average at 0, so the next
          // sample seeds it again.
          speed
        }
        updateProgressNotification(currentBytes, totalBytes, smoothedSpeed)
      }

      // The baseline moves on every accepted call, including the first one that showed nothing.
      lastUpdateTime = currentTime
      lastBytes = currentBytes
    }
  }

  override fun onCreate() {
    super.onCreate()
    // Injection must come before the next line, which reads the injected preference.
    getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    notificationId = NotificationDownloadPdfId + acrossAccountSwitchValuePreference.notificationIdOffset
    // Registered for the service's lifetime and paired with unregister in onDestroy.
    notificationReceiver.register(this)
  }

  override fun onDestroy() {
    // Makes the blocking execute or writeAll on the worker thread fail, so the download stops
    // after the service is stopped.
    currentCall?.cancel()
    notificationReceiver.unregister(this)
    super.onDestroy()
  }

  override fun onHandleIntent(intent: Intent?) {
    // A null intent or a missing URL extra returns without showing any notification.
    if (intent == null) {
      return
    }

    // Get params
    val url = intent.getStringExtra(ArgumentUrl) ?: return
    // Set here, before downloadPdf, because the progress, failed and completed helpers all use
    // this manager and the builder below.
    notificationManager = NotificationManagerCompat.from(applicationContext)

    // Prepare notification
    val filename = guessPdfFileName(url)
    // One builder carries the cancel action and is mutated by every later progress, failure and
    // completion update.
    notificationBuilder = NotificationUi.buildFileNotification(
      context = applicationContext,
      fileName = filename,
      intent = NotificationReceiver.createCancelPendingIntent(applicationContext)
    )

    // Start download temp file and update notification
    downloadPdf(url)
  }

  /**
   * Checks whether the PDF directory has room for the response body
   */
  private fun ResponseBody.hasEnoughSpace(): Boolean {
    // OkHttp reports -1 when the length is unknown, and that value is passed to FileUtils
    // unchanged.
    val fileSize = contentLength()
    val pdfDir = PdfManager.getPdfDirectory(applicationContext)
    return FileUtils.hasSpaceFor30Mb(pdfDir, fileSize)
  }

  /**
   * @param filename the PDF filename
   */
  private fun showFailedNotification(filename: String) {
    // Clears ongoing and the progress bar and enables auto-cancel, so the user can dismiss the
    // result.
    val failedText = applicationContext.getString(R.string.pdf_download_failed)
    notificationBuilder
      .setAutoCancel(true) // Allow cancelling
      .setContentTitle(failedText)
      .setContentText(filename)
      .setOngoing(false)
      .setProgress(0, 0, false) // Hide progress
      .setStyle(
        NotificationCompat.BigTextStyle()
          .bigText(failedText)
          .setSummaryText(failedText)
      )
      .setSmallIcon(android.R.drawable.ic_menu_close_clear_cancel)
    // The same id replaces the progress notification instead of adding a new one.
    notificationManager.notify(notificationId, notificationBuilder.build())
  }

  /**
   * @param file the local PDF file
   * @param filename the PDF filename
   */
  private fun showCompletedNotification(file: File, filename: String) {
    // Tapping opens the file. Dismissing sends the delete broadcast, which stops the service.
    notificationBuilder
      .setContentIntent(createOpenFileIntent(file))
      .setDeleteIntent(NotificationReceiver.createDeletePendingIntent(applicationContext))
      .setAutoCancel(true) // Allow cancelling
      .setContentTitle(applicationContext.getString(R.string.pdf_download_completed))
      .setContentText(filename)
      .setOngoing(false)
      .setProgress(0, 0, false) // Hide progress
      .setSmallIcon(android.R.drawable.stat_sys_download_done)
    notificationManager.notify(notificationId, notificationBuilder.build())
  }

  /**
   * @param pdfUrl the download URL of the PDF
   * @return guessed filename
   */
  private fun guessPdfFileName(pdfUrl: String): String {
    // Passes no content disposition, so the name comes only from the URL and the PDF MIME type.
    return URLUtil.guessFileName(
      /* url = */ pdfUrl,
      /* contentDisposition = */ null,
      /* mimeType = */ MimeTypePdf
    )
  }

  /**
   * @param filename the PDF filename
   */
  private fun prepareFile(filename: String): File? {
    // A null from PdfManager propagates. An existing file of the same name is removed before a new
    // one is written.
    val file = PdfManager.getPdfFile(applicationContext, filename) ?: return null
    if (file.exists()) {
      file.delete()
    }
    return file
  }

  /**
   * @param file the local PDF file
   */
  private fun ResponseBody.writeToFile(file: File): File? {
    // Declared outside runCatching so the also block can close the sink even when writeAll throws.
    var fileSink: BufferedSink? = null

    return runCatching {
      // Reports bytes written to this service's onProgress, with the declared content length as
      // the total.
      fileSink = ProgressSink(
        FileOutputStream(file),
        this@writeToFile.contentLength(),
        this@DownloadPdfService
      ).buffer()
      fileSink?.writeAll(this@writeToFile.source())

      file
    }
      .also {
        FileUtils.closeQuietly(this@writeToFile)
        fileSink?.let { sink -> FileUtils.closeQuietly(sink) }
      }
      .onFailure {
        // Only an IOException deletes the partly written file. Other failures keep it and still
        // return null.
        if (it is IOException) {
          FileUtils.deleteFile(file)
        }
      }
      .getOrNull()
  }

  /**
   * @param millis the remaining uncompleted amount
   */
  private fun formatRemainingTime(millis: Long): String {
    // Rounds to the nearest whole unit by adding half a unit first. For example, 5400000 ms
    // becomes 2 hours, 89999 ms becomes 1 minute and 59600 ms becomes 60 seconds.
    var remainingMillis = millis
    val resources = applicationContext.resources
    return when {
      remainingMillis >= MillisecondsPerHour -> {
        remainingMillis += MillisecondsPerHour / 2
        val value = (remainingMillis / MillisecondsPerHour).toInt()
        resources.getQuantityString(R.plurals.duration_hours, value, value)
      }

      remainingMillis >= MillisecondsPerMinute -> {
        remainingMillis += MillisecondsPerMinute / 2
        val value = (remainingMillis / MillisecondsPerMinute).toInt()
        resources.getQuantityString(R.plurals.duration_minutes, value, value)
      }

      else -> {
        remainingMillis += MillisecondsPerSecond / 2
        val value = (remainingMillis / MillisecondsPerSecond).toInt()
        resources.getQuantityString(R.plurals.duration_seconds, value, value)
      }
    }
  }

  /**
   * @param currentBytes current progress in bytes
   * @param totalBytes total size in bytes
   * @param speed download speed in bytes per second
   */
  private fun updateProgressNotification(
    currentBytes: Long,
    totalBytes: Long,
    speed: Long
  ) {
    // When the total is unknown (0 or less), the bar stays at 0 and both text fields are cleared.
    var remainingText: String? = null
    var percentageText: String? = null
    var progress = 0

    if (totalBytes > 0) {
      // Locale percent formatting; for example, 0.25 shows as 25%.
      percentageText = NumberFormat.getPercentInstance().format(currentBytes.toDouble() / totalBytes)

      if (speed > 0) {
        // Example: a total of 10000000, current 4000000 and speed 500000 give 6000000 * 1000 /
        // 500000 = 12000 ms, shown as 12 seconds.
        val remainingMillis = ((totalBytes - currentBytes) * MillisecondsPerSecond) / speed
        remainingText = applicationContext.getString(
          R.string.pdf_download_time_remaining,
          formatRemainingTime(remainingMillis)
        )
      }
      // Integer division truncates, so 999 of 1000 bytes shows as 99.
      progress = ((currentBytes * 100) / totalBytes).toInt()
    }

    notificationBuilder.setProgress(100, progress, false)
    notificationBuilder.setContentText(remainingText)
    notificationBuilder.setSubText(percentageText)
    notificationManager.notify(notificationId, notificationBuilder.build())
  }

  companion object {

    /**
     * Extra key written by createDownloadIntent and read in onHandleIntent.
     */
    private const val ArgumentUrl = "arg_url"

    /**
     * Set only on the intent from createCancelIntent; onHandleIntent never reads the action.
     */
    private const val ActionCancel = "action_cancel"

    /**
     * Broadcast actions sent by the notification's pending intents and matched by
     * NotificationReceiver's filter.
     */
    private const val ActionDeleteNotification = "pdf.action_delete_notification"

    private const val ActionCancelNotification = "pdf.action_cancel_notification"

    private const val NotificationDownloadPdfId = 6000

    private const val ContentTypeHeader = "Content-Type"

    private const val MimeTypePdf = "application/pdf"

    /**
     * Minimum gap between accepted progress callbacks.
     */
    private const val NotifyProgressIntervalMillis = 500L

    /**
     * The new sample gets weight 1/SpeedSmoothingFactor in the running average.
     */
    private const val SpeedSmoothingFactor = 4L

    private const val MillisecondsPerSecond = 1000L

    private const val MillisecondsPerMinute = 60000L

    private const val MillisecondsPerHour = 3600000L

    /**
     * Factory method for downloading PDF files
     * @param context  the application context
     * @param url the pdf to download
     */
    fun createDownloadIntent(
      context: Context,
      url: String
    ): Intent {
      return Intent(context, DownloadPdfService::class.java).apply {
        putExtra(ArgumentUrl, url)
      }
    }

    /**
     * Factory method for cancel the current task
     * @param context  the application context
     */
    fun createCancelIntent(context: Context): Intent {
      // Used with stopService, which identifies the service by its component.
      return Intent(context, DownloadPdfService::class.java).apply {
        action = ActionCancel
      }
    }
  }

  private class NotificationReceiver : BroadcastReceiver() {

    fun register(context: Context) {
      // Filters for the delete and cancel actions built by the pending intents below.
      context.registerReceiverCompat(
        /* receiver = */ this,
        /* intentFilter = */ IntentFilter().apply {
          addAction(ActionDeleteNotification)
          addAction(ActionCancelNotification)
        },
        false
      )
    }

    fun unregister(context: Context) {
      context.unregisterReceiver(this)
    }

    override fun onReceive(
      context: Context,
      intent: Intent
    ) {
      // Dismissing the finished notification and tapping cancel both stop the service.
      when (intent.action) {
        ActionDeleteNotification -> stopDownloadService(context)
        ActionCancelNotification -> stopDownloadService(context)
      }
    }

    private fun stopDownloadService(context: Context) {
      // Cancel download
      val serviceIntent = createCancelIntent(context)
      // Stopping the service leads to onDestroy, which cancels currentCall.
      context.stopService(serviceIntent)
    }

    companion object {

      fun createDeletePendingIntent(context: Context): PendingIntent {
        // Both pending intents use request code 0 but differ by action, so they are separate.
        // FLAG_CANCEL_CURRENT replaces an earlier one with the same action.
        val noticeEvent = Intent(ActionDeleteNotification)
        return PendingIntent.getBroadcast(
          /* context = */ context,
          /* requestCode = */ 0,
          /* intent = */ noticeEvent,
          /* flags = */
          PendingIntent.FLAG_CANCEL_CURRENT or
            android.app.PendingIntent.FLAG_IMMUTABLE
        )
      }

      fun createCancelPendingIntent(context: Context): PendingIntent {
        val noticeEvent = Intent(ActionCancelNotification)
        return PendingIntent.getBroadcast(
          /* context = */ context,
          /* requestCode = */ 0,
          /* intent = */ noticeEvent,
          /* flags = */
          PendingIntent.FLAG_CANCEL_CURRENT or
            android.app.PendingIntent.FLAG_IMMUTABLE
        )
      }
    }
  }

  /**
   * @param file the local PDF file
   */
  private fun createOpenFileIntent(file: File): PendingIntent {
    val viewIntent = Intent(Intent.ACTION_VIEW)
    viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    // The authority is the package name plus ".fileprovider"; FileProvider throws if no provider
    // with that authority covers the file.
    val contentUri = FileProvider.getUriForFile(
      applicationContext,
      applicationContext.packageName + ".fileprovider",
      file
    )
    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    // Lets the viewer app read the content URI without broad storage access.
    viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    viewIntent.setDataAndType(contentUri, MimeTypePdf)
    return PendingIntent.getActivity(
      /* context = */ applicationContext,
      /* requestCode = */ 0,
      /* intent = */ viewIntent,
      /* flags = */
      PendingIntent.FLAG_UPDATE_CURRENT or
        android.app.PendingIntent.FLAG_IMMUTABLE
    )
  }
}
