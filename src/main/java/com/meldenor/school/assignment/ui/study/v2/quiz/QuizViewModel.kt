/*
 * Holds the quiz screen's state. It pushes a learner's answer as a commit through CommitPusher and
 * reports the result through LiveData, and it records that a topic was attempted. It also forwards
 * the current Dictation's LiveData streams through mediator fields that outlive any single
 * dictation. submitAnswer updates the submitting and answerCommitted flags, which later calls
 * check. Push callbacks report with postValue, which works off the main thread. Dictation sources
 * must be swapped only through setCurrentDictation, so that old sources are removed before new
 * ones are added.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.meldenor.schema.Commit
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.commit.CommitPusher
import com.meldenor.school.assignment.lib.TopicQuiz
import com.meldenor.school.assignment.ui.media.AudioSpeedChangeFragment
import com.meldenor.school.assignment.ui.media.PlaybackRate
import jp.ellanix.android.R

class QuizViewModel(application: QLearnApp, private val commitPusher: CommitPusher) : AndroidViewModel(application) {

    /**
     * Posted once for each successful answer push. Observers read it through a
     * distinctUntilChanged view.
     */
    private val commitSuccess: MutableLiveData<PushCommitSuccessData> = MutableLiveData()
    /**
     * True when the topic-attempted push succeeds or is skipped, and false when it fails. No
     * sources are added, so it is only set directly.
     */
    private val commitStatus: MediatorLiveData<Boolean> = MediatorLiveData()
    private val commitError: MutableLiveData<Throwable> = MutableLiveData()
    /**
     * Mediators that mirror the current dictation's streams. Observers attached here keep
     * receiving values when setCurrentDictation switches dictations.
     */
    private val letterStates: MediatorLiveData<List<Pair<Int, LetterData>>> =
        MediatorLiveData()
    /**
     * Mirrors the current dictation's mistakeCount.
     */
    private val position: MediatorLiveData<Int> = MediatorLiveData()
    /**
     * Mirrors the current dictation's hintUsedData.
     */
    private val dictationFlag: MediatorLiveData<Boolean> = MediatorLiveData()
    private val dictationText: MediatorLiveData<String> = MediatorLiveData()
    private val dictationDone: MediatorLiveData<Boolean> = MediatorLiveData()

    private val eventParams = LinkedHashMap<String, String>()

    private lateinit var commitProcessAnswerCallback: CommitPusher.Callback
    /**
     * True from the start of submitAnswer until one of its callbacks runs. setSubmitting can also
     * change it.
     */
    private var submitting = false
    /**
     * Set after the first successful answer push. From then on, non-exam submissions return early,
     * and nothing shown resets it.
     */
    private var answerCommitted = false
    /**
     * Shared by every topic-attempted push. It reports only success or failure, not the returned
     * commits.
     */
    private val commitTopicAttemptedCallback = object : CommitPusher.Callback {
        override fun onFailure(throwable: Throwable) {
            commitStatus.postValue(false)
        }

        override fun onSuccess(commits: List<Commit>) {
            commitStatus.postValue(true)
        }
    }

    private var  currentDictation: Dictation? = null
    // The correct wrapper added as a source, kept because Dictation.correct returns a new one each read.
    private var currentCorrect: LiveData<Boolean>? = null

    data class PushCommitSuccessData(
        val commit: Commit,
        val questionId: String,
        val topicQuiz: TopicQuiz,
        val choiceData: ChoiceData
    )

    /**
     * Each call wraps commitSuccess in a new LiveData, so observe one returned instance. Data
     * class equality means an identical payload posted twice in a row is dropped.
     */
    fun getCommitSuccess(): LiveData<PushCommitSuccessData> {
        return commitSuccess.distinctUntilChanged()
    }

    fun getEventParams(): Map<String, String> {
        return eventParams
    }

    fun getCommitStatus(): LiveData<Boolean> {
        return commitStatus.distinctUntilChanged()
    }

    fun isSubmitting(): Boolean {
        return submitting
    }

    /**
     * Exams may be submitted repeatedly, but a non-exam quiz accepts only one successful answer.
     * choiceData.userAnswer must be non-null, or the !! throws.
     */
    fun submitAnswer(topicQuiz: TopicQuiz, choiceData: ChoiceData) {
        if (!topicQuiz.isExam && answerCommitted) {
            return
        }

        submitting = true

        val commit = choiceData.userAnswer!!.toCommit()
        commit.params.sessionKey = topicQuiz.sessionKey
        commit.params.scheduleId = topicQuiz.todoItem?.scheduleId
        commit.params.studentGroupId = topicQuiz.todoItem?.studentGroupId
        // In exam mode the commit always carries correct = false, and the success callback also
        // marks the question incorrect, whatever the answer was.
        if (topicQuiz.isExam) {
            commit.params.correct = false
        }

        val commitPusherCallback = object : CommitPusher.Callback {
            override fun onFailure(throwable: Throwable) {
                submitting = false
                commitError.postValue(throwable)
            }

            override fun onSuccess(commits: List<Commit>) {
                submitting = false
                val questionId = choiceData.userAnswer!!.question.id
                // A negative index skips marking the question, but the success data is still
                // posted.
                val i = topicQuiz.topic.getIndexById(questionId)
                if (i >= 0) {
                    topicQuiz.setAnswerCorrect(
                        i,
                        if (!topicQuiz.isExam) choiceData.userAnswer!!.isCorrect2 else false
                    )
                }
                // Treat the placeholder schedule id as absent, then keep the commits matching the one just sent
                val commitList = (commits.map {
                    if (it.params.scheduleId == "!DUMMY_SCHEDULE_ID") {
                        it.params.scheduleId = null
                    }
                    it
                }.filter {
                    (it.action == commit.action) && (it.params.sessionKey == commit.params.sessionKey) &&
                            (it.params.scheduleId == commit.params.scheduleId) &&
                            (it.params.studentGroupId == commit.params.studentGroupId) &&
                            (it.params.questionId == commit.params.questionId)
                })
                // Set before posting, so an observer that triggers another submission sees the
                // gate already closed.
                answerCommitted = true
                // If no returned commit matches, the locally built commit is posted instead. A
                // null question id throws at questionId!!.
                commitSuccess.postValue(
                    PushCommitSuccessData(
                        if (commitList.isNotEmpty()) (commitList[0]) else (commit),
                        questionId!!,
                        topicQuiz,
                        choiceData
                    )
                )
            }
        }
        this@QuizViewModel.commitProcessAnswerCallback = commitPusherCallback
        commitPusher.pushCommit(commit, commitPusherCallback)
    }

    /**
     * Pushes only for a non-exam quiz with no answered questions yet. Otherwise it reports success
     * at once with setValue, which must run on the main thread.
     */
    fun submitTopicAttempted(topicQuiz: TopicQuiz) {
        if (!topicQuiz.isExam && topicQuiz.answeredQuestionIds.isEmpty()) {
            val scheduleId = topicQuiz.todoItem?.scheduleId
            val studentGroupId = topicQuiz.todoItem?.studentGroupId
            val commit = com.meldenor.schema.Commit.of(com.meldenor.schema.Commit.Action.TOPIC_ATTEMPTED)
                .withTopicId(topicQuiz.topic.id)
                .withSessionKey(topicQuiz.sessionKey)
                .withScheduleId(scheduleId)
                .withStudentGroupId(studentGroupId)
            commitPusher.pushCommit(commit, commitTopicAttemptedCallback)
        } else {
            commitStatus.value = true
        }
    }

    /**
     * Old sources are removed first because MediatorLiveData.addSource throws if the same source
     * is added again with a different observer, which would happen when the same dictation is
     * passed twice. Passing null detaches everything but leaves each mediator's last value in
     * place.
     */
    fun setCurrentDictation(dictation: Dictation?) {
        currentDictation?.let { old ->
            letterStates.removeSource(old.letterPairs)
            position.removeSource(old.mistakeCount)
            dictationFlag.removeSource(old.hintUsedData)
            dictationText.removeSource(old.displayText)
            currentCorrect?.let { dictationDone.removeSource(it) }
        }
        currentDictation = dictation
        if(dictation != null)  {
            letterStates.addSource(dictation.letterPairs, { t -> letterStates.value = t })
            position.addSource(dictation.mistakeCount, { t -> position.value = t })
            dictationFlag.addSource(dictation.hintUsedData, {t ->
                dictationFlag.value = t
            })
            dictationText.addSource(dictation.displayText, {t->
                dictationText.value = t
            })
            // Registers the exact instance that is stored, so the next switch can remove it.
            dictationDone.addSource(dictation.correct.also { currentCorrect = it }) { t ->
                dictationDone.value = t
            }
        }
    }

    fun setSubmitting(submitting: Boolean) {
        this.submitting = submitting
    }

    /**
     * Returns -1 when nothing has been answered. Otherwise it returns the topic index of the first
     * answered id, which can itself be negative if the topic lacks that id.
     */
    fun indexOfFirstQuestion(topicQuiz: TopicQuiz): Int {
        val answeredAnswERedIds = topicQuiz.answeredQuestionIds
        return if (answeredAnswERedIds.isEmpty()) -1 else topicQuiz.topic.getIndexById(
            answeredAnswERedIds[0]
        )
    }

    fun setPlaybackRate(playbackRate: PlaybackRate) {
        getApplication<QLearnApp>().audioPreferences().playbackRate = playbackRate.speed
    }

    /**
     * colorRes receives a color value already resolved by ContextCompat.getColor, not a resource
     * id.
     */
    fun createAnswerStatusStyle(correct: Boolean): AnswerStatusViewStyle {
        val context = getApplication<QLearnApp>().applicationContext
        return if (correct) AnswerStatusViewStyle(
            R.drawable.button_quiz_correct,
            ContextCompat.getColor(context, R.color.success)
        ) else AnswerStatusViewStyle(
            R.drawable.button_quiz_incorrect,
            ContextCompat.getColor(context, R.color.danger)
        )
    }

    data class AnswerStatusViewStyle(val bgRes: Int, val colorRes: Int)

    /**
     * first throws NoSuchElementException when the stored speed equals none of the listed rates,
     * since it compares with exact equality.
     */
    fun findMatchingPlaybackRate(): PlaybackRate {
        val playbackRates = AudioSpeedChangeFragment.playbackRates(getApplication<QLearnApp>())

        return playbackRates.first {
            it.speed == getApplication<QLearnApp>().audioPreferences().playbackRate
        }
    }

    fun getCurrentDictation() : Dictation? {
        return currentDictation
    }

    /**
     * The mediators are returned directly, so their values track whichever dictation is current.
     */
    fun getLetterStates() : LiveData<List<Pair<Int, LetterData>>>
    {
        return letterStates
    }
    fun getPosition() : LiveData<Int> {
        return position
    }

    fun getDictationFlag() : LiveData<Boolean> {
        return dictationFlag
    }

    fun getDictationText() : LiveData<String> {
        return dictationText
    }

    fun getDictationDone() : LiveData<Boolean> {
        return dictationDone
    }

    fun getCommitError() : LiveData<Throwable> {
        return commitError
    }
}
