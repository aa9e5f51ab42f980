/*
 * Keeps the state of one quiz question screen and turns user actions into commits. initQuiz must
 * run first, because it sets the quiz, answer list and sections. clearSelection, updateSelection,
 * processAnswer and submitTopicAttempt read these from the current state and return early while
 * they are null. Selection changes pass through QuizAnswerTranslator to build a new answer list.
 * The two commit paths run use-case flows on ioDispatcher, set screenState to ProcessingCommit
 * when they start, and report results as one-off ViewEffects.
 */
package com.meldenor.school.assignment.ui.study.quiz

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.meldenor.schema.Section
import com.meldenor.school.assignment.lib.TopicQuiz
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.lib.ext.updateValue
import com.meldenor.school.assignment.usecase.quiz.QuizCommitAnswerUseCase
import com.meldenor.school.assignment.usecase.quiz.QuizCommitTopicAttemptUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * ioDispatcher is where both use-case flows run, through flowOn. Any dispatcher passed in replaces
 * Dispatchers.IO for those flows.
 */
internal class ExaminationQuizViewModel(
    private val quizCommitAnswerUseCase: QuizCommitAnswerUseCase,
    private val quizCommitTopicAttemptUseCase: QuizCommitTopicAttemptUseCase,
    private val quizAnswerTranslator: QuizAnswerTranslator,
    private val sectionTranslator: SectionTranslator,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /**
     * Every change is a copy() handed to updateValue, so any field not named in a copy keeps its
     * previous value.
     */
    data class ViewState(
        val quiz: Quiz?,
        val quizAnswerList: QuizAnswerList?,
        val quizSections: List<QuizSection>,
        val screenState: ScreenState,
        val initLoading: Boolean
    ) {
        sealed interface ScreenState {
            object Idle : ScreenState
            object ProcessingCommit : ScreenState
        }

        companion object {
            /**
             * Starting snapshot: nothing is loaded, the screen is Idle, and initLoading is true,
             * so the screen starts out loading.
             */
            internal val EMPTY = ViewState(
                quiz = null,
                quizAnswerList = null,
                quizSections = emptyList(),
                screenState = ScreenState.Idle,
                initLoading = true
            )
        }
    }

    /**
     * Observers get these through viewEffects; only the nested types below that implement
     * ViewEffect can be emitted.
     */
    sealed interface ViewEffect {
        data class CommitAnswerFailed(val throwable: Throwable) : ViewEffect
        data class CommitTopicAttemptFailed(val throwable: Throwable) : ViewEffect
        object CommitTopicAttemptSucceeded : ViewEffect

        /**
         * This is only a grouping name. CommitAnswerSucceeded itself is not a ViewEffect, so
         * observers match FinishExam and GoNextQuestion directly.
         */
        object CommitAnswerSucceeded {
            object FinishExam : ViewEffect

            data class GoNextQuestion(
                val updatedQuiz: TopicQuiz
            ) : ViewEffect
        }
    }

    val viewState get() = stateLiveData as LiveData<ViewState>
    /**
     * It is backed by LiveEvent, which hands each effect to observers once instead of replaying it
     * the way the state LiveData does.
     */
    val viewEffects: LiveData<ViewEffect> get() = effectLiveEvent

    /**
     * initQuiz sets this, and processAnswer reads it when it rebuilds the answer list after a
     * commit. setExamSubmitted does not change it.
     */
    private var submitted = false
    private val stateLiveData = MutableLiveData(ViewState.EMPTY)
    private val effectLiveEvent = LiveEvent<ViewEffect>()

    /**
     * Returns true while the topic still has unanswered question ids. processAnswer uses it to
     * choose between GoNextQuestion and FinishExam.
     */
    private fun hasSections(topicQuiz: TopicQuiz): Boolean {
        return topicQuiz.notAnsweredQuestionIds.isNotEmpty()
    }

    /**
     * catch sits before map, so it handles exceptions thrown by the use-case flow and resets the
     * screen to Idle. An error result that the flow returns is reported through fold without
     * touching screenState.
     */
    private fun internalProcessTopicAttempt(topicQuiz: TopicQuiz) {
        quizCommitTopicAttemptUseCase.commitTopicAttempt(topicQuiz)
            .flowOn(ioDispatcher)
            .onStart {
                stateLiveData.updateValue { currentState ->
                    currentState.copy(screenState = ViewState.ScreenState.ProcessingCommit)
                }
            }
            .catch { throwable ->
                stateLiveData.updateValue { currentState ->
                    currentState.copy(screenState = ViewState.ScreenState.Idle)
                }
                effectLiveEvent.value = ViewEffect.CommitTopicAttemptFailed(throwable)
            }
            .map { taskResult ->
                taskResult.fold(
                    onSuccess = {
                        effectLiveEvent.value = ViewEffect.CommitTopicAttemptSucceeded
                    },
                    onError = { throwable ->
                        effectLiveEvent.value = ViewEffect.CommitTopicAttemptFailed(throwable)
                    }
                )
            }
            .launchIn(viewModelScope)
    }

    fun clearSelection() {
        // The list is read before the update, and the cleared selection is applied to that
        // snapshot.
        val quizAnswerList = stateLiveData.requireValue().quizAnswerList ?: return
        stateLiveData.updateValue { currentState ->
            currentState.copy(
                quizAnswerList = quizAnswerTranslator.applySelection(
                    quizAnswerList,
                    userSelection = null
                )
            )
        }
    }

    /**
     * Returns an empty string when there is no state, no quiz, or no question with this id.
     */
    fun getAnswerType(questionId: String): String {
        return stateLiveData.value?.quiz?.topicQuiz?.topic?.questions?.find {
            it.id == questionId

        }?.answerType ?: ""
    }

    fun initQuiz(quiz: Quiz, questionId: String, isSubmitted: Boolean) {
        // first throws NoSuchElementException when no question has questionId, so the id must
        // belong to this quiz.
        val questions = quiz.topicQuiz.topic.questions.first { it.id == questionId }
        // Fills the quiz, an answer list built with the submission flag, and sections translated
        // from the chosen question's body in one copy.
        stateLiveData.updateValue(doPostValue = false) { currentState ->
            currentState.copy(
                quiz = quiz,
                quizAnswerList = quizAnswerTranslator.translateWithSubmission(
                    quiz = quiz,
                    questionId = questionId,
                    isSubmitted = isSubmitted
                ),
                quizSections = sectionTranslator.translate(*questions.body.toTypedArray())
            )
        }

        // below handle delay to show loading... doesn't make any crude changes... only delay
        viewModelScope.launch {
            stateLiveData.updateValue { currentState ->
                currentState.copy(initLoading = true)
            }
            // Pauses 500 + 200 = 700 ms: initLoading is set true at 0 ms and false at 700 ms. The
            // pause is cancelled if viewModelScope is cleared.
            delay(500 + 200)
            stateLiveData.updateValue { currentState ->
                currentState.copy(initLoading = false)
            }
        }
        // This is assigned right after the coroutine is launched, without waiting for the delay,
        // so processAnswer sees it straight away.
        this.submitted = isSubmitted
    }

    fun processAnswer(questionId: String) {
        // Each missing piece below ends the call with only a log, and no commit starts.
        val quiz = stateLiveData.requireValue().quiz
        if (quiz == null) {
            Timber.e("Quiz is required")
            return
        }

        val answerList = stateLiveData.requireValue().quizAnswerList
        if (answerList == null) {
            Timber.e("QuizAnswerList is required")
            return
        }

        val userSelection = answerList.toUserSelection()
        if (userSelection == null) {
            Timber.e("UserSelection is required")
            return
        }

        // isCorrect comes from the answer list as it stands before the commit.
        quizCommitAnswerUseCase.commitAnswer(
            questionId = questionId,
            quiz = quiz,
            isCorrect = answerList.isCorrect(),
            userSelection = userSelection
        )
            .flowOn(ioDispatcher)
            .onStart {
                stateLiveData.updateValue { currentState ->
                    currentState.copy(screenState = ViewState.ScreenState.ProcessingCommit)
                }
            }
            .catch { throwable ->
                stateLiveData.updateValue { currentState ->
                    currentState.copy(screenState = ViewState.ScreenState.Idle)
                }
                effectLiveEvent.value = ViewEffect.CommitAnswerFailed(throwable)
            }
            .map { taskResult ->
                stateLiveData.updateValue { currentState ->
                    currentState.copy(screenState = ViewState.ScreenState.Idle)
                }
                // The screen returns to Idle before the result is examined, on both success and
                // error.
                taskResult.fold(
                    onSuccess = { topicQuizEntity ->
                        stateLiveData.updateValue { currentState ->
                            currentState.copy(
                                quiz = topicQuizEntity.quiz,
                                quizAnswerList = quizAnswerTranslator.translateWithSubmission(
                                    quiz = topicQuizEntity.quiz,
                                    questionId = questionId,
                                    isSubmitted = submitted
                                )
                            )
                        }
                        val updatedQuiz = topicQuizEntity.quiz.topicQuiz
                        val hasNext = hasSections(updatedQuiz)
                        if (hasNext) {
                            // Example: if two question ids are still unanswered, hasSections is
                            // true and this effect carries the updated TopicQuiz. If none are
                            // left, FinishExam is sent instead.
                            effectLiveEvent.value =
                                ViewEffect.CommitAnswerSucceeded.GoNextQuestion(updatedQuiz = topicQuizEntity.quiz.topicQuiz)
                        } else {
                            effectLiveEvent.value = ViewEffect.CommitAnswerSucceeded.FinishExam
                        }
                    },
                    onError = { throwable ->
                        effectLiveEvent.value = ViewEffect.CommitAnswerFailed(throwable)
                    }
                )
            }
            .launchIn(viewModelScope)
    }

    fun submitTopicAttempt() {
        // When no quiz is loaded, no topic attempt is sent.
        val currentQuiz = stateLiveData.requireValue().quiz?.topicQuiz ?: return
        internalProcessTopicAttempt(currentQuiz)
    }

    fun setExamSubmitted(isSubmitted: Boolean, questionId: String) {
        // Rebuilds only the answer list with the given flag for questionId. When no quiz is
        // loaded, the lambda yields null.
        stateLiveData.updateValue { currentState ->
            currentState.quiz?.let { quiz ->
                currentState.copy(
                    quizAnswerList = quizAnswerTranslator.translateWithSubmission(
                        quiz = quiz,
                        questionId = questionId,
                        isSubmitted = isSubmitted
                    )
                )
            }
        }
    }

    /**
     * As in clearSelection, the selection is applied to the answer list read before the update.
     */
    fun updateSelection(userSelection: UserSelection) {
        val quizAnswerList = stateLiveData.requireValue().quizAnswerList ?: return
        stateLiveData.updateValue { currentState ->
            currentState.copy(
                quizAnswerList = quizAnswerTranslator.applySelection(
                    quizAnswerList,
                    userSelection
                )
            )
        }
    }

    /**
     * Returns the answer list's firstText, or an empty string when no answer list is loaded.
     */
    val selectedAnswer get() = stateLiveData.value?.quizAnswerList?.firstText ?: ""

    companion object
}
