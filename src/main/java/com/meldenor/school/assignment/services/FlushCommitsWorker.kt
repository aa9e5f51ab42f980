/*
 * Schedules a repeating background job on a caller-given period, flex window and back-off delay.
 * Each run first injects the login-user component into the worker. It then calls the injected
 * pusher's addCallback with null and reports success. Any exception is logged through the app's
 * Logger and turns the run into a failure.
 */
package com.meldenor.school.assignment.services

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class FlushCommitsWorker(
    private val appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    /**
     * Filled by the inject call in doWork and used only after it.
     */
    @Inject
    lateinit var commitPusher: CommitPusher

    override fun doWork(): Result {
        return try {
            // Injection comes before the pusher is touched; if it throws, the catch below logs it
            // and the run fails instead of crashing.
            appContext.getQLearnApp().getOrCreateLoginUserComponent().inject(this)
            // A null argument is passed; success is reported as soon as this call returns without
            // throwing.
            commitPusher.addCallback(null)
            Timber.d("Commits flushed successfully")
            Result.success()
        } catch (exception: Exception) {
            Logger.logError("FlushCommitsWorker", "Work failed.", exception)
            Result.failure()
        }
    }

    companion object {

        /**
         * For example, arguments (24, 30, 10) ask for a run once every 24 hours, allowed anywhere
         * in its last 30 minutes, with retries backing off exponentially from 10 minutes.
         */
        fun createPeriodicRequest(periodicityInHours: Long, toleranceIntervalInMinutes: Long, backOfDelayInMinutes: Long) =
            PeriodicWorkRequestBuilder<FlushCommitsWorker>(
                periodicityInHours, TimeUnit.HOURS,
                toleranceIntervalInMinutes, TimeUnit.MINUTES
            ).setConstraints(
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                    .setRequiredNetworkType(NetworkType.NOT_ROAMING).build()
            ).setBackoffCriteria(BackoffPolicy.EXPONENTIAL, backOfDelayInMinutes, TimeUnit.MINUTES)
                .build()
    }
}
