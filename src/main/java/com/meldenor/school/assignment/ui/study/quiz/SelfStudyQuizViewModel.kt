/*
 * Drives a self-study quiz screen. It holds one immutable ViewState in LiveData for the screen to
 * observe, and sends one-off ViewEffect events for commit outcomes. initQuiz fills the state with
 * the quiz, its translated answer list and the chosen question's sections. updateSelection and
 * clearSelection rebuild the answer list through QuizAnswerTranslator. processAnswer and
 * commitTopicAttempt run the commit use cases as flows in viewModelScope; these read quiz and
 * quizAnswerList from the state, so initQuiz must run first.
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
import com.meldenor.school.assignment.ui.study.quiz.SelfStudyQuizViewModel.ViewEffect.CommitAnswerFailed
import com.meldenor.school.assignment.ui.study.quiz.SelfStudyQuizViewModel.ViewEffect.CommitAnswerSucceeded
import com.meldenor.school.assignment.ui.study.quiz.SelfStudyQuizViewModel.ViewEffect.CommitTopicAttemptFailed
import com.meldenor.school.assignment.ui.study.quiz.SelfStudyQuizViewModel.ViewEffect.CommitTopicAttemptSucceeded
import com.meldenor.school.assignment.ui.study.quiz.SelfStudyQuizViewModel.ViewState.ScreenState.Idle
import com.meldenor.school.assignment.ui.study.quiz.SelfStudyQuizViewModel.ViewState.ScreenState.ProcessingCommit
import com.meldenor.school.assignment.usecase.quiz.QuizCommitAnswerUseCase
import com.meldenor.school.assignment.usecase.quiz.QuizCommitTopicAttemptUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

class SelfStudyQuizViewModel constructor(
    private val quizCommitAnswerUseCase: QuizCommitAnswerUseCase,
    private val quizCommitTopicAttemptUseCase: QuizCommitTopicAttemptUseCase,
    private val quizAnswerTranslator: QuizAnswerTranslator,
    private val sectionTranslator: SectionTranslator,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

  /**
   * Starts from ViewState.empty, whose initLoading is true, so the screen is in its loading state
   * until initQuiz's delayed update clears it.
   */
  private val viewStateLiveData = MutableLiveData(ViewState.empty)
  /**
   * Commit outcomes go out through this event stream rather than being stored in ViewState.
   */
  private val viewEffectEvent = LiveEvent<ViewEffect>()

  // Set once an answer has been committed; further answers are ignored.
  private var committing = false

  /**
   * Only this class writes the state; observers get the read-only LiveData type.
   */
  val viewState: LiveData<ViewState>
    get() = viewStateLiveData

  val viewEffects: LiveData<ViewEffect>
    get() = viewEffectEvent

  fun initQuiz(quiz: Quiz, questionId: QuestionId) {
    // first throws NoSuchElementException when questionId is not among the topic's questions, so
    // callers must pass an id that belongs to this quiz.
    val selectedQuestion = quiz.topicQuiz.topic.questions.first { it.id == questionId }
    viewStateLiveData.updateValue(doPostValue = false) { state ->
      state.copy(
          quiz = quiz,
          quizAnswerList = quizAnswerTranslator.translate(quiz, questionId),
          quizSections = sectionTranslator.translate(*selectedQuestion.body.toTypedArray())
      )
    }
    // Show the loading state briefly before revealing the question.
    viewModelScope.launch {
      // Sets initLoading to true even though the empty state already starts that way, so a
      // repeated initQuiz call also goes through the loading phase before the 700 ms delay clears
      // it.
      viewStateLiveData.updateValue { it.copy(initLoading = true) }
      delay(700)
      viewStateLiveData.updateValue { it.copy(initLoading = false) }
    }
  }

  fun processAnswer(questionId: QuestionId) {
    if (committing) return

    val quiz: Quiz
    val quizAnswerList: QuizAnswerList
    val userSelection: UserSelection
    val isCorrect: Boolean

    // Each return inside apply exits processAnswer itself, because apply is inline. Timber.e
    // returns Unit, so a missing quiz, answer list or selection is logged and no commit starts.
    viewStateLiveData.requireValue().apply {
      quiz = this.quiz ?: return Timber.e("Quiz is required")
      quizAnswerList = this.quizAnswerList ?: return Timber.e("QuizAnswerList is required")
      userSelection = quizAnswerList.toUserSelection() ?: return Timber.e(
          "UserSelection is required")
      // isCorrect comes from the answer list as it stood before the commit, and it is the value
      // that CommitAnswerSucceeded later reports.
      isCorrect = quizAnswerList.isCorrect()
    }

    // Only the use case's upstream runs on ioDispatcher; onStart, catch and onEach run in
    // viewModelScope, so LiveData is updated from there. A thrown error is logged, returns
    // screenState to Idle and emits CommitAnswerFailed, as a failed Result also does.
    quizCommitAnswerUseCase.commitAnswer(questionId, quiz, isCorrect, userSelection)
      .flowOn(ioDispatcher)
      .onStart { viewStateLiveData.updateValue { it.copy(screenState = ProcessingCommit) } }
      .catch { error ->
        Timber.e(error)
        viewStateLiveData.updateValue { it.copy(screenState = Idle) }
        viewEffectEvent.value = CommitAnswerFailed(error)
      }
      .onEach { result ->
        result.fold(
            onSuccess = {
              committing = true
              viewStateLiveData.updateValue { state ->
                val answerList =
                  quizAnswerTranslator.translate(it.quiz, questionId)

                // The state takes the quiz returned by the commit, together with an answer list
                // re-translated from that quiz for the same question.
                state.copy(quiz = it.quiz, quizAnswerList = answerList)
              }
              viewEffectEvent.value = CommitAnswerSucceeded(isCorrect)
            },
            onError = {
              viewStateLiveData.updateValue { state -> state.copy(screenState = Idle) }
              viewEffectEvent.value = CommitAnswerFailed(it)
            }
        )
      }
      .launchIn(viewModelScope)
  }

  fun clearSelection() {
    // Does nothing while no answer list is set, for example before initQuiz. Otherwise the list is
    // rebuilt by applySelection with a null selection.
    val quizAnswerList: QuizAnswerList = viewStateLiveData.requireValue().quizAnswerList ?: return
    viewStateLiveData.updateValue { state ->
      state.copy(quizAnswerList = quizAnswerTranslator.applySelection(quizAnswerList, null))
    }
  }

  fun updateSelection(userSelection: UserSelection) {
    // Like clearSelection, this is ignored until an answer list exists. The translator builds a
    // new list that carries userSelection.
    val quizAnswerList: QuizAnswerList = viewStateLiveData.requireValue().quizAnswerList ?: return
    viewStateLiveData.updateValue { state ->
      state.copy(quizAnswerList = quizAnswerTranslator.applySelection(quizAnswerList, userSelection))
    }
  }

  fun commitTopicAttempt() {
    val quiz = viewStateLiveData.requireValue().quiz ?: return
    // Returns without committing when the state has no quiz or the quiz has no topicQuiz.
    internalProcessTopicAttempt(quiz.topicQuiz ?: return)
  }

  fun getAnswerType(questionId: QuestionId): String {
    // Returns an empty string when the state, quiz, topic or question list is missing, or when no
    // question has this id. Unlike initQuiz, it never throws for an unknown id.
    return viewState.value?.quiz?.topicQuiz?.topic?.questions?.firstOrNull {
      it.id == questionId
    }?.answerType ?: ""
  }

  fun getSelectedAnswerId(): String {
    // Returns an empty string when there is no answer list or firstText is null.
    return viewState.value?.quizAnswerList?.firstText ?: ""
  }

  private fun internalProcessTopicAttempt(topicQuiz: TopicQuiz) {
    // Same flow shape as the answer commit: the upstream runs on ioDispatcher, and the state and
    // effect updates run in viewModelScope. A thrown error is logged, returns screenState to Idle
    // and is reported as CommitTopicAttemptFailed.
    quizCommitTopicAttemptUseCase.commitTopicAttempt(topicQuiz)
        .flowOn(ioDispatcher)
        .onStart {
          viewStateLiveData.updateValue { state ->
            state.copy(screenState = ProcessingCommit)
          }
        }
        .catch { error ->
          Timber.e(error)
          viewStateLiveData.updateValue { state ->
            state.copy(screenState = Idle)
          }
          viewEffectEvent.value = CommitTopicAttemptFailed(error)
        }
        .onEach { result ->
          result.fold(
              onSuccess = {
                viewEffectEvent.value = CommitTopicAttemptSucceeded
              },
              onError = {
                viewEffectEvent.value = CommitTopicAttemptFailed(it)
              }
          )
        }.launchIn(viewModelScope)
  }

  /**
   * One-off outcomes of the two commit flows. The Failed variants carry either the thrown error or
   * the error from the failed result.
   */
  interface ViewEffect {

    object CommitTopicAttemptSucceeded : ViewEffect

    data class CommitAnswerSucceeded(val isCorrect: Boolean) : ViewEffect

    data class CommitTopicAttemptFailed(val throwable: Throwable) : ViewEffect

    data class CommitAnswerFailed(val throwable: Throwable) : ViewEffect

  }

  /**
   * One snapshot of everything the screen renders. Each change is made through copy, so observers
   * receive a new value.
   */
  data class ViewState(
      val quiz: Quiz?,
      val quizAnswerList: QuizAnswerList?,
      val quizSections: List<QuizSection>,
      val screenState: SelfStudyQuizViewModel.ViewState.ScreenState,
      val initLoading: Boolean,
  ) {

    /**
     * ProcessingCommit is set when either commit flow starts. Idle is the starting value and the
     * one restored after a thrown error or a failed answer commit.
     */
    sealed interface ScreenState {
      object Idle : ScreenState
      object ProcessingCommit : ScreenState
    }

    companion object {

      private val EMPTY = ViewState(
          quiz = null,
          quizAnswerList = null,
          quizSections = emptyList(),
          screenState = ScreenState.Idle,
          initLoading = true
      )

      /**
       * Returns the same EMPTY instance on every call.
       */
      val empty get() = EMPTY
    }
  }

  companion object
}
