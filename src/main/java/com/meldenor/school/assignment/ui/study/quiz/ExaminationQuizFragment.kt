/*
 * Shows one examination question on the lessons screen. It lists the question's sections in a
 * RecyclerView, shows a matching answer widget below them, and sends the user's input to
 * ExaminationQuizViewModel. It turns that model's view effects into navigation through the
 * activity-scoped LessonsViewModel. The topic and question ids are read from the arguments set by
 * newInstance. The quiz is set up once, from the first TopicPane emission; after that, each slice
 * of viewState has its own observer filtered by distinctUntilChanged. Finishing goes through a
 * chain of child dialogs: a FinishExam effect opens the confirm dialog, onConfirmed opens the
 * progress fragment, and onSubmitSuccess or onClose decides where to go next.
 */
package com.meldenor.school.assignment.ui.study.quiz

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.analytics.Analytics
import com.meldenor.school.assignment.core.analytics.event.Event.CompleteTopic
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentQuizExaminationBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.TopicQuiz
import com.meldenor.school.assignment.lib.error.NetworkError
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.lib.isNotNull
import com.meldenor.school.assignment.lib.observeOnce
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.ui.media.PlaybackRate
import com.meldenor.school.assignment.ui.study.LessonsActivity
import com.meldenor.school.assignment.ui.study.LessonsViewModel
import com.meldenor.school.assignment.ui.study.OpenDashboard
import com.meldenor.school.assignment.ui.study.OpenResult
import com.meldenor.school.assignment.ui.study.drawer.TopicPane
import com.meldenor.school.assignment.ui.study.quiz.ExaminationQuizViewModel.ViewEffect.CommitAnswerFailed
import com.meldenor.school.assignment.ui.study.quiz.ExaminationQuizViewModel.ViewEffect.CommitAnswerSucceeded
import com.meldenor.school.assignment.ui.study.quiz.ExaminationQuizViewModel.ViewEffect.CommitTopicAttemptFailed
import com.meldenor.school.assignment.ui.study.quiz.ExaminationQuizViewModel.ViewEffect.CommitTopicAttemptSucceeded
import com.meldenor.school.assignment.ui.study.quiz.ExaminationQuizViewModel.ViewState
import com.meldenor.school.assignment.ui.study.quiz.category.QuizAnswerCategoryView
import com.meldenor.school.assignment.ui.study.quiz.correctorder.QuizAnswerCorrectOrderView
import com.meldenor.school.assignment.ui.study.quiz.exactvalue.QuizAnswerExactValueView
import com.meldenor.school.assignment.ui.study.quiz.groupedchoice.QuizAnswerGroupedChoiceView
import com.meldenor.school.assignment.ui.study.quiz.multiplechoices.QuizAnswerMultipleChoicesView
import com.meldenor.school.assignment.ui.study.quiz.singlechoice.QuizAnswerSingleChoiceView
import com.meldenor.school.assignment.ui.views.media.AudioPlayerView
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import java.io.IOException
import javax.inject.Inject

/**
 * Implements the callbacks of the three child fragments it shows through childFragmentManager, so
 * their results come back here as onConfirmed, onSubmitSuccess and onClose.
 */
class ExaminationQuizFragment : BaseFragment(),
    SubmitExaminationConfirmDialogFragment.Callback,
    SubmissionProgressFragment.Callback,
    AfterSubmittedExaminationDialogFragment.Callback {
    /**
     * Set in onAttach from the login-user component. It must be set before any of the lazy
     * view-model delegates below is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment, so each question page keeps its own answer state.
     * sharedQuizViewModel and lessonsViewModel are activity-scoped and shared with the rest of the
     * lessons screen.
     */
    private val examinationQuizViewModel: ExaminationQuizViewModel by viewModels { viewModelFactory }

    private val sharedQuizViewModel: SharedQuizViewModel by activityViewModels { viewModelFactory }

    private val lessonsViewModel: LessonsViewModel by activityViewModels { viewModelFactory }

    /**
     * Nullable because the view can be destroyed while the fragment still exists. It is cleared in
     * onDestroyView, and requireBinding throws if it is read outside that window.
     */
    private var binding: FragmentQuizExaminationBinding? = null

    /**
     * Created again in every onViewCreated because it holds the view lifecycle. onSubmitClicked
     * and onConfigurationChanged assume it has already been set.
     */
    private lateinit var quizSectionAdapter: QuizSectionAdapter

    /**
     * Like the other answer-type listeners, this one sends selection changes to updateSelection
     * and routes hint, next and finish actions to the shared helpers further down. Each listener
     * object is passed to every new widget of its type.
     */
    private val singleChoiceListener = object : QuizAnswerSingleChoiceView.EventListener {
        override fun onSelectionChanged(userSelection: UserSelection.SingleId) {
            examinationQuizViewModel.updateSelection(userSelection)
        }

        override fun onHintClicked() {
            showHint()
        }

        override fun onNextQuestionClicked() {
            goToNextQuestion()
        }

        override fun onFinishExamClicked() {
            finishExam()
        }
    }

    private val multipleChoicesListener = object : QuizAnswerMultipleChoicesView.EventListener {
        override fun onUserSelected(userSelection: UserSelection.SingleId) {
            examinationQuizViewModel.updateSelection(userSelection)
        }

        override fun onHintClicked() {
            showHint()
        }

        override fun onNextQuestionClicked() {
            goToNextQuestion()
        }

        override fun onFinishExamClicked() {
            finishExam()
        }
    }

    private val groupedChoiceListener = object : QuizAnswerGroupedChoiceView.EventListener {
        override fun onUserSelectionChanged(userSelection: UserSelection.CategoryAndAnswer) {
            examinationQuizViewModel.updateSelection(userSelection)
        }

        override fun onHintClicked() {
            showHint()
        }

        override fun onAnswerCleared() {
            finishExam()
        }

        override fun onAnswerSelected() {
            goToNextQuestion()
        }
    }

    private val categoryListener = object : QuizAnswerCategoryView.EventListener {
        override fun onCategorized(userSelection: UserSelection.Categorize) {
            examinationQuizViewModel.updateSelection(userSelection)
        }

        override fun onHintClicked() {
            showHint()
        }

        override fun onNextQuestionClicked() {
            goToNextQuestion()
        }

        override fun onFinishExamClicked() {
            finishExam()
        }
    }

    private val correctOrderListener = object : QuizAnswerCorrectOrderView.EventListener {
        override fun onCorrectOrderChanged(userSelection: UserSelection.CorrectOrder) {
            examinationQuizViewModel.updateSelection(userSelection)
        }

        override fun onHintClicked() {
            showHint()
        }

        override fun onNextQuestionClicked() {
            goToNextQuestion()
        }

        override fun onFinishExamClicked() {
            finishExam()
        }
    }

    private val exactValueListener = object : QuizAnswerExactValueView.EventListener {
        override fun onSelectionChanged(inputData: UserSelection.Texts) {
            examinationQuizViewModel.updateSelection(inputData)
        }

        override fun onHintClicked() {
            showHint()
        }

        override fun onNextQuestionClicked() {
            goToNextQuestion()
        }

        override fun onFinishExamClicked() {
            finishExam()
        }
    }

    /**
     * Stores playback-rate changes in the activity-scoped model, not on this page, so other pages
     * can read the chosen rate.
     */
    private val audioPlayerEventListener = object : AudioPlayerView.EventListener {
        override fun onPlaybackRateChanged(playbackRate: PlaybackRate) {
            sharedQuizViewModel.setPlaybackRate(playbackRate)
        }
    }

    /**
     * Throws IllegalStateException while LessonsViewModel holds no quiz. The quiz observer in
     * onViewCreated puts it there once the view state has one.
     */
    override val topicQuiz: TopicQuiz
        get() = lessonsViewModel.quiz?.topicQuiz ?: error("Required value was null.")

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.TOPIC_PANE_QUIZ
    }

    /**
     * Adds the topic and question ids from the arguments to the base builder. If super returns
     * null, this returns null too.
     */
    override fun createScreenViewEventBuilder(): Event.EventBuilder? {
        return super.createScreenViewEventBuilder()
            ?.setTopicId(currentTopicId())
            ?.setQuestionId(currentQuestionId())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates without attaching to the container. Setting the view lifecycle owner lets
        // data-bound expressions in the layout observe LiveData only while the view exists.
        return FragmentQuizExaminationBinding.inflate(inflater, container, false)
            .also { binding = it }
            .apply { lifecycleOwner = viewLifecycleOwner }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets the view lifecycle, not the fragment's, so whatever it ties to that
        // lifecycle ends with the view.
        quizSectionAdapter = QuizSectionAdapter(viewLifecycleOwner.lifecycle, audioPlayerEventListener)

        requireBinding().recyclerView.apply {
            adapter = quizSectionAdapter
            // With no item animator, a changed section is redrawn in place each time submitList
            // updates it.
            itemAnimator = null
        }

        requireBinding().submitButton.setOnClickListener { onSubmitClicked(it) }

        // While a commit is being processed, the drawer is locked and contentFrame is shown. Idle
        // unlocks the drawer and hides the frame. Under any other host activity the cast gives
        // null, so only contentFrame changes.
        examinationQuizViewModel.viewState
            .map { it.screenState }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { state ->
                when (state) {
                    ViewState.ScreenState.Idle -> {
                        (requireActivity() as? LessonsActivity)?.unlockDrawer()
                        requireBinding().contentFrame.isVisible = false
                    }
                    ViewState.ScreenState.ProcessingCommit -> {
                        (requireActivity() as? LessonsActivity)?.lockDrawer()
                        requireBinding().contentFrame.isVisible = true
                    }
                }
            }

        // frameTop is visible only while the view model reports its initial load.
        examinationQuizViewModel.viewState
            .map { it.initLoading }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { isInitLoading ->
                requireBinding().frameTop.isVisible = isInitLoading
            }

        // Passes each new section list to the adapter, which compares it with the old one.
        examinationQuizViewModel.viewState
            .map { it.quizSections }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { quizSections ->
                submitSections(quizSections)
            }

        // Copies the latest quiz into LessonsViewModel, where the topicQuiz getter and navigation
        // read it. A null quiz leaves the earlier value in place.
        examinationQuizViewModel.viewState
            .map { it.quiz }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { quiz ->
                quiz?.let { lessonsViewModel.setQuiz(it) }
            }

        // A null answer list leaves the current answer widget untouched.
        examinationQuizViewModel.viewState
            .map { it.quizAnswerList }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { answerList ->
                if (null != answerList) {
                    showAnswerList(answerList)
                }
            }

        // Effects are observed without distinctUntilChanged, so two equal effects in a row each
        // take effect.
        examinationQuizViewModel.viewEffects
            .observe(viewLifecycleOwner) { effect ->
                when (effect) {
                    is CommitAnswerSucceeded.GoNextQuestion -> {
                        // Moves on using the quiz returned with the committed answer, so the next
                        // question is chosen from state that already includes this answer.
                        lessonsViewModel.selectQuestion(effect.updatedQuiz)
                    }
                    // Finishing asks for confirmation first. The actual submission starts from the
                    // dialog chain through onConfirmed.
                    CommitAnswerSucceeded.FinishExam -> {
                        // The dialog's confirmation comes back through onConfirmed, which starts
                        // the progress fragment.
                        SubmitExaminationConfirmDialogFragment.show(childFragmentManager)
                    }

                    CommitTopicAttemptSucceeded -> {
                        // The topic attempt was committed, so the result screen opens through
                        // LessonsViewModel.
                        lessonsViewModel.postEffect(OpenResult.instance)
                    }

                    is CommitTopicAttemptFailed -> {
                        // Both kinds of failure share showError, which picks a message from the
                        // exception type.
                        showError(effect.throwable)
                    }

                    is CommitAnswerFailed -> {
                        showError(effect.throwable)
                    }
                }
            }

        // Only the first pane emission initializes the quiz and sets the title, so later pane
        // updates do not reset the user's state.
        lessonsViewModel.topicPaneLiveData.observeOnce(viewLifecycleOwner) { pane ->
            updateQuestionNumber(pane)
        }

        // Sends the submitted flag to the view model on the first emission and on every change
        // after that, always together with this page's question id.
        lessonsViewModel.topicPaneLiveData
            .map { it.isExamSubmitted }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { isExamSubmitted ->
                examinationQuizViewModel.setExamSubmitted(isExamSubmitted, currentQuestionId())
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Injects viewModelFactory before any view model is created.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    /**
     * Once results are visible, a finished submission marks the chapter done and opens the result
     * instead of showing the after-submit dialog.
     */
    override fun onSubmitSuccess() {
        val item = examinationQuizViewModel.viewState.value?.quiz?.topicQuiz?.todoItem
        if (item != null && item.isResultVisible) {
            lessonsViewModel.markCurrentChapterDone()
            lessonsViewModel.postEffect(OpenResult.instance)
            return
        }
        AfterSubmittedExaminationDialogFragment.show(childFragmentManager)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the view binding. After this point, requireBinding throws until onCreateView
        // runs again.
        binding = null
    }

    override fun onClose() {
        // Closing after a submission goes back to the dashboard.
        lessonsViewModel.postEffect(OpenDashboard.instance)
    }

    private fun updateQuestionNumber(pane: TopicPane) {
        // Starts the view model from the pane's quiz before the title is set. Calling it again
        // would reset the page, which is why observeOnce is used above.
        examinationQuizViewModel.initQuiz(pane.quiz, currentQuestionId(), pane.isExamSubmitted)
        // indexOfFirst is zero-based, so one is added. If the current id is the third question,
        // the index is 2 and the title shows 3. If the id is missing, the index is -1 and the
        // title shows 0.
        val questionNumber = pane.quiz.topicQuiz.topic.questions
            .indexOfFirst { it.id == currentQuestionId() } + 1
        requireBinding().titleText.text = getString(R.string.question_number_format, questionNumber)
    }

    private fun onSubmitClicked(view: View) {
        // Pause every audio player that is currently bound before submitting
        quizSectionAdapter.currentList.forEachIndexed { i, _ ->
            val holder = requireBinding().recyclerView
                .findViewHolderForAdapterPosition(i) as? QuizSectionAudioViewHolder
            holder?.bind?.audioPlayer?.pause()
        }

        // The result of the commit comes back as a CommitAnswer effect in the viewEffects
        // observer.
        examinationQuizViewModel.processAnswer(currentQuestionId())
    }

    private fun submitSections(quizSections: List<QuizSection>) {
        quizSectionAdapter.submitList(quizSections)
    }

    /**
     * If the container's first child is already the widget type needed for this answer list, it is
     * updated in place. Otherwise the container is cleared and a new widget is added, so the
     * container holds at most one child. An answer list of any other type changes only the submit
     * button.
     */
    private fun showAnswerList(answerList: QuizAnswerList) {
        val frameBottom = requireBinding().quizAnswerContainer
        val oldChild: View? = frameBottom.children.toList().getOrNull(0)
        // Visibility follows isUnanswered and the enabled state follows isAnswered, both
        // recalculated from every new answer list.
        requireBinding().submitButton.isVisible = answerList.isUnanswered()
        requireBinding().submitButton.isEnabled = answerList.isAnswered()
        if (answerList is QuizAnswerList.SingleChoice) {
            if (oldChild is QuizAnswerSingleChoiceView) {
                oldChild.setAnswer(answerList)
                // The hint shows only when the answer list has a firstText and nothing has been
                // answered yet. The same rule is repeated for every widget type below.
                oldChild.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
            } else {
                requireBinding().quizAnswerContainer.removeAllViews()
                val view = QuizAnswerSingleChoiceView(requireContext())
                view.setOnEventListener(singleChoiceListener)
                view.setAnswer(answerList)
                view.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                // The same listener object handles both widget events and hint clicks, so all of
                // them reach showHint through one path.
                view.setOnClickHint(singleChoiceListener)
                requireBinding().quizAnswerContainer.addView(view)
            }
        } else if (answerList is QuizAnswerList.MultipleChoices) {
            if (oldChild is QuizAnswerMultipleChoicesView) {
                oldChild.setAnswer(answerList)
                oldChild.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
            } else {
                requireBinding().quizAnswerContainer.removeAllViews()
                val view = QuizAnswerMultipleChoicesView(requireContext())
                view.setOnEventListener(multipleChoicesListener)
                view.setAnswer(answerList)
                view.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                view.setOnClickHint(multipleChoicesListener)
                requireBinding().quizAnswerContainer.addView(view)
            }
        } else if (answerList is QuizAnswerList.GroupedChoice) {
            if (oldChild is QuizAnswerGroupedChoiceView) {
                oldChild.setAnswer(answerList)
                oldChild.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
            } else {
                requireBinding().quizAnswerContainer.removeAllViews()
                val view = QuizAnswerGroupedChoiceView(requireContext())
                view.setOnEventListener(groupedChoiceListener)
                view.setAnswer(answerList)
                view.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                view.setOnClickHint(groupedChoiceListener)
                requireBinding().quizAnswerContainer.addView(view)
            }
        } else if (answerList is QuizAnswerList.Category) {
            if (oldChild is QuizAnswerCategoryView) {
                oldChild.setAnswer(answerList)
                oldChild.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
            } else {
                requireBinding().quizAnswerContainer.removeAllViews()
                val view = QuizAnswerCategoryView(requireContext())
                view.setOnEventListener(categoryListener)
                view.setAnswer(answerList)
                view.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                view.setOnClickHint(categoryListener)
                requireBinding().quizAnswerContainer.addView(view)
            }
        } else if (answerList is QuizAnswerList.CorrectOrder) {
            if (oldChild is QuizAnswerCorrectOrderView) {
                oldChild.setAnswer(answerList)
                oldChild.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
            } else {
                requireBinding().quizAnswerContainer.removeAllViews()
                val view = QuizAnswerCorrectOrderView(requireContext())
                view.setOnEventListener(correctOrderListener)
                view.setAnswer(answerList)
                view.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                view.setOnClickHint(correctOrderListener)
                requireBinding().quizAnswerContainer.addView(view)
            }
        } else if (answerList is QuizAnswerList.ExactValue) {
            if (oldChild is QuizAnswerExactValueView) {
                oldChild.setAnswer(answerList)
                oldChild.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
            } else {
                requireBinding().quizAnswerContainer.removeAllViews()
                val view = QuizAnswerExactValueView(requireContext())
                view.setOnEventListener(exactValueListener)
                view.setAnswer(answerList)
                view.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                view.setOnClickHint(exactValueListener)
                requireBinding().quizAnswerContainer.addView(view)
            }
        }
    }

    private fun goToNextQuestion() {
        // requireValue throws if the view state has never had a value. If there is no quiz yet,
        // the call returns without navigating.
        val topicQuiz = examinationQuizViewModel
            .viewState
            .requireValue()
            .quiz
            ?.topicQuiz ?: return

        lessonsViewModel.selectQuestion(topicQuiz)
    }

    private fun finishExam() {
        Analytics
            .trackEvent(CompleteTopic)
        // The outcome arrives as a CommitTopicAttempt effect in the viewEffects observer.
        examinationQuizViewModel.submitTopicAttempt()
    }

    private fun showError(throwable: Throwable) {
        // Network and I/O failures get the network message; every other exception gets the general
        // one.
        val message = when (throwable) {
            is NetworkError, is IOException -> R.string.error_network
            else -> R.string.error_general
        }

        requireContext().showResToast(message)

        // Only a single-choice selection is cleared after a failure; answers of other types keep
        // their input.
        if (examinationQuizViewModel.viewState.requireValue().quizAnswerList is QuizAnswerList.SingleChoice) {
            examinationQuizViewModel.clearSelection()
        }
    }

    private fun showHint() {
        // The hint dialog receives the view model's currently selected answer.
        QuizHintDialogFragment.show(
            childFragmentManager,
            examinationQuizViewModel.selectedAnswer
        )
        // The answer type is looked up by the current question id and logged together with the
        // topic and question ids.
        val answerType = examinationQuizViewModel.getAnswerType(currentQuestionId())
        Logger.getInstance().log(
            Event.newBuilder()
                .setType(Event.Type.CLICK_HINT_BUTTON)
                .setAnswer(answerType, currentTopicId(), currentQuestionId())
        )
    }

    override fun onConfirmed() {
        // Runs after the user confirms. The progress fragment later reports back through
        // onSubmitSuccess.
        SubmissionProgressFragment.show(childFragmentManager)
    }

    private fun requireBinding(): FragmentQuizExaminationBinding {
        // Throws IllegalStateException when called outside the view lifecycle.
        return checkNotNull(binding)
    }

    private fun currentQuestionId(): String {
        // The ids come from the argument bundle built in newInstance.
        return arguments.getRequiredString(ARG_QUESTION_ID)
    }

    private fun currentTopicId(): String {
        return arguments.getRequiredString(ARG_TOPIC_ID)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Rebind HTML sections so they are laid out for the new configuration
        quizSectionAdapter.currentList.forEachIndexed { i, _ ->
            if (requireBinding().recyclerView.findViewHolderForAdapterPosition(i) is QuizSectionHtmlViewHolder) {
                quizSectionAdapter.notifyItemChanged(i)
            }
        }
    }

    companion object {
        /**
         * Argument keys for the bundle built in newInstance. Both values are read back with
         * getRequiredString.
         */
        private const val ARG_TOPIC_ID = "com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID"
        private const val ARG_QUESTION_ID = "com.meldenor.school.assignment.ui.study.topic_pane.QUESTION_ID"

        /**
         * Use this factory so that both ids are in the arguments before currentTopicId and
         * currentQuestionId are first called.
         */
        fun newInstance(topicId: String, questionId: String): ExaminationQuizFragment {
            return ExaminationQuizFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString(ARG_TOPIC_ID, topicId)
                        putString(ARG_QUESTION_ID, questionId)
                    }
                }
        }
    }
}
