package com.meldenor.school.assignment.ui.study.quiz.dictation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import com.meldenor.schema.CommitData
import com.meldenor.schema.CommitRequest
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.db.sharedpreference.ApplicationSharedValuePreference
import com.meldenor.school.assignment.lib.TopicQuiz
import com.meldenor.school.assignment.ui.media.PlaybackRate

/**
 * Holds the dictation quiz's submission state and passes a Dictation's LiveData on to the screen.
 * Answer commits and topic-attempted commits are handed to CommitPusher, and their outcomes come
 * back as posted LiveData values.
 */
class QuizDictationViewModel(
    private val commitPusher: CommitPusher,
    private val applicationSharedValuePreference: ApplicationSharedValuePreference,
    private val activeUserHolder: ActiveUserHolder,
) : ViewModel() {
    /**
     * Emitted once an answer commit completes. The commit field carries the matching request from
     * the pushed batch, or the locally built one if the batch has no match.
     */
    data class PushCommitSuccessData(
        val commit: CommitRequest,
        val questionId: String,
        val topicQuiz: TopicQuiz,
        val userAnswer: DictationAnswer,
    )

    /**
     * Replaced by each submitAnswer call that gets past its guard.
     */
    private var commitCallback: CommitPusher.Callback? = null

    /**
     * Set true before the commit is queued and cleared through setSubmitting in onError or
     * onComplete. Callers can also clear it directly.
     */
    private var isSubmitting = false

    /**
     * Becomes true only in onComplete and is never reset here. Once it is true, outside
     * examinations, each later submitAnswer call returns early.
     */
    private var answerCommitted = false
    private var dictation: Dictation? = null
    val currentDictation get() = dictation

    private val _pushSuccessData = MutableLiveData<PushCommitSuccessData>()
    /**
     * Each read of this property builds a new distinctUntilChanged LiveData, so observers should
     * read it once. Because PushCommitSuccessData is a data class, a value equal to the previous
     * one is not emitted again.
     */
    val pushSuccessDataLiveData: LiveData<PushCommitSuccessData>
        get() = _pushSuccessData.distinctUntilChanged()

    private val _commitSkipped = MediatorLiveData<Boolean>()
    val commitSkippedLiveData get() = _commitSkipped.distinctUntilChanged()

    private val _commitError = MutableLiveData<Throwable>()
    val commitErrorLiveData: LiveData<Throwable> get() = _commitError

    /**
     * first throws NoSuchElementException if the stored rate matches no PlaybackRate value.
     */
    val playbackRate
        get() = PlaybackRate.values().first {
            it.rate == applicationSharedValuePreference.getAudioPlayerPlaybackRate()
        }

    // Dictation values
    private val _wordList = MediatorLiveData<List<Pair<Int, LetterData>>>()
    val wordListLiveData: LiveData<List<Pair<Int, LetterData>>> get() = _wordList

    private val _dictationIndex = MediatorLiveData<Int>()
    val dictationIndexLiveData: LiveData<Int> get() = _dictationIndex

    private val _enabledState = MediatorLiveData<Boolean>()
    val enabledStateLiveData: LiveData<Boolean> get() = _enabledState

    private val _typedAnswer = MediatorLiveData<String>()
    val typedAnswerLiveData: LiveData<String> get() = _typedAnswer

    private val _answerCorrect = MediatorLiveData<Boolean>()
    val answerCorrectLiveData: LiveData<Boolean> get() = _answerCorrect

    /**
     * Returns -1 when every question is answered. Otherwise it returns the topic index of the
     * first not-answered id, which may itself be negative if the topic does not contain that id.
     */
    fun getFirstQuestionIndex(topicQuiz: TopicQuiz): Int {
        val notAnswered = topicQuiz.notAnsweredQuestionIds
        return if (notAnswered.isEmpty()) {
            -1
        } else {
            topicQuiz.topic.getIndexById(notAnswered[0])
        }
    }

    fun submitAnswer(
        topicQuiz: TopicQuiz,
        userAnswer: DictationAnswer,
    ) {
        // Examinations skip this guard, so repeated or overlapping submissions still reach
        // CommitPusher.
        if (!topicQuiz.isExamination && (answerCommitted || isSubmitting)) {
            return
        }

        isSubmitting = true

        val answerQuestion = CommitData.QuestionAnswered(
            userId = activeUserHolder.getActiveUserId(),
            questionId = userAnswer.questionId,
            choices = userAnswer.choices,
            correct = userAnswer.isAnswerCorrect && !topicQuiz.isExamination,
            sessionKey = topicQuiz.sessionKey,
        )
        val commitRequest = CommitRequest.from(answerQuestion)
        val callback = object : CommitPusher.Callback {
            override fun onBatchSent(commits: CommitPusher.CommitResult) {
                // Nothing to do.
            }

            override fun onError(th: Throwable) {
                // answerCommitted stays false after an error, so clearing isSubmitting lets a
                // retry through the guard.
                setSubmitting(false)
                _commitError.postValue(th)
            }

            override fun onComplete(commits: CommitPusher.CommitResult) {

                setSubmitting(false)

                val questionId = userAnswer.questionId
                val questionIndex = topicQuiz.topic.getIndexById(questionId)
                // A negative index means the question id is not in the topic, so no score is set.
                if (questionIndex >= 0) {
                    topicQuiz.setScore(
                        questionIndex,
                        !topicQuiz.isExamination && userAnswer.isAnswerCorrect,
                    )
                }

                // Picks, from the pushed batch, the request that matches this action, session,
                // schedule and question and has the highest actionTs. For example, if two requests
                // match with actionTs 100 and 250, the one with 250 is chosen.
                val sameCommit = commits.request.filter {
                    it.action == commitRequest.action &&
                            it.params.sessionKey == commitRequest.params.sessionKey &&
                            it.params.scheduleId == commitRequest.params.scheduleId &&
                            it.params.questionId == commitRequest.params.questionId
                }.maxByOrNull {
                    it.actionTs
                } ?: commitRequest

                // Set before posting, so an observer reacting to the success already sees the
                // answer as committed.
                answerCommitted = true

                _pushSuccessData.postValue(
                    PushCommitSuccessData(
                        commit = sameCommit,
                        questionId = questionId,
                        topicQuiz = topicQuiz,
                        userAnswer = userAnswer,
                    )
                )
            }
        }
        commitCallback = callback
        commitPusher.addCommit(commitRequest, callback)
    }

    private val topicAttemptedCallback = object : CommitPusher.Callback {
        override fun onBatchSent(commits: CommitPusher.CommitResult) {
            // Nothing to do.
        }

        override fun onError(th: Throwable) {
            // Reports false on error and true on completion. Both are posted because the callbacks
            // may run off the main thread.
            _commitSkipped.postValue(false)
        }

        override fun onComplete(commits: CommitPusher.CommitResult) {
            _commitSkipped.postValue(true)
        }
    }

    fun recordTopicAttempted(topicQuiz: TopicQuiz) {
        // A topic-attempted commit is sent only outside examinations, and only once every question
        // has an answer. In all other cases the attempt is reported as skipped at once.
        if (!topicQuiz.isExamination && topicQuiz.notAnsweredQuestionIds.isEmpty()) {
            val topicAttempted = CommitData.TopicAttempted(
                userId = activeUserHolder.getActiveUserId(),
                topicId = topicQuiz.topic.id,
                sessionKey = topicQuiz.sessionKey,
                scheduleId = topicQuiz.todoItem?.scheduleId,
            )
            val commitRequest = CommitRequest.from(topicAttempted)
            commitPusher.addCommit(commitRequest, topicAttemptedCallback)
        } else {
            // setValue has to run on the main thread, unlike the postValue calls in the callbacks.
            _commitSkipped.value = true
        }
    }

    /**
     * Sources added by earlier calls are never removed here. Passing null clears currentDictation
     * but leaves the mediators fed by any Dictation set before.
     */
    fun setDictation(dictationValue: Dictation?) {
        dictation = dictationValue
        dictation?.let {
            _wordList.addSource(it.getTextData()) { letterData ->
                _wordList.value = letterData
            }
            _dictationIndex.addSource(it.getTempCount()) { index ->
                _dictationIndex.value = index
            }
            _enabledState.addSource(it.getHint()) { enabled ->
                _enabledState.value = enabled
            }
            _typedAnswer.addSource(it.getAnswer()) { answer ->
                _typedAnswer.value = answer
            }
            _answerCorrect.addSource(it.getResultIsCorrect()) { answerCorrect ->
                _answerCorrect.value = answerCorrect
            }
        }
    }

    /**
     * Also called from the answer callbacks to clear the in-flight flag.
     */
    fun setSubmitting(submitting: Boolean) {
        isSubmitting = submitting
    }

    /**
     * Persists the rate, which the playbackRate getter reads back.
     */
    fun setPlaybackRate(playbackRate: PlaybackRate) {
        applicationSharedValuePreference.setAudioPlayerPlaybackRate(playbackRate.rate)
    }
}
