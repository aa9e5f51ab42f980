/*
 * Pushes a topic-attempted commit built from a TopicQuiz and exposes whether the push succeeded as
 * a Boolean LiveData.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import com.meldenor.schema.Commit
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.lib.TopicQuiz

class SubmissionProgressViewModel : ViewModel() {
    private val submitResult_: MediatorLiveData<Boolean> = MediatorLiveData()

    val submitResult: LiveData<Boolean>
        get() = submitResult_.distinctUntilChanged()

    fun submit(topicQuiz: TopicQuiz, commitPusher: CommitPusher) {
        // with makes the built commit the receiver, so this refers to it in pushCommit.
        with(Commit.of(com.meldenor.schema.Commit.Action.TOPIC_ATTEMPTED)
            .withTopicId(topicQuiz.topic.id)
            .withSessionKey(topicQuiz.sessionKey)
            .withScheduleId(topicQuiz.todoItem?.scheduleId)
            .withStudentGroupId(topicQuiz.todoItem?.studentGroupId)) {
            commitPusher.pushCommit(this, object : CommitPusher.Callback {
                // postValue lets CommitPusher call back from any thread.
                override fun onFailure(th: Throwable) = submitResult_.postValue(false)

                override fun onSuccess(commits: List<Commit>) = submitResult_.postValue(true)
            })
        }
    }
}
