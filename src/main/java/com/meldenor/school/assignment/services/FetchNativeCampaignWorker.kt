/*
 * Runs a one-off background job that fetches the native campaign pop-up through the login-user
 * repository. The worker injects itself first, then blocks its thread until the suspending fetch
 * returns. An IOException becomes a failed result.
 */
package com.meldenor.school.assignment.services

import android.content.Context
import androidx.work.Constraints
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.model.repository.NativePopUpRepository
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import timber.log.Timber

class FetchNativeCampaignWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    /**
     * Set by the inject call in doWork, so it must not be read before that call.
     */
    @Inject
    lateinit var repository: NativePopUpRepository

    override fun doWork(): Result {
        // Only IOException is caught here; any other exception thrown by injection or the fetch
        // leaves doWork uncaught.
        return try {
            appContext.getQLearnApp().getOrCreateLoginUserComponent().inject(this)

            // runBlocking holds the worker's thread until the suspending fetch completes, so
            // success is reported only after the fetch has returned.
            runBlocking {
                repository.fetchNativeCampaign()
            }
            Result.success()
        } catch (exception: IOException) {
            Timber.d("Failed to fetch native campaign popup.")
            Result.failure()
        }
    }

    companion object {
        /**
         * The request carries a fixed tag so it can be looked up or cancelled by that name, and it
         * sets no run conditions.
         */
        fun createRequest() =
            OneTimeWorkRequestBuilder<FetchNativeCampaignWorker>()
                .addTag("FetchNativeCampaignWorker")
                .setConstraints(Constraints.NONE)
                .build()
    }
}
