/*
 * Runs as a WorkManager job that, for a signed-in user, removes PDFs and downloaded videos that
 * the managers report as expired at the current time. doWork injects its dependencies first,
 * because the @Inject fields are unset until then. It reads the clock once, so PDFs and videos are
 * judged against the same instant. Video cleanup runs only when the preference enables it. Any
 * exception is logged and reported, and the run ends as a failure.
 */
package com.meldenor.school.assignment.services

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.meldenor.media.PdfManager
import com.meldenor.school.assignment.auth.AuthenticatedUserProvider
import com.meldenor.school.assignment.lib.DefaultPreferenceUtil
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.log.Crashlytics
import com.meldenor.school.assignment.model.AcrossAccountVideoManager
import timber.log.Timber
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class DeleteExpiredContentsWorker (private val context: Context, workerParams: WorkerParameters)
    : Worker(context, workerParams) {

    @Inject
    lateinit var authenticatedUserProvider: AuthenticatedUserProvider

    @Inject
    lateinit var pdfManager: PdfManager

    @Inject
    lateinit var acrossAccountVideoManager: AcrossAccountVideoManager


    private fun deleteExpiredPdfs(currentTime: Long) {
        val expiredPdfs = pdfManager.getExpiredPdfs(currentTime)
        pdfManager.deleteDownloadedPdfs(expiredPdfs)
    }

    private fun deleteExpiredDownloads(currentTime: Long) {
        val expiredVideoIds = acrossAccountVideoManager
            .getOutdatedVideos(currentTime)
            .map { it.videoId }
            .toTypedArray()
        // The spread operator passes the id array as vararg arguments, so an empty result passes
        // no ids.
        acrossAccountVideoManager.deleteVideos(*expiredVideoIds)

        // Remove the downloaded files of expired entries before dropping their records
        val expiredInfos = acrossAccountVideoManager.getOutdatedInfos(currentTime)
        expiredInfos.forEach { expiredInfo ->
            expiredInfo.fileName?.let {
                File(it).let { file ->
                    if (file.exists()) {
                        file.delete()
                    }
                }
            }

            // The record is removed whether or not a file name was stored or the file existed.
            acrossAccountVideoManager.deleteVideo(expiredInfo.uri)
        }
    }

    override fun doWork(): Result {
        try {
            context.getQLearnApp().appComponent.inject(this)

            val user = authenticatedUserProvider.getCurrentUser()
            val currentMillis = System.currentTimeMillis()

            // Without a signed-in user nothing is deleted, yet the run still reports success.
            if (user != null) {
                deleteExpiredPdfs(currentMillis)

                if (DefaultPreferenceUtil.isExpiredVideoDeletionEnabled(context)) {
                    deleteExpiredDownloads(currentMillis)
                }
            }

            return Result.success()
        } catch (e: Exception) {
            Timber.e("Deletion of expired content failed.")
            Crashlytics.logException(e)
        }

        // Reached only after an exception, and WorkManager does not retry a failure, so the
        // backoff set below does not apply here.
        return Result.failure()
    }

    companion object {
        /**
         * Builds a one-shot request whose retries back off exponentially starting at five minutes.
         */
        fun buildWorkRequest() = OneTimeWorkRequest.Builder(DeleteExpiredContentsWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiredNetworkType(NetworkType.NOT_ROAMING)
                .build()
            )
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 5, TimeUnit.MINUTES)
            .build()
    }

}
