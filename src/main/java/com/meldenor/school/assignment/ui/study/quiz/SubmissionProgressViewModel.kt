/*
 * Submits a topic-attempted commit for the active user and turns the pusher's callbacks into a
 * boolean result. submit builds a TopicAttempted record from the quiz and the active user id and
 * queues it with CommitPusher. onComplete posts true and onError posts false.
 */
package com.meldenor.school.assignment.ui.study.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.meldenor.schema.CommitData
import com.meldenor.schema.CommitRequest
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.lib.TopicQuiz

class SubmissionProgressViewModel(
    private val activeUserHolder: ActiveUserHolder,
) : ViewModel() {

    /**
     * Has no sources; it serves only as a holder for the posted outcome.
     */
    private val submitResult = MediatorLiveData<Boolean>()
    private val progressState = MutableLiveData<Boolean>()

    /**
     * Each read builds a new filtered LiveData over submitResult, and consecutive equal values are
     * not repeated to its observer.
     */
    val result: LiveData<Boolean> get() = submitResult.distinctUntilChanged()

    fun submit(topicQuiz: TopicQuiz, commitPusher: CommitPusher) {
        val todoItem = topicQuiz.todoItem

        val commitData: CommitData = CommitData.TopicAttempted(
            userId = activeUserHolder.getActiveUserId(),
            topicId = topicQuiz.topic.id,
            sessionKey = topicQuiz.sessionKey,
            scheduleId = todoItem?.scheduleId,
        )

        commitPusher.addCommit(
            CommitRequest.from(commitData),
            object : CommitPusher.Callback {
                // Intermediate batches are ignored; only the final complete or error outcome
                // reaches the UI.
                override fun onBatchSent(commits: CommitPusher.CommitResult) {
                    // no op
                }

                override fun onError(th: Throwable) {
                    // postValue lets these callbacks run off the main thread; observers receive
                    // the value on the main thread.
                    submitResult.postValue(false)
                }

                override fun onComplete(commits: CommitPusher.CommitResult) {
                    submitResult.postValue(true)
                }
            },
        )
    }
}
