/*
 * Observes the process lifecycle for QLearnApp, which registers it last in its onCreate. On create
 * it schedules the periodic commit flush and registers a push receiver that hands messages and new
 * tokens to the app's FCM notification manager. On each start it enqueues the expired-content
 * cleanup. On destroy it unregisters the receiver. Scheduling errors are swallowed, so the
 * receiver is still registered even if WorkManager fails.
 */
package com.meldenor.school.assignment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import com.meldenor.school.assignment.firebase.messaging.PushMessage
import com.meldenor.school.assignment.services.DeleteExpiredContentsWorker
import com.meldenor.school.assignment.services.FlushCommitsWorker
import com.meldenor.school.assignment.services.PushMessageReceiver

/**
 * Lifecycle integration for [QLearnApp].
 */
internal class AppLifecycleIntegration(
    val app: QLearnApp,
) : LifecycleObserver {
    /**
     * Reads app.fcmNotificationManager only when a message or token arrives, so the injected field
     * must already be set by then.
     */
    private val pushMessageReceiver = object : PushMessageReceiver() {
        override fun onMessageReceived(pushMessage: PushMessage) {
            app.fcmNotificationManager.processPushMessage(pushMessage)
        }

        override fun onTokenReceived(registrationToken: String) {
            app.fcmNotificationManager.publishNewFcmToken(registrationToken)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // The flush is scheduled before the receiver is registered, and an exception here does not
        // stop registration.
        try {
            scheduleFlushCommits()
        } catch (e: Exception) {
            // scheduling failures are ignored
        }
        pushMessageReceiver.register(app)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        try {
            // ProcessLifecycleOwner sends ON_START each time the app comes to the foreground, so
            // this enqueue runs on every return to the foreground.
            scheduleDeleteExpiredContents()
        } catch (e: Exception) {
            // scheduling failures are ignored
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Unregisters the same receiver instance that onCreate registered, against the same app
        // context.
        pushMessageReceiver.unregister(app)
    }

    private fun scheduleFlushCommits() {
        // With UPDATE, an existing periodic work of this unique name keeps running and takes the
        // new request's settings instead of being replaced.
        WorkManager.getInstance(app.applicationContext)
            .enqueueUniquePeriodicWork(
                "jp.ellanix.android.FLUSH_COMMITS",
                ExistingPeriodicWorkPolicy.UPDATE,
                FlushCommitsWorker.createPeriodicRequest(5L, 30L, 15L)
            )
    }

    private fun scheduleDeleteExpiredContents() {
        // With KEEP, a request is dropped while work of this name is still pending or running, so
        // repeated starts queue at most one cleanup.
        WorkManager.getInstance(app.applicationContext)
            .enqueueUniqueWork(
                "DeleteExpiredContentsWorker",
                ExistingWorkPolicy.KEEP,
                DeleteExpiredContentsWorker.buildWorkRequest()
            )
    }
}
