package com.meldenor.school.assignment.commit

import com.meldenor.schema.CommitRequest
import com.meldenor.schema.CommitResponse
import com.meldenor.schema.CommitsBody
import com.meldenor.school.assignment.commit.internal.CommitApiClient
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Response

/**
 * @param commitManager manager that give managed commits from cache storage
 * @param commitApiClient responsible to send requests to server with managed commits
 * @param intervalProvider responsible to get current commit interval to be applied
 *
 */
internal class CommitPusherImpl(
        private val commitManager: CommitManager,
        private val commitApiClient: CommitApiClient,
        private val intervalProvider: LegacyRemoteConfigCommitIntervalProvider
) : CommitPusher {

    // Interval of commit calculated
    private var intervalMillis: Long = intervalProvider.intervalMillis()

    // We use nullable value to assert we do a call at least one
    // do we call push the first batch?
    private var lastPushTime: Long? = null

    // manage current status
    // do we have running task?
    private val pushing = AtomicBoolean(false)

    // manage current running state
    // takes reference for current running call to be canceled if it is running
    private val currentCall: AtomicReference<Call<List<CommitResponse>>?> =
            AtomicReference<Call<List<CommitResponse>>?>()

    // do we have a cancel request?
    // set when a cancel is requested while no call can be canceled
    private val cancelRequested = AtomicBoolean(false)

    // Callbacks are held weakly
    private val callbacks = CopyOnWriteArrayList<WeakReference<CommitPusher.Callback>>()
    // addCommitAsync's callbacks, which nothing else holds, are held here until they are called
    private val asyncCallbacks = CopyOnWriteArrayList<CommitPusher.Callback>()
    // callbacks registered before the last read of pending commits in the current run
    private var completedCallbacks: List<WeakReference<CommitPusher.Callback>> = emptyList()


    /**
     * Register a [CommitPusher.Callback]
     * If there is some running  process will not start another process
     */

    private fun registerCallback(callbackRef: WeakReference<CommitPusher.Callback>?) {
        if (callbackRef != null) {
            callbacks.add(callbackRef)
        }

        // While a run is active, the callback joins it and gets that run's onComplete or onError
        // (one that joins after the run's last read of pending commits gets the next run's
        // onComplete); no second run starts meanwhile.
        if (!pushing.compareAndSet(false, true)) return

        refreshInterval()
        // pushing was set above, before scheduling, so later calls join this run instead of
        // starting another.
        Schedulers.io().scheduleDirect { runPush(this@CommitPusherImpl) }
    }

    private fun pushBatch(commits: List<CommitRequest>): PushResult {
        // A cancel requested while no call was in flight takes effect here, before the next batch.
        if (cancelRequested.get()) {
            throw CancelException(RuntimeException("Canceled by itself"))

        }

        val acceptedCommits = mutableListOf<CommitResponse>()
        // Every uuid starts as failed; only uuids returned in a successful response are removed. A
        // non-successful response fails the whole batch without throwing.
        val failedCommitUuids = hashSetOf<String>().apply {
            addAll(commits.map { it.uuid })
        }

        // post the batch
        val response = sendCommits(commits)
        if (response.isSuccessful()) {
            val responseBody = response.body() ?: emptyList()
            acceptedCommits.addAll(responseBody)
            responseBody.forEach {
                failedCommitUuids.remove(it.uuid)
            }
            callbacks.forEach {
                it.get()?.onBatchSent(
                    CommitPusher.CommitResult(
                        request = commits,
                        response = responseBody
                    )
                )
            }
        }
        return PushResult(
            acceptedCommits,
            failedCommitUuids
        )

    }

    /**
     * Re-reads pending commits until none are left, so commits added during the run are sent too.
     * Failed uuids are skipped so they are not retried within one run. Ends with
     * PartiallyFailedException if any failed.
     */
    private fun pushAll(): CommitPusher.CommitResult {
        waitForInterval()
        val acceptedCommits = mutableListOf<CommitResponse>()
        val allRequest = mutableListOf<CommitRequest>()
        val failedRequests = hashSetOf<String>()
        do {
            completedCallbacks = callbacks.toList()
            val pendingCommits = commitManager.pendingCommits()
            val filteredValues = pendingCommits.filter { it.uuid !in failedRequests }
            if (filteredValues.isEmpty()) {
                if (failedRequests.isEmpty()) {
                    return CommitPusher.CommitResult(allRequest, acceptedCommits)
                } else {
                    throw PartiallyFailedException(acceptedCommits.size, failedRequests.size)
                }
            }
            allRequest.addAll(filteredValues)
            var first = true
            // Example: 10 commits become batches of 4, 4 and 2, with intervalMillis slept before
            // the second and third; the first batch is spaced by waitForInterval.
            filteredValues.chunked(BATCH_LIMIT).forEach {
                // wait before continue pushing batches
                if (!first) {
                    Thread.sleep(intervalMillis)
                } else {
                    first = false
                }

                val pushResult = pushBatch(
                    commits = it
                )
                // Set after every batch, failed or not, so the next run's waitForInterval spaces
                // from it.
                lastPushTime = System.currentTimeMillis()
                // Accepted commits are removed from storage so pendingCommits stops returning
                // them.
                commitManager.saveCommits(pushResult.acceptedCommits)
                // save all state to return to caller
                acceptedCommits.addAll(pushResult.acceptedCommits)
                failedRequests.addAll(pushResult.failedCommitUuids)
            }
        } while (true)
    }

    /**
     * Using currentCall to avoid concurrency issues while calling for cancelPush
     */
    private fun sendCommits(commits: List<CommitRequest>): Response<List<CommitResponse>> {
        val body = CommitsBody(commits)
        val call = commitApiClient.uploadCommits(body)
        currentCall.set(call)
        try {
            return call
                    .execute()
        } catch (ioException: IOException) {
            // A cancelled call is told apart from other IO failures only by its message.
            if (ioException.message?.lowercase()?.contains("cancel") == true) {
                throw CancelException(ioException)
            } else {
                throw NoNetworkException(ioException)
            }
        } finally {
            // Cleared in finally so cancelPush never targets a finished call.
            currentCall.set(null)
        }

    }

    /**
     * Refresh Interval before send the first batch
     */
    private fun refreshInterval() {
        // Read only when a run starts; a provider change does not affect a run already going.
        intervalMillis = intervalProvider.intervalMillis()
    }

    /**
     * Calculate interval to wait before send a batch in milliseconds
     * do not needs to wait if there is no calls yet
     */
    private fun waitForInterval() {
        lastPushTime?.let {
            waitInterval(it)
        }
    }

    /**
     * Thread sleep by not more than interval
     * @param lastPushTimeValue is milliseconds time of the last call
     */
    private fun waitInterval(lastPushTimeValue: Long) {
        val nowTime = System.currentTimeMillis()
        // Example: last push at 1000, interval 500, now 1200 gives a 300 ms sleep; at 1600 no
        // sleep.
        val sleepInterval = lastPushTimeValue + intervalMillis - nowTime
        if (sleepInterval > 0) {
            Thread.sleep(sleepInterval)
        }
    }

    /**
     * @see CommitPusher.addCommitAsync
     */
    override suspend fun addCommitAsync(commit: CommitRequest): CommitPusher.CommitResult {
        // Resumes with the first onComplete or onError of the run this commit joins.
        return suspendCoroutine {
            addCommit(commit, object : CommitPusher.Callback {
                override fun onBatchSent(commits: CommitPusher.CommitResult) {
                    // do nothing
                }

                override fun onError(th: Throwable) {
                    asyncCallbacks.remove(this)
                    it.resumeWithException(th)
                }

                override fun onComplete(commits: CommitPusher.CommitResult) {
                    asyncCallbacks.remove(this)
                    it.resume(commits)
                }

            }.also(asyncCallbacks::add))
        }
    }

    /**
     * @see CommitPusher.addCallback
     */
    override fun addCallback(rawCallback: CommitPusher.Callback?) {
        val callback = rawCallback?.let {
            WeakReference(it)
        }
        registerCallback(callback)
    }

    override fun addCommit(commit: CommitRequest, rawCallback: CommitPusher.Callback?) {
        try {
            commitManager.addCommit(commit)
        } catch (th: Throwable) {
            rawCallback?.onError(th)
            addCallback(null)
            return
        }
        // always try to call push
        addCallback(rawCallback)
    }

    /**
     * Enqueue current call for cancel
     */
    override fun cancelPush() {
        // A cancel while idle is ignored, so it never carries over to a later push.
        if (!isPushing()) {
            // there is no push ongoing
            return
        }

        val call = currentCall.get()
        if (call != null && !call.isCanceled()) {
            call.cancel()
        } else {
            cancelRequested.set(true)
        }

    }

    fun isPushing(): Boolean {
        return pushing.get()
    }


    companion object {
        /**
         * Each request carries at most 4 commits.
         */
        private const val BATCH_LIMIT = 4

        /**
         * Run a push  and clear
         */
        private fun runPush(impl: CommitPusherImpl) {
            impl.run {
                try {
                    val result = impl.pushAll()
                    completedCallbacks.forEach {
                        callbacks.remove(it)
                        it.get()?.onComplete(result)
                    }
                } catch (th: Throwable) {
                    callbacks.forEach {
                        callbacks.remove(it)
                        it.get()?.onError(th)
                    }
                } finally {
                    // Callbacks are dropped as they are called, so each receives one onComplete or
                    // onError; state is reset so the next run starts clean.
                    cancelRequested.set(false)
                    pushing.compareAndSet(true, false)
                    // A callback that joined after this run's last read of pending commits, or after
                    // it called its callbacks, starts the next run.
                    if (callbacks.isNotEmpty()) registerCallback(null)
                }
            }
        }


    }

    data class PushResult(
            val acceptedCommits: List<CommitResponse>,
            val failedCommitUuids: Set<String>
    )

    /**
     * sentCount is the number of commits accepted over the whole run.
     */
    class PartiallyFailedException(sentCount: Int, failedCount: Int) : Throwable(
        String.format(
            Locale.US,
            "Could send %d commit but %d commits failed",
            sentCount,
            failedCount
        )
    )

    class CancelException(cause: Throwable) : Throwable(cause)
    class NoNetworkException(cause: Throwable) : Throwable(cause)
}
