/*
 * Shows one question of a topic quiz: content sections in a RecyclerView, one answer widget picked
 * by question type, a submit button, and progress and result overlays. State flows one way, from
 * SelfStudyQuizViewModel.viewState, split into slices that each redraw one part of the screen,
 * while user actions on the answer widgets flow back through per-type listeners into
 * updateSelection, processAnswer, commitTopicAttempt, or LessonsViewModel to move on. One-shot
 * results come through viewEffects and become toasts, animations or a result effect posted to the
 * activity. Injection in onAttach must precede the view model delegates, first read in
 * onViewCreated, and the binding exists only between onCreateView and onDestroyView.
 */
package com.meldenor.school.assignment.ui.study.quiz

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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
import com.meldenor.school.assignment.databinding.FragmentQuizSelfStudyBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.lib.isNotNull
import com.meldenor.school.assignment.lib.observeOnce
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.lib.error.NetworkError
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.ui.media.PlaybackRate
import com.meldenor.school.assignment.ui.study.LessonsActivity
import com.meldenor.school.assignment.ui.study.LessonsViewModel
import com.meldenor.school.assignment.ui.study.OpenResult
import com.meldenor.school.assignment.ui.study.drawer.TopicPane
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
 * Displays quiz content.
 */
class SelfStudyQuizFragment : BaseFragment() {

    /**
     * Argument keys and factory; the ids are stored in the arguments bundle and read back through
     * getters, so they are restored with the fragment rather than held in fields.
     */
    companion object {

        private const val TOPIC_ID = "com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID"
        private const val QUESTION_ID = "com.meldenor.school.assignment.ui.study.topic_pane.QUESTION_ID"

        /**
         * Both ids are required: the topicId and questionId getters read them with
         * getRequiredString on every access.
         */
        fun newInstance(topicId: String, questionId: String) =
            SelfStudyQuizFragment().apply {
                arguments = bundleOf(
                    TOPIC_ID to topicId,
                    QUESTION_ID to questionId,
                )
            }
    }

    /**
     * Assigned in onAttach; every viewModels and activityViewModels delegate below reads it lazily
     * on first access, which happens after onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding outside that window
     * throws.
     */
    private var binding: FragmentQuizSelfStudyBinding? = null
    /**
     * Created in onViewCreated; onSubmitClick and onConfigurationChanged read it, so reaching them
     * before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var quizSectionAdapter: QuizSectionAdapter

    private val requireBinding: FragmentQuizSelfStudyBinding get() = binding!!

    /**
     * The quiz view model is scoped to this fragment, while the lessons and shared quiz models are
     * scoped to the activity, so a playback rate set here is seen by other fragments in the same
     * activity.
     */
    private val selfStudyQuizViewModel: SelfStudyQuizViewModel by viewModels { viewModelFactory }
    private val lessonsViewModel: LessonsViewModel by activityViewModels { viewModelFactory }
    private val sharedQuizViewModel: SharedQuizViewModel by activityViewModels { viewModelFactory }

    /**
     * Handed to the section adapter so audio sections report rate changes to the activity-scoped
     * model.
     */
    private val audioPlayerListener = object : AudioPlayerView.EventListener {
        override fun onPlaybackRateChanged(playbackRate: PlaybackRate) =
            sharedQuizViewModel.setPlaybackRate(playbackRate)
    }

    /**
     * Re-read from the arguments on each access.
     */
    private val topicId: String get() = requireArguments().getRequiredString(TOPIC_ID)
    private val questionId: String get() = requireArguments().getRequiredString(QUESTION_ID)

    /**
     * Each answer view type gets its own listener; next, finish and hint actions map to openTopic,
     * completeTopic and showHintDialog, and selection changes pass the type-specific UserSelection
     * to updateSelection.
     */
    private val singleChoiceListener = object : QuizAnswerSingleChoiceView.EventListener {
        override fun onNextQuestionClicked() = openTopic()
        override fun onFinishExamClicked() = completeTopic()
        override fun onHintClicked() = showHintDialog()
        override fun onSelectionChanged(userSelection: UserSelection.SingleId) =
            selfStudyQuizViewModel.updateSelection(userSelection)
    }

    private val multipleChoicesListener = object : QuizAnswerMultipleChoicesView.EventListener {
        override fun onNextQuestionClicked() = openTopic()
        override fun onFinishExamClicked() = completeTopic()
        override fun onHintClicked() = showHintDialog()
        override fun onUserSelected(userSelection: UserSelection.SingleId) =
            selfStudyQuizViewModel.updateSelection(userSelection)
    }

    /**
     * Here the answer-selected callback goes to openTopic and the answer-cleared callback to
     * completeTopic, unlike the next/finish names in the other listeners.
     */
    private val groupedChoiceListener = object : QuizAnswerGroupedChoiceView.EventListener {
        override fun onAnswerSelected() = openTopic()
        override fun onAnswerCleared() = completeTopic()
        override fun onHintClicked() = showHintDialog()
        override fun onUserSelectionChanged(userSelection: UserSelection.CategoryAndAnswer) =
            selfStudyQuizViewModel.updateSelection(userSelection)
    }

    private val categoryListener = object : QuizAnswerCategoryView.EventListener {
        override fun onNextQuestionClicked() = openTopic()
        override fun onFinishExamClicked() = completeTopic()
        override fun onHintClicked() = showHintDialog()
        override fun onCategorized(userSelection: UserSelection.Categorize) =
            selfStudyQuizViewModel.updateSelection(userSelection)
    }

    private val correctOrderListener = object : QuizAnswerCorrectOrderView.EventListener {
        override fun onNextQuestionClicked() = openTopic()
        override fun onFinishExamClicked() = completeTopic()
        override fun onHintClicked() = showHintDialog()
        override fun onCorrectOrderChanged(userSelection: UserSelection.CorrectOrder) =
            selfStudyQuizViewModel.updateSelection(userSelection)
    }

    private val exactValueListener = object : QuizAnswerExactValueView.EventListener {
        override fun onNextQuestionClicked() = openTopic()
        override fun onFinishExamClicked() = completeTopic()
        override fun onHintClicked() = showHintDialog()
        override fun onSelectionChanged(inputData: UserSelection.Texts) =
            selfStudyQuizViewModel.updateSelection(inputData)
    }

    /**
     * The adapter compares the new list with its currentList, which the audio pause and
     * configuration loops later walk by index.
     */
    private fun submitSections(quizSections: List<QuizSection>) {
        quizSectionAdapter.submitList(quizSections)
    }

    /**
     * The dialog body is the value returned by getSelectedAnswerId; the analytics event then
     * records the answer type looked up by questionId together with both ids.
     */
    private fun showHintDialog() {
        QuizHintDialogFragment.show(
            fragmentManager = childFragmentManager,
            hintHtmlBody = selfStudyQuizViewModel.getSelectedAnswerId()
        )
        val questionType = selfStudyQuizViewModel.getAnswerType(questionId)
        Logger.getInstance().log(
            Event
                .newBuilder()
                .setType(Event.Type.CLICK_HINT_BUTTON)
                .setAnswer(questionType, topicId, questionId)
        )
    }

    /**
     * IOException and NetworkError both map to the network message; anything else gets the generic
     * one.
     */
    private fun showError(throwable: Throwable) {
        val msg = when (throwable) {
            is IOException,
            is NetworkError ->
                R.string.network_error_message

            else ->
                R.string.unexpected_error_message
        }
        requireContext().showResToast(msg)
        // Only single-choice questions have their selection cleared after an error; other types
        // keep what the user entered.
        if (selfStudyQuizViewModel.viewState.requireValue()
                .quizAnswerList is QuizAnswerList.SingleChoice
        ) {
            selfStudyQuizViewModel.clearSelection()
        }
    }

    // Open desired topic
    private fun openTopic() {
        // If viewState holds no quiz yet, nothing happens; otherwise the activity model is told
        // which topic quiz to select.
        val quizVariant = selfStudyQuizViewModel.viewState.requireValue().quiz?.topicQuiz ?: return
        lessonsViewModel.selectQuestion(quizVariant)
    }

    private fun completeTopic() {
        // Analytics is recorded before the commit starts; success or failure arrives later as a
        // CommitTopicAttempt effect.
        Analytics.trackEvent(CompleteTopic)
        selfStudyQuizViewModel.commitTopicAttempt()
    }

    private fun onSubmitClick(@Suppress("UNUSED_PARAMETER") view: View) {
        // Pause any audio section before the answer is processed
        for (index in quizSectionAdapter.currentList.indices) {
            val viewHolder =
                requireBinding.recyclerView.findViewHolderForAdapterPosition(index)

            if (viewHolder is QuizSectionAudioViewHolder) {
                viewHolder.bind.audioPlayer.pause()
            }
        }
        // The outcome returns asynchronously as CommitAnswerSucceeded or CommitAnswerFailed on
        // viewEffects.
        selfStudyQuizViewModel.processAnswer(questionId)
    }

    private fun onTopicPaneLoaded(topicPane: TopicPane) {
        // The quiz is initialised with the whole topic pane quiz plus the question id from
        // arguments, so the view model knows which question this fragment shows.
        selfStudyQuizViewModel.initQuiz(quiz = topicPane.quiz, questionId = questionId)
        val questions = topicPane.quiz.topicQuiz.topic.questions
        // indexOfFirst gives -1 when the id is absent, which makes the title number 0; for the
        // third question, index 2 yields number 3.
        val questionIndex = questions.indexOfFirst { it.id == questionId }
        requireBinding.titleText.text = getString(R.string.question_number, questionIndex + 1)
    }

    private fun renderAnswer(answerList: QuizAnswerList) {
        // find with an always-true predicate takes the first child, or null when the container is
        // empty; the container holds at most one answer view because every replacement clears it
        // first.
        val view = requireBinding.quizAnswerContainer.children.toList().find { true }

        // The button's visibility and enabled state come from two separate answer-list checks,
        // isUnanswered and isAnswered.
        requireBinding.button.isVisible = answerList.isUnanswered()
        requireBinding.button.isEnabled = answerList.isAnswered()

        // Every branch follows one pattern: if the current child already has the matching view
        // class it is updated in place, otherwise the container is emptied and a fresh view is
        // built and wired to that type's listener. The hint shows only when firstText is non-null
        // and nothing has been answered yet. Example: going from a SingleChoice list to an
        // ExactValue list removes the single-choice view and adds an exact-value one.
        when (answerList) {

            is QuizAnswerList.SingleChoice -> {
                when (view) {
                    is QuizAnswerSingleChoiceView -> {
                        view.setAnswer(answerList)
                        view.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                    }
                    else -> {
                        // Clearing before adding keeps the one-child rule that the lookup at the
                        // top depends on.
                        requireBinding.quizAnswerContainer.removeAllViews()
                        QuizAnswerSingleChoiceView(requireContext()).also { answerView ->
                            answerView.setOnEventListener(listener = singleChoiceListener)
                            answerView.setAnswer(answerList)
                            answerView.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                            // The same listener object also serves hint clicks, so the hint path
                            // ends in showHintDialog.
                            answerView.setOnClickHint(listener = singleChoiceListener)
                            requireBinding.quizAnswerContainer.addView(answerView)
                        }
                    }
                }
            }

            is QuizAnswerList.MultipleChoices -> {
                when (view) {
                    is QuizAnswerMultipleChoicesView -> {
                        view.setAnswer(answerList)
                        view.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                    }
                    else -> {
                        requireBinding.quizAnswerContainer.removeAllViews()
                        QuizAnswerMultipleChoicesView(requireContext()).also { answerView ->
                            answerView.setOnEventListener(listener = multipleChoicesListener)
                            answerView.setAnswer(answerList)
                            answerView.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                            answerView.setOnClickHint(listener = multipleChoicesListener)
                            requireBinding.quizAnswerContainer.addView(answerView)
                        }
                    }
                }
            }

            is QuizAnswerList.GroupedChoice -> {
                when (view) {
                    is QuizAnswerGroupedChoiceView -> {
                        view.setAnswer(answerList)
                        view.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                    }
                    else -> {
                        requireBinding.quizAnswerContainer.removeAllViews()
                        QuizAnswerGroupedChoiceView(requireContext()).also { answerView ->
                            answerView.setOnEventListener(listener = groupedChoiceListener)
                            answerView.setAnswer(answerList)
                            answerView.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                            answerView.setOnClickHint(listener = groupedChoiceListener)
                            requireBinding.quizAnswerContainer.addView(answerView)
                        }
                    }
                }
            }
            is QuizAnswerList.Category -> {
                when (view) {
                    is QuizAnswerCategoryView -> {
                        view.setAnswer(answerList)
                        view.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                    }
                    else -> {
                        requireBinding.quizAnswerContainer.removeAllViews()
                        QuizAnswerCategoryView(requireContext()).also { answerView ->
                            answerView.setOnEventListener(listener = categoryListener)
                            answerView.setAnswer(answerList)
                            answerView.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                            answerView.setOnClickHint(listener = categoryListener)
                            requireBinding.quizAnswerContainer.addView(answerView)
                        }
                    }
                }
            }
            is QuizAnswerList.CorrectOrder -> {
                when (view) {
                    is QuizAnswerCorrectOrderView -> {
                        view.setAnswer(answerList)
                        view.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                    }
                    else -> {
                        requireBinding.quizAnswerContainer.removeAllViews()
                        QuizAnswerCorrectOrderView(requireContext()).also { answerView ->
                            answerView.setOnEventListener(listener = correctOrderListener)
                            answerView.setAnswer(answerList)
                            answerView.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                            answerView.setOnClickHint(listener = correctOrderListener)
                            requireBinding.quizAnswerContainer.addView(answerView)
                        }
                    }
                }
            }
            is QuizAnswerList.ExactValue -> {
                when (view) {
                    is QuizAnswerExactValueView -> {
                        view.setAnswer(answerList)
                        view.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                    }
                    else -> {
                        requireBinding.quizAnswerContainer.removeAllViews()
                        QuizAnswerExactValueView(requireContext()).also { answerView ->
                            answerView.setOnEventListener(listener = exactValueListener)
                            answerView.setAnswer(answerList)
                            answerView.setHintVisibility(answerList.firstText.isNotNull() && !answerList.hasAnyAnswered())
                            answerView.setOnClickHint(listener = exactValueListener)
                            requireBinding.quizAnswerContainer.addView(answerView)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding after super lets the view hierarchy be collected; any later
        // requireBinding call throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter gets the view lifecycle, not the fragment lifecycle, so its section views
        // follow the view's lifetime.
        quizSectionAdapter = QuizSectionAdapter(viewLifecycleOwner.lifecycle, audioPlayerListener)
        requireBinding.recyclerView.adapter = quizSectionAdapter
        // With no item animator, notifyItemChanged in onConfigurationChanged rebinds HTML sections
        // without a change animation.
        requireBinding.recyclerView.itemAnimator = null

        requireBinding.button.setOnClickListener(::onSubmitClick)

        // Each observer maps viewState to one field and applies distinctUntilChanged, so it fires
        // only when that field changes; a selection update that alters only quizAnswerList does
        // not resubmit sections or toggle progress.
        selfStudyQuizViewModel.viewState
            .map(transform = SelfStudyQuizViewModel.ViewState::screenState)
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { screenState ->
                when (screenState) {
                    // The safe cast skips drawer calls when the host is not LessonsActivity.
                    SelfStudyQuizViewModel.ViewState.ScreenState.Idle -> {
                        (requireActivity() as? LessonsActivity)?.unlockDrawer()
                        requireBinding.progressContainer.isVisible = false
                    }
                    // While a commit is processing, the drawer is locked and the progress overlay
                    // shown; Idle reverses both.
                    SelfStudyQuizViewModel.ViewState.ScreenState.ProcessingCommit -> {
                        (requireActivity() as? LessonsActivity)?.lockDrawer()
                        requireBinding.progressContainer.isVisible = true
                    }
                }
            }

        // The top container is visible exactly while initLoading is true.
        selfStudyQuizViewModel.viewState
            .map { it.initLoading }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { loading ->
                requireBinding.topContainer.isVisible = loading
            }

        selfStudyQuizViewModel.viewState
            .map { it.quizSections }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { quizSections ->
                submitSections(quizSections = quizSections)
            }

        // A non-null quiz is pushed to the activity model each time it changes; null values are
        // ignored.
        selfStudyQuizViewModel.viewState
            .map { it.quiz }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { quizContainer ->
                if (quizContainer != null) {
                    lessonsViewModel.setQuiz(quizContainer)
                }
            }

        // A null answer list leaves the current answer view on screen unchanged.
        selfStudyQuizViewModel.viewState
            .map { it.quizAnswerList }
            .distinctUntilChanged()
            .observe(viewLifecycleOwner) { answerList ->
                if (answerList != null) {
                    renderAnswer(answerList = answerList)
                }
            }

        // Effects are one-shot results of commits; both failure kinds share showError, so
        // single-choice selections are cleared on either.
        selfStudyQuizViewModel.viewEffects.observe(viewLifecycleOwner) { viewEffect ->
            when (viewEffect) {
                is SelfStudyQuizViewModel.ViewEffect.CommitAnswerFailed -> {
                    showError(throwable = viewEffect.throwable)
                }
                is SelfStudyQuizViewModel.ViewEffect.CommitAnswerSucceeded -> {
                    when {
                        // The animation is chosen by isCorrect before the view is made visible, so
                        // it never appears without one of the two animations set.
                        viewEffect.isCorrect -> {
                            requireBinding.animationsView.showCorrectAnimation()
                        }
                        else -> {
                            requireBinding.animationsView.showIncorrectAnimation()
                        }
                    }
                    requireBinding.animationsView.isVisible = true
                }
                SelfStudyQuizViewModel.ViewEffect.CommitTopicAttemptSucceeded -> {
                    // The activity model receives OpenResult; this fragment does no navigation
                    // itself.
                    lessonsViewModel.postEffect(OpenResult.instance)
                }
                is SelfStudyQuizViewModel.ViewEffect.CommitTopicAttemptFailed -> {
                    showError(viewEffect.throwable)
                }
            }
        }

        // The topic pane from the activity model triggers onTopicPaneLoaded, which initialises the
        // quiz and sets the title.
        lessonsViewModel.topicPaneLiveData.observeOnce(viewLifecycleOwner) { topicPane ->
            onTopicPaneLoaded(topicPane = topicPane)
        }
    }

    /**
     * Topic and question ids are added to the base screen-view event; if the base returns null, so
     * does this.
     */
    override fun createScreenViewEventBuilder(): Event.EventBuilder? = super
        .createScreenViewEventBuilder()
        ?.setTopicId(topicId = topicId)
        ?.setQuestionId(questionId = questionId)

    override fun getScreenNames() = ScreenNames.TOPIC_PANE_QUIZ

    /**
     * Only HTML sections currently laid out are notified; audio and other section holders are left
     * as they are.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebind the HTML sections after a configuration change
        for (index in quizSectionAdapter.currentList.indices) {
            val viewHolder =
                requireBinding.recyclerView.findViewHolderForAdapterPosition(index)
            when (viewHolder) {
                is QuizSectionHtmlViewHolder -> quizSectionAdapter.notifyItemChanged(index)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here so viewModelFactory is ready before any view model delegate is read.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Setting the view lifecycle owner lets the binding track this view's lifecycle;
        // requireBinding is valid immediately after this assignment.
        binding = FragmentQuizSelfStudyBinding.inflate(inflater, container, false)
            .also { it.setLifecycleOwner(viewLifecycleOwner) }
        return requireBinding.root
    }
}
