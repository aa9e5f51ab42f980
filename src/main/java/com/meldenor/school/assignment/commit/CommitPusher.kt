package com.meldenor.school.assignment.commit

import com.meldenor.schema.CommitRequest
import com.meldenor.schema.CommitResponse

/**
 * Provides a facade for pushing commits to the server
 */
interface CommitPusher {

    /**
     * Add a commit to be send it to server
     *
     * @param commit to be send to server
     * @param rawCallback callback to handle push changes of this commit
     */
    fun addCommit(commit: CommitRequest, rawCallback: Callback?)

    /**
     * Add a commit to be send it to server and suspend until the push completes or fails.
     *
     * @param commit to be send to server
     */
    suspend fun addCommitAsync(commit: CommitRequest): CommitResult

    /**
     * Register a [Callback] and provides information  about pending and ended events.
     * [Callback] is hold in a like [java.lang.ref.WeakReference]
     */
    fun addCallback(rawCallback: Callback?)

    /**
     * Cancel pending pushed tasks
     */
    fun cancelPush()


    /**
     * A callback to handle way to send commits
     */
    interface Callback {

        /**
         * Called after each batch of commit is sended
         */
        fun onBatchSent(commits: CommitResult)

        /**
         * Callback where pushing was completed with that [commits] send to server state
         */
        fun onComplete(commits: CommitResult)

        /**
         *  Callback which is called when there some exeption while pushing commits to server
         */
        fun onError(th: Throwable)
    }

    /**
     * Server response after push the commits to server
     *
     * @property request all commits was grouped to be send
     * @property response only commits responses successfully
     */
    data class CommitResult(val request: List<CommitRequest>, val response: List<CommitResponse>)
}
