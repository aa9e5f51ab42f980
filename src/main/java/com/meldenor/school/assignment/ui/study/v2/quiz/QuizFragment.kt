/*
 * Shows one question of a topic quiz held by the shared LessonsViewModel, builds an input UI that
 * depends on the question's answer type, and sends the user's answer through QuizViewModel. Each
 * topicPane emission stores the quiz and calls refreshQuestion. That method picks one populate
 * function, which returns a ChoiceData holding the views and the UserAnswer. submitChoice copies
 * the current view state into that UserAnswer and calls pushCommit. The success observer updates
 * answerUsages and stockQuestions, then either moves to the next question (examinations) or shows
 * graded feedback through the mark functions. Examination submission then runs through three child
 * dialogs whose callbacks this class implements.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jmedeisis.draglinearlayout.DragLinearLayout
import com.meldenor.schema.Answer
import com.meldenor.schema.AnswerCategory
import com.meldenor.schema.Question
import com.meldenor.schema.Section
import com.meldenor.schema.Topic
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.databinding.FragmentQuizBinding
import com.meldenor.school.assignment.databinding.ItemQuizGroupedChoiceContainerBinding
import com.meldenor.school.assignment.lib.TopicQuiz
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.hasText
import com.meldenor.school.assignment.lib.isActionBlocked
import com.meldenor.school.assignment.lib.observeNonNull
import com.meldenor.school.assignment.lib.requireString
import com.meldenor.school.assignment.lib.showToast
import com.meldenor.school.assignment.log.Event
import com.meldenor.school.assignment.log.ScreenNames
import com.meldenor.school.assignment.model.MediaManager
import com.meldenor.school.assignment.model.answers.AnswerType
import com.meldenor.school.assignment.model.answers.CategoriseAnswers
import com.meldenor.school.assignment.model.answers.CorrectOrderAnswers
import com.meldenor.school.assignment.model.answers.ExactValueAnswers
import com.meldenor.school.assignment.model.answers.GroupedChoicesAnswers
import com.meldenor.school.assignment.model.answers.MultipleSelectionAnswers
import com.meldenor.school.assignment.model.answers.UserAnswer
import com.meldenor.school.assignment.ui.BaseFragment
import com.meldenor.school.assignment.ui.study.v2.LessonsActivity
import com.meldenor.school.assignment.ui.study.v2.LessonsViewModel
import com.meldenor.school.assignment.ui.study.v2.OpenDashboard
import com.meldenor.school.assignment.ui.study.v2.OpenResult
import com.meldenor.school.assignment.ui.study.v2.drawer.TopicPane
import com.meldenor.school.assignment.ui.views.SectionsView
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import java.io.IOException
import javax.inject.Inject
import jp.ellanix.android.R
import kotlin.random.Random
import timber.log.Timber

/**
 * The three Callback interfaces let the child dialogs shown on childFragmentManager report back in
 * a fixed chain. The confirm dialog leads to onSubmitConfirmed, which shows the progress fragment.
 * That fragment leads to onSubmitted, which shows either the result or the after-submitted dialog.
 * The after-submitted dialog leads to onAfterSubmittedConfirmed.
 */
class QuizFragment : BaseFragment(),
    SubmitExaminationConfirmDialogFragment.Callback,
    SubmissionProgressFragment.Callback,
    AfterSubmittedExaminationDialogFragment.Callback {

    /**
     * Injected in onAttach. It is handed to every SectionsView and is used to load MathML answer
     * images in showGroupedChoiceResult.
     */
    @Inject
    lateinit var mediaManager: MediaManager

    /**
     * Used only in onCreateView to build the fragment-scoped QuizViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Assigned in onCreateView. Every helper below reads it, so none of them may run before the
     * view exists.
     */
    private lateinit var binding: FragmentQuizBinding

    /**
     * Scoped to this fragment, so the in-flight flag and the grouped-choice keyValueMap outlive a
     * view rebuild.
     */
    private lateinit var viewModel: QuizViewModel

    /**
     * The lazy delegate defers requireActivity() until first use, after attachment. The activity
     * scope makes the instance shared with the activity and other fragments.
     */
    private val lessonsViewModelLazy = lazy {
        ViewModelProvider(requireActivity()).get(LessonsViewModel::class.java)
    }

    /**
     * Set only by the topicPane observer. The commit-success observer and onConfigurationChanged
     * check isInitialized first. Every other reader assumes it is already set.
     */
    private lateinit var quiz: Quiz

    /**
     * Read from arguments in onViewCreated and added to the screen-view event.
     */
    private lateinit var topicId: String

    private lateinit var questionId: String

    /**
     * Index into topic.questions and into the per-question shuffle-seed list built in
     * refreshQuestion. It defaults to 0 when the argument is absent.
     */
    private var questionPosition = 0

    private val lessonsViewModel: LessonsViewModel
        get() = lessonsViewModelLazy.value

    override fun getScreenNames(): ScreenNames = ScreenNames.TOPIC_PANE_QUIZ

    /**
     * Adds the topic and question ids to the base event. If the base class returns null, no event
     * is built.
     */
    override fun createScreenViewEvent(): Event.EventBuilder? {
        return super.createScreenViewEvent()
            ?.topicId(topicId)
            ?.questionId(questionId)
    }

    /**
     * Injection runs here so that viewModelFactory and mediaManager are ready before onCreateView
     * uses them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context.applicationContext as QLearnApp).appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Created before the view so that onViewCreated can read isInProgress on a restore.
        viewModel = ViewModelProvider(this, viewModelFactory).get(QuizViewModel::class.java)
        binding = FragmentQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // After a restore, if a commit is still in progress, the overlay is shown again so that
        // the user cannot act until the result observer hides it.
        if (savedInstanceState != null) {
            if (viewModel.isInProgress) { // 復元
                binding.commitProgressContainerV.visibility = View.VISIBLE
            }
        }
        // The argument keys must match those written in newInstance.
        questionPosition =
            arguments?.getInt("com.meldenor.school.assignment.ui.study.topic_pane.QUESTION_POSITION") ?: 0
        topicId = arguments.requireString("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID")
        questionId = arguments.requireString("com.meldenor.school.assignment.ui.study.topic_pane.QUESTION_ID")

        // The drawer locked in submitChoice is unlocked first, even when the emitted value is
        // null.
        viewModel.pushCommitSuccess.observe(viewLifecycleOwner, {
            (requireActivity() as? LessonsActivity)?.unlockDrawer()
            it ?: return@observe
            // A result can arrive before the topicPane observer has stored the quiz. In that case
            // it is dropped.
            if (!this::quiz.isInitialized) return@observe
            // Only the first earlier usage for this question is removed before the new one is
            // added. The list keeps one entry per question as long as it held at most one before.
            val prev = quiz.answerUsages.filter { it.questionId == questionId }.getOrNull(0)
                .also { prev ->
                    if (prev != null) quiz.answerUsages.remove(prev)
                }
            // 現在の答えをstockしておく
            quiz.answerUsages.add(it.choiceData.userAnswer!!.toAnswerUsage())
            // The server-side topicQuiz from the commit replaces the local one in a copy of the
            // quiz.
            lessonsViewModel.setQuiz(quiz.copy(topicQuiz = it.topicQuiz))

            //プログレスバーの非表示化
            binding.commitProgressContainerV.visibility = View.GONE
            // The committed id is left out here, as it is removed from stockQuestions only at the
            // end of this observer.
            val isAnswered = (it.topicQuiz.stockQuestions - it.commit.id).isNotEmpty()
            // In an examination no feedback is shown. The user moves on, or is asked to submit
            // when this was the last stocked question.
            if (it.topicQuiz.isExamination) {
                if (isAnswered) {
                    // 模試の場合は問題移動
                    advanceToNext()
                } else {
                    SubmitExaminationConfirmDialogFragment.show(childFragmentManager)
                }
            } else {
                // In practice mode the success or failure animation plays before the graded
                // feedback is built.
                if (it.commit.params.correct) {
                    binding.animationsV.playSuccess()
                } else {
                    binding.animationsV.playFailure()
                }
                binding.animationsV.visibility = View.VISIBLE
                // The question is looked up again at the same position, but in the topicQuiz
                // returned by the commit.
                val question = it.topicQuiz.topic.questions?.getOrNull(questionPosition)
                showAnswerFeedback(question, isAnswered, it.choiceData)
            }
            // The committed id is removed only after everything above has run, so every branch
            // still sees it in stockQuestions.
            it.topicQuiz.stockQuestions.remove(it.commit.id)
        })
        // On failure the drawer is unlocked and the overlay hidden. An IOException shows the
        // network message and any other error the generic one. The question is then rebuilt.
        viewModel.pushCommitError.observe(viewLifecycleOwner, {
            (requireActivity() as? LessonsActivity)?.unlockDrawer()
            if (it != null) {
                binding.commitProgressContainerV.visibility = View.GONE
                val messageId = if (it is IOException) {
                    R.string.common_error_network_problem
                } else {
                    R.string.common_error_unknown
                }
                requireContext().showToast(messageId)

                // チェックしていた選択肢をクリアして再度選択を促す
                refreshQuestion()
            }
        })
        // This is the only place where quiz is assigned. Each emission re-renders the whole
        // question.
        lessonsViewModel
            .topicPane
            .observeNonNull(viewLifecycleOwner, Observer<TopicPane> {
                quiz = it.quiz
                refreshQuestion()
            })
    }

    /**
     * Rebuilds the question UI from quiz. It runs on each topic pane emission, after a commit
     * error and on a configuration change. The body is rendered, choicesV is cleared and one
     * populate function fills it. Previously answered state is then restored or graded, and the
     * passage is set up.
     */
    private fun refreshQuestion() {
        val topicQuiz = this.quiz.topicQuiz
        val isExamination = topicQuiz.currentSubmittableTodoItem?.isExamination ?: false
        // checkNotNull throws IllegalStateException when no topic pane is current.
        val submitted = checkNotNull(lessonsViewModel.currentTopicPane).submitted
        /** 現在この画面で提示されている問題 */
        val currentQuestion = quiz.topicQuiz.topic.questions?.getOrNull(questionPosition)

        /** 現在の問題に対するユーザーの回答 */
        val currentUserAnswer = currentQuestion?.let { currentQuestion ->
            UserAnswer.create(
                currentQuestion,
                quiz.topicQuiz.topicUsage.findQuestionUsageByQuestionId(
                    currentQuestion.id
                )
            )
        }
        // すでに答えたことがある場合、それを復元させる。
        if (!quiz.topicQuiz.stockQuestions.contains(currentQuestion?.id) && currentUserAnswer != null) {
            // The !! holds because currentUserAnswer is non-null only when currentQuestion is
            // non-null. Restoring happens only for questions no longer in stockQuestions.
            currentUserAnswer.restoreFromUsages(
                currentQuestion!!.id,
                quiz.answerUsages
            )
        }
        /** 問題ごとの選択肢シャッフル用シード */
        val choices = quiz.topicQuiz.topic.questions.indices
            .map {
                ((quiz.topicQuiz.topicId?.hashCode() ?: 0).toLong() shl 10) + it
            }

        /** 問題領域 */
        binding.bodySections.apply {
            setMediaManager(mediaManager)
            // A null question renders an empty body.
            addSections(this@QuizFragment, currentQuestion?.body.orEmpty())
        }
        // All populate, submit and mark functions depend on the order of choicesV's children, so
        // the list is emptied before each rebuild.
        binding.choicesV.removeAllViews()
        // answerType is asserted non-null with !!. Unsupported types show a message and return
        // early, so no new answer listener is attached and the passage code does not run.
        val choiceData = when (AnswerType.from(currentQuestion?.answerType!!)) {
            AnswerType.MULTI_SELECTION -> populateMultiSelectionQuestion(
                choices,
                currentQuestion,
                quiz.topicQuiz,
                isExamination,
                currentUserAnswer,
                submitted
            )
            AnswerType.EXACT_VALUE -> populateExactValueQuestion(
                currentQuestion,
                quiz.topicQuiz,
                isExamination,
                currentUserAnswer,
                submitted
            )
            // Unlike the others, the correct-order builder takes no examination flag.
            AnswerType.CORRECT_ORDER -> populateCorrectOrderQuestion(
                currentQuestion, choices, currentUserAnswer, submitted)
            AnswerType.CATEGORISE -> populateCategoriseQuestion(
                currentQuestion,
                choices,
                currentUserAnswer,
                quiz.topicQuiz.topic,
                submitted
            )
            AnswerType.GROUPED_CHOICES -> populateGroupedChoicesQuestion(currentQuestion, currentUserAnswer, submitted)
            else -> {
                binding.choicesTitleTV.setText(R.string.question_sorry_unsupported_question_type)
                return
            }
        }
        // The listener captures this render's choiceData. Each refresh installs a new one.
        binding.answerB.setOnClickListener {
            submitChoice(choiceData, quiz.topicQuiz, currentQuestion)
        }
        // For a previously answered question, an ungraded examination only re-marks the user's
        // selections. Every other case shows the full graded feedback.
        if (currentUserAnswer?.isAnswered == true) { // 再掲
            if (isExamination && !submitted) { // 採点前
                restoreUserSelections(choiceData)
            } else {// 採点後表示
                // Unlike the commit observer, this check does not subtract the current question's
                // id.
                val isAnswered = quiz.topicQuiz.stockQuestions.isNotEmpty()
                showAnswerFeedback(currentQuestion, isAnswered, choiceData)
            }
        }

        // Handle passage if needed
        binding.passageSV.visibility = View.GONE
        // The passage is found by the section content id inside the topic. The !! is already
        // implied by the earlier non-null answerType.
        val passage = currentQuestion!!.passageSection?.sectionContent?.id?.let {
            quiz.topicQuiz.topic.getPassageById(it)
        }
        // When a passage exists, it is shown expanded on every refresh and the knob toggles it.
        if (passage != null) {
            binding.passageSections.setMediaManager(mediaManager)
            binding.passageSections.addSections(this, passage.sections, submitted)
            setPassageVisible(true)
            binding.passageNobIV.setOnClickListener(togglePassageListener)
        } else {
            // passageSV was already hidden above, so only the knob still needs hiding.
            binding.passageNobIV.visibility = View.GONE
        }
        // Back navigation is locked for examinations and is not unlocked anywhere in this class.
        if (isExamination) {
            setBackNavigationLocked(true)
        }
    }

    /**
     * Hides the answer button, sets the header from isCorrect2 and runs the type's mark function.
     * Its return value is the index where the explanation is inserted. Example: two selected
     * multi-selection choices are moved to the top and 2 is returned, so the explanation sits
     * right below them. Correct-order and categorise return 0, which puts the explanation at the
     * top.
     */
    private fun showAnswerFeedback(
        currentQuestion: Question?,
        isAnswered: Boolean,
        choiceData: ChoiceData
    ) {
        binding.answerB.visibility = View.GONE
        if (choiceData.userAnswer?.isCorrect2 == true) {
            setResultHeader(
                R.drawable.ic_quiz_correct_20_success,
                R.color.success,
                R.string.question_correct
            )
        } else {
            setResultHeader(
                R.drawable.ic_quiz_incorrect_20_danger,
                R.color.danger,
                R.string.question_incorrect
            )
        }

        // A null userAnswer falls through to else, which gives index 0.
        val correctAnswerCount = when (choiceData.userAnswer?.answerType) {
            AnswerType.MULTI_SELECTION -> markMultiSelectionResult(choiceData as MultiSelectChoiceData)
            AnswerType.EXACT_VALUE -> markExactValueResult(choiceData as ExactValueChoiceData)
            AnswerType.CORRECT_ORDER -> markCorrectOrderResult(choiceData as CorrectOrderChoiceData)
            AnswerType.CATEGORISE -> markCategoriseResult(
                choiceData as CategoryChoiceData,
                currentQuestion
            )
            AnswerType.GROUPED_CHOICES -> showGroupedChoiceResult(
                choiceData as GroupedChoiceData,
                currentQuestion
            )
            else -> 0
        }
        //question description (explanation)
        binding.choicesV.addView(
            createExplanationView(
                binding.choicesV,
                currentQuestion,
                isAnswered
            ), correctAnswerCount
        )
        // The minimum height is set to the scroll view's current height so that the content fills
        // the viewport. Before scrollV is laid out, that height is 0.
        binding.choicesV.minimumHeight = binding.scrollV.height
    }

    /**
     * Only multi-selection and exact-value answers need restoring here. The drag-based types are
     * rebuilt from the saved answer by their populate functions.
     */
    private fun restoreUserSelections(choiceData: ChoiceData) {
        when (choiceData.userAnswer?.answerType) {
            AnswerType.MULTI_SELECTION -> restoreMultiSelectionChoices(choiceData)
            AnswerType.EXACT_VALUE -> restoreExactValueAnswers(choiceData)
            else -> {
            }
        }
    }

    /**
     * Copies the state of the views into choiceData.userAnswer for the given type, shows the
     * overlay and calls pushCommit. The drawer is locked before the early-return checks.
     */
    private fun submitChoice(choiceData: ChoiceData, topicQuiz: TopicQuiz, currentQuestion: Question?) {
        (requireActivity() as? LessonsActivity)?.lockDrawer()
        if (requireContext().isActionBlocked()) {
            return
        }
        // In practice mode an already answered question is not sent again. Examinations allow
        // re-answering.
        if (!topicQuiz.isExamination && choiceData.userAnswer?.isAnswered == true) {
            return
        }
        when (choiceData.userAnswer?.answerType) {
            AnswerType.MULTI_SELECTION -> {
                // The cast is a smart cast. It throws ClassCastException if the data does not
                // match the answer type.
                choiceData as MultiSelectChoiceData
                (choiceData.userAnswer as MultipleSelectionAnswers?)?.answer = choiceData.selectedAnswerIds
            }
            AnswerType.EXACT_VALUE -> {
                choiceData as ExactValueChoiceData
                (choiceData.userAnswer as ExactValueAnswers?)?.let { answers ->
                    answers.answer = choiceData.answerFields?.map { it.text?.toString() }
                }
            }
            AnswerType.CORRECT_ORDER -> {
                // Children are read from the top until the first one that is not a LinearLayout,
                // such as the boundary or the bottom target. Example: [A, B, boundary, C, bottom]
                // gives [A, B]. Each child's tag is an answer id set in addDraggableChoice.
                val answers = (choiceData as CorrectOrderChoiceData).userAnswer as CorrectOrderAnswers?
                if (answers != null) {
                    // 境界線より上に並べられた選択肢が回答になる
                    answers.answers = (0 until binding.choicesV.childCount)
                        .map { binding.choicesV.getChildAt(it) }
                        .takeWhile { it is LinearLayout }
                        .mapNotNull { currentQuestion?.findAnswerById(it.tag as String) }
                }
            }
            AnswerType.CATEGORISE -> {
                choiceData as CategoryChoiceData
                // Children are walked in screen order, and each category header's tag becomes the
                // current category. Example: [catX, a, b, catY, c, dummy, d, bottom] maps a and b
                // to X, c to Y and d to null. A choice above every header maps to null.
                // LinkedHashMap keeps the screen order.
                val categoryMap = LinkedHashMap<String, String?>()
                // 選択肢はその直前に並んでいるカテゴリに属する
                var categoryId: String? = null
                for (i in 0 until binding.choicesV.childCount) {
                    // Every child of choicesV has a tag: draggable choices, category headers and
                    // the bottom target all set one. A child without a tag would throw a
                    // NullPointerException here.
                    val tag = binding.choicesV.getChildAt(i).tag.toString()
                    if (currentQuestion?.findAnswerById(tag) != null) {
                        categoryMap[tag] = categoryId
                        continue
                    }
                    // The same dummy id marks both the uncategorised header and the bottom drop
                    // target, and both reset the category to null.
                    categoryId = if (tag == "DUMMY_CATEGORY_ID") null else tag
                }
                (choiceData.userAnswer as CategoriseAnswers?)?.answer = categoryMap
            }
            AnswerType.GROUPED_CHOICES -> {
                choiceData as GroupedChoiceData
                (choiceData.userAnswer as GroupedChoicesAnswers?)?.answer = choiceData.keyValueMap
            }
            else -> Timber.i("Unexpected type: " + choiceData.userAnswer?.answerType)
        }
        // Results come back through pushCommitSuccess or pushCommitError, and both hide this
        // overlay.
        binding.commitProgressContainerV.visibility = View.VISIBLE
        viewModel.pushCommit(topicQuiz, choiceData)
    }

    /**
     * Builds one dropdown per answer category from the choices that belong to it. Selections are
     * kept in viewModel.keyValueMap, which outlives a refresh.
     */
    private fun populateGroupedChoicesQuestion(
        currentQuestion: Question?,
        currentUserAnswer: UserAnswer?,
        submitted: Boolean
    ): GroupedChoiceData {
        binding.groupedChoicesScrollV.visibility = View.VISIBLE
        binding.groupedChoicesTitleTV.visibility = View.VISIBLE
        binding.choicesTitleTV.visibility = View.GONE
        // 全てのグループに選択肢が選ばれている必要があるので、初期は不活性
        binding.answerB.isEnabled = false

        // 前回分の回答を反映する
        (currentUserAnswer as? GroupedChoicesAnswers)?.answer.orEmpty().forEach { (key, value) ->
            viewModel.keyValueMap.let { map ->
                if (map[key] == null) {
                    // Values already in the map win over the saved answer, so selections made
                    // before a refresh are not overwritten.
                    map[key] = value
                }
            }
        }

        binding.groupedChoicesLayout.removeAllViews()
        currentQuestion?.answerCategories.orEmpty().forEach { category ->
            val itemAnswerBinding = ItemQuizGroupedChoiceContainerBinding.inflate(
                LayoutInflater.from(requireContext())
            )
            // The title comes from the category's section text.
            itemAnswerBinding.groupedChoicesTitleTV.text = category.section.text
            val dropdownView = itemAnswerBinding.groupedChoiceDropdownView

            /** ある項目に対して、その項目に属する選択肢のみを抽出する */
            val choices = currentQuestion?.choices.orEmpty().filter { choice ->
                category.id == choice.answerCategoryId
            }.map { check ->
                GroupedChoiceDropdownView.DropDownItem(check.id, check.body)
            }
            // Each dropdown lists only the choices whose answerCategoryId equals this category's
            // id.
            dropdownView.setItems(choices, this)
            // The stored selection is shown again. If its id matches no item, find returns null
            // and that null is passed on.
            viewModel.keyValueMap[category.id]?.let { ele ->
                choices.find { it.id == ele }.let { dropdownView.setCurrentSelectedItem(it) }
            }
            // After submission the dropdowns are read-only.
            dropdownView.setDropdownEnabled(!submitted)
            dropdownView.setOnItemClickListener { item ->
                viewModel.keyValueMap[category.id] = item.id
                // The button is enabled once the map has as many entries as there are categories.
                // Example: three categories and a third distinct key added. Keys restored from a
                // saved answer count as well.
                if (!submitted && currentQuestion?.answerCategories?.size == viewModel.keyValueMap.size) {
                    binding.answerB.isEnabled = true
                }
            }
            binding.groupedChoicesLayout.addView(itemAnswerBinding.root)

            // カテゴリ数=回答マップってことは全カテゴリに対して回答が選ばれている状態
            currentQuestion?.answerCategories?.size?.let { size ->
                if (size == viewModel.keyValueMap.size) {
                    // This check runs after each category is added, so a fully restored map
                    // enables the button without any click.
                    binding.answerB.isEnabled = true
                }
            }
        }

        // The live map is returned, so dropdown clicks made later are seen when submitChoice runs.
        return GroupedChoiceData(viewModel.keyValueMap, currentUserAnswer)
    }

    /**
     * Swaps the dropdowns for one result row per category in choicesV. Each row is coloured by
     * whether the chosen id is correct and shows the chosen choice's first body section.
     */
    private fun showGroupedChoiceResult(
        data: GroupedChoiceData,
        currentQuestion: Question?
    ): Int {
        binding.choicesTitleTV.visibility = View.VISIBLE
        binding.groupedChoicesScrollV.visibility = View.GONE
        binding.choicesV.visibility = View.VISIBLE
        val checkedViewMap = data.userAnswer as GroupedChoicesAnswers

        currentQuestion?.answerCategories.orEmpty().forEach { category ->
            val itemAnswerView =
                requireActivity().layoutInflater.inflate(
                    R.layout.v_grouped_answer_item,
                    binding.choicesV,
                    false
                ) as LinearLayout
            itemAnswerView.findViewById<TextView>(R.id.choiceCategory_TV).apply {
                text = category.section.text
                setTextColor(ContextCompat.getColor(requireContext(), R.color.white_pure))
                // isCorrect compares the category with the chosen id, which is null when nothing
                // was picked, and the view model maps the result to a style.
                val correctAnswerResultStyle = checkedViewMap
                    .isCorrect(category.id, data.keyValueMap?.get(category.id))
                    .let { viewModel.answerStatusViewStyle(it) }
                setBackgroundResource(correctAnswerResultStyle.backgroundRes)
                setTextColor(correctAnswerResultStyle.colorRes)
            }

            // A category with no selection searches for the id "", so normally nothing matches and
            // the row shows no answer.
            val section = currentQuestion?.choices?.firstOrNull {
                it.id == (data.keyValueMap?.get(category.id) ?: "")
            }?.body?.get(0)
            if (section != null) {
                // MathML sections are shown as an image from mathMlImageUrl, with the launcher
                // icon on load error. Other sections are shown as plain text.
                if (section.mimeType == "application/mathml+xml") {
                    itemAnswerView.findViewById<ImageView>(R.id.answer_IV).apply {
                        mediaManager.newRequestCreator(context, MediaManager.mathMlImageUrl(section.text))
                            .apply {
                                error(R.drawable.ic_launcher)
                            }
                            .into(this)
                    }
                } else {
                    itemAnswerView.findViewById<TextView>(R.id.answer_TV).text = section.text
                }
            }

            binding.choicesV.addView(itemAnswerView)
        }
        // Returning the child count places the explanation after every result row.
        return binding.choicesV.childCount
    }

    /**
     * Builds one SectionsView per choice, optionally shuffled. The selected ids are kept in
     * alreadySelected, which choiceData shares. Single-answer questions submit on tap and hide the
     * answer button.
     */
    private fun populateMultiSelectionQuestion(
        choices: List<Long>,
        currentQuestion: Question?,
        topicQuiz: TopicQuiz,
        isExamination: Boolean,
        currentUserAnswer: UserAnswer?,
        submitted: Boolean
    ): MultiSelectChoiceData {
        // Prefilled from the saved answer, but the views' isSelected is not set here.
        // restoreMultiSelectionChoices does that for ungraded examinations.
        val alreadySelected = mutableSetOf<String>()
        (currentUserAnswer as? MultipleSelectionAnswers)?.answer?.let {
            alreadySelected.addAll(it)
        }
        // A null question gets the single-answer header.
        if (currentQuestion != null && !currentQuestion.hasOneCorrectAnswer()) {
            setQuestionHeader(R.drawable.ic_question_type_multi_20, R.string.question_choose_multi_answers)
        } else {
            setQuestionHeader(R.drawable.ic_question_type_sgl_20, R.string.question_choose_an_answer)
        }

        val shuffledChoices = currentQuestion?.choices?.also {
            if (topicQuiz.topic.shuffleAnswers) {
                // The seed is (topicId hash shl 10) + position, with 0 for the hash when topicId
                // is null. Example: hash 3 at position 2 gives 3072 + 2 = 3074. shuffle reorders
                // the question's own choices list in place.
                it.shuffle(Random(choices[questionPosition]))
            }
        } ?: emptyList()

        val choiceViews = mutableListOf<SectionsView>()

        // choiceData holds the same mutable list and set, so views added and clicks made
        // afterwards are visible through it.
        val choiceData = MultiSelectChoiceData(
            choiceViews,
            shuffledChoices,
            alreadySelected,
            currentUserAnswer
        )

        shuffledChoices.forEach { rawChoice ->
            val choiceView = requireActivity().layoutInflater.inflate(
                R.layout.v_choice,
                binding.choicesV,
                false
            ) as SectionsView
            choiceView.setTextViewGravity(Gravity.CENTER)
            choiceView.setMediaManager(mediaManager)
            choiceView.addSections(this, rawChoice.body, submitted)
            binding.choicesV.addView(choiceView)
            choiceViews += choiceView
            // After submission the choices are disabled, and their click handler also returns
            // early.
            choiceView.isEnabled = !submitted

            choiceView.setOnClickListener {
                if (submitted) return@setOnClickListener
                // For a single-answer question, selection is exclusive: the others are cleared
                // before submitting.
                if (currentQuestion?.hasOneCorrectAnswer() == true) {
                    // 単一回答は選択と同時に送信する
                    choiceViews.forEach { it.isSelected = false }
                    alreadySelected.clear()
                    alreadySelected += rawChoice.id
                    choiceView.isSelected = true
                    submitChoice(choiceData, topicQuiz, currentQuestion)
                } else {
                    // For multiple answers, each tap toggles the view and its id in
                    // alreadySelected.
                    choiceView.isSelected = !choiceView.isSelected
                    if (choiceView.isSelected) {
                        alreadySelected += rawChoice.id
                    } else {
                        alreadySelected -= rawChoice.id
                    }
                }
            }
        }
        if (currentQuestion != null && currentQuestion.hasOneCorrectAnswer()) {
            binding.answerB.visibility = View.GONE
        }
        // The button is enabled unless the answers were already submitted. It is hidden above for
        // single-answer questions.
        binding.answerB.isEnabled = !submitted
        return choiceData
    }

    /**
     * Pairs choices and choiceViews by index, which is valid because both were filled in one loop.
     * Selected views are moved to the top and coloured by correctness, unselected ones are greyed,
     * and the selected count is returned. Example: [A, B, C] with A and C selected becomes [C, A,
     * B], and 2 is returned.
     */
    private fun markMultiSelectionResult(data: MultiSelectChoiceData): Int {
        var selectedCount = 0
        data.choices.forEachIndexed { index, answer ->
            data.choiceViews.getOrNull(index)?.let { choiceView ->
                choiceView.setTextViewGravity(Gravity.CENTER)
                choiceView.isEnabled = false
                // userAnswer is cast without a null check, so it must be a
                // MultipleSelectionAnswers here.
                if ((data.userAnswer as MultipleSelectionAnswers).answer.contains(answer.id)) {
                    // 選択した選択肢を先頭に並べる
                    val layout = binding.choicesV
                    // A view must have no parent before addView, otherwise Android throws
                    // IllegalStateException, so it is detached first.
                    layout.removeView(choiceView)
                    (choiceView.parent as ViewGroup?)?.removeView(choiceView)
                    layout.addView(choiceView, 0)
                    // Only the chosen views get the correctness style, based on whether that
                    // choice is correct.
                    val correctAnswerResultStyle = viewModel.answerStatusViewStyle(answer.correct)
                    choiceView.setBackgroundResource(correctAnswerResultStyle.backgroundRes)
                    choiceView.setTextViewColor(correctAnswerResultStyle.colorRes)
                    selectedCount++
                } else {
                    choiceView.setTextViewColor(ContextCompat.getColor(requireContext(), R.color.gray_dark))
                }
            }
        }
        return selectedCount
    }

    /**
     * Adds one EditText row per choice, with an optional numbering label. IME actions move focus
     * through the rows and send from the last one. Saved text is prefilled outside examinations.
     */
    private fun populateExactValueQuestion(
        currentQuestion: Question?,
        topicQuiz: TopicQuiz,
        isExamination: Boolean,
        currentUserAnswer: UserAnswer?,
        submitted: Boolean
    ): ExactValueChoiceData {
        setQuestionHeader(
            R.drawable.ic_question_type_value_20,
            R.string.question_choose_exact_value
        )

        // The field count equals the number of choices. With no choices no field is added.
        val answerCount = currentQuestion?.choices?.size ?: 0
        val answers: MutableList<EditText> = mutableListOf()
        val choiceData =
            ExactValueChoiceData(answers, currentUserAnswer)
        // A non-null userAnswer of another type makes this cast throw ClassCastException.
        val savedAnswers = (currentUserAnswer as ExactValueAnswers?)?.answer
        var includesNumbering = false
        (0 until answerCount).forEach {
            val choiceView = requireActivity().layoutInflater.inflate(
                R.layout.v_question_text,
                binding.choicesV,
                false
            ) as ViewGroup
            currentQuestion?.choices?.get(it)?.numbering?.also { numbering ->
                if (numbering.hasText()) {
                    choiceView.findViewById<TextView>(R.id.numbering_TV)?.also { tv ->
                        tv.visibility = View.VISIBLE
                        tv.text = numbering
                    }

                    includesNumbering = true
                }
            }

            val editText = choiceView.findViewById<EditText>(R.id.answer_ET)

            val listener = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            editText.isEnabled = !submitted
            editText.addTextChangedListener(listener)
            editText.setHorizontallyScrolling(false)
            // Example with 3 fields: fields 0 and 1 get NEXT and field 2 gets SEND.
            editText.imeOptions =
                if (it == answerCount - 1) EditorInfo.IME_ACTION_SEND else EditorInfo.IME_ACTION_NEXT
            editText.setOnEditorActionListener { _, actionId, _ ->
                if (submitted) return@setOnEditorActionListener false
                when (actionId) {
                    EditorInfo.IME_ACTION_NEXT -> {
                        // The listener runs after the loop has finished, so answers then holds
                        // every field and it + 1 exists except after the last one.
                        answers.getOrNull(it + 1)?.requestFocus()
                        true
                    }
                    EditorInfo.IME_ACTION_SEND -> {
                        submitChoice(choiceData, topicQuiz, currentQuestion)
                        true
                    }
                    else -> false
                }
            }
            // Examinations are not prefilled here. restoreExactValueAnswers fills them for
            // ungraded examinations.
            if (!isExamination && savedAnswers != null) {
                // 一問一答のとき
                editText.setText(savedAnswers[it])
            }

            answers += editText

            binding.choicesV.addView(choiceView)
            // Set on every loop pass with the same value. With zero choices it is never set here.
            binding.answerB.isEnabled = !submitted
        }

        // After layout, the widest numbering label becomes the left padding of every input, so all
        // inputs line up. Example: label widths 30 and 48 give padding 48 on each EditText.
        if (includesNumbering) {
            // あとで numbering を読み込んで適切にインデントする
            ViewHelper.addOnGlobalLayoutListener(binding.choicesV, object :
                ViewHelper.OnGlobalLayoutListenerCompat {
                override fun onGlobalLayout(v: View?): Boolean {
                    val maxWidth = (0 until binding.choicesV.childCount)
                        .mapNotNull { index ->
                            binding.choicesV.getChildAt(index).findViewById<View>(R.id.numbering_TV)?.width
                        }
                        .maxOrNull() ?: 0
                    (0 until binding.choicesV.childCount)
                        .mapNotNull { index ->
                            binding.choicesV.getChildAt(index).findViewById<View>(R.id.answer_ET)
                        }
                        .forEach {
                            it.setPadding(
                                maxWidth,
                                it.paddingTop,
                                it.paddingRight,
                                it.paddingBottom
                            )
                        }
                    return true
                }
            })
        }
        return choiceData
    }


    /**
     * Builds the drag list from top to bottom: the unsorted choices, then each category header
     * followed by its saved choices, then the uncategorised header, then a bottom target.
     * Submission stays disabled until the top child is a header.
     */
    private fun populateCategoriseQuestion(
        currentQuestion: Question?,
        choices: List<Long>,
        currentUserAnswer: UserAnswer?,
        topic: Topic,
        submitted: Boolean
    ): CategoryChoiceData {
        setQuestionHeader(R.drawable.ic_question_type_category_20, R.string.question_choose_categorise)

        binding.answerB.isEnabled = false

        val choiceViews = mutableMapOf<String, View>()
        binding.choicesV.setHoldingMsToDrag(200)

        val categoriseAnswer = currentUserAnswer as CategoriseAnswers?

        var firstCategory: View? = null //最初のカテゴリのViewをスクロール用に記憶しておく。
        // A question already answered shows no loose choices, because addCategoryAnswers places
        // them under their categories.
        val choicesList =
            if (currentUserAnswer != null && currentUserAnswer.isAnswered) emptyList()
            else currentQuestion?.choices?.also {
                if (topic.shuffleAnswers) {
                    it.shuffle(Random(choices[questionPosition]))
                }
            } ?: emptyList()

        choicesList.forEach { draggableChoice ->
            addDraggableChoice(mediaManager, draggableChoice, choiceViews, submitted)
        }

        // The first category uses its own layout and is remembered for drag scrolling and for the
        // minimum height.
        currentQuestion?.answerCategories.orEmpty().forEachIndexed { i, category ->
            val selectFirstCategory = i == 0
            val categoryView =
                addCategoryView(selectFirstCategory, category, choiceViews, submitted)
            if (selectFirstCategory) {
                firstCategory = categoryView
            }
            if (categoriseAnswer != null && categoriseAnswer.isAnswered) {
                addCategoryAnswers(mediaManager, categoriseAnswer, category.id, currentQuestion, choiceViews, submitted)
            }
        }
        // An uncategorised header is added only when the question has uncategorised answers.
        if (currentQuestion != null && currentQuestion.hasUncategorisedAnswer()) {
            // 未分類の解答
            addCategoryView(false, null, choiceViews, submitted)
            if (categoriseAnswer != null && categoriseAnswer.isAnswered) {
                addCategoryAnswers(mediaManager, categoriseAnswer, null, currentQuestion, choiceViews, submitted)
            }
        }
        // ドロップ可能な最後の領域。最後の要素が跨ぐことができないので用意しておく。
        addExtraBottomDropTarget()
        binding.choicesV.apply {
            setScrollable(binding.scrollV) // ドラッグ中にスクロールさせる。
            setZoomRateOnDrag(1.05f) // ドラッグアンドドロップの際に拡大率を設定する
            C(false)
            setDragStateListener(object : DragLinearLayout.DragStateListener {
                override fun b(view: View) {
                    // This body scrolls when the dragged view rises above the first category.
                    // Example: choicesV.top 100, category top 400 and dragged height 80 scroll to
                    // 420, keeping the category in view.
                    val categoryView = firstCategory ?: return
                    if (view.top < categoryView.top) {
                        // ドラッグ中の要素が最初のカテゴリより上に来たら、カテゴリが見える位置までスクロールする
                        // ドラッグしているものの高さ
                        val draggingViewHeight = view.height
                        val top = binding.choicesV.top + categoryView.top - draggingViewHeight
                        binding.scrollV.s(0, top)
                    }
                }

                // The button is enabled only when the top child's tag is not an answer id, that
                // is, when no choice is left above every header.
                override fun a(view: View) {
                    // 先頭がカテゴリでなく選択肢のままなら送信できない
                    val firstChoice = currentQuestion?.findAnswerById(
                        binding.choicesV.getChildAt(0).tag.toString()
                    )
                    binding.answerB.isEnabled = firstChoice == null
                }
            })
        }
        // Runs once and then removes itself. The minimum height becomes the first category's top
        // plus the viewport height, so that category can scroll up to the top. Example: 300 + 800
        // = 1100.
        binding.choicesV.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                firstCategory?.let {
                    binding.choicesV.minimumHeight = it.top + binding.scrollV.height
                }
                binding.choicesV.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        // choicesList is empty when the question was already answered.
        return CategoryChoiceData(choiceViews, choicesList, currentUserAnswer)
    }

    /**
     * Copies saved text into as many fields as both sides have. Example: 3 saved values and 2
     * fields fill 2.
     */
    private fun restoreExactValueAnswers(data: ChoiceData) {
        data as ExactValueChoiceData
        val userAnswer = data.userAnswer as ExactValueAnswers
        val min = kotlin.math.min(
            userAnswer.answer.size,
            data.answerFields?.size ?: 0
        )
        (0 until min).forEach {
            data.answerFields?.get(it)?.setText(userAnswer.answer[it])
        }
    }

    /**
     * Fills, disables and styles each field with isCorrectAt for its index. It returns the count
     * of filled fields, so the explanation follows them.
     */
    private fun markExactValueResult(data: ExactValueChoiceData): Int {
        val answers = data.userAnswer as ExactValueAnswers
        val min = kotlin.math.min(
            answers.answer.size,
            data.answerFields?.size ?: 0
        )
        (0 until min).forEach {
            data.answerFields?.get(it)?.apply {
                setText(answers.answer[it])
                setTextColor(ContextCompat.getColor(requireContext(), R.color.white_pure))
                isEnabled = false
                hint = null

                val correctAnswerResultStyle = answers.isCorrectAt(it)
                    .let {
                        viewModel.answerStatusViewStyle(it)
                    }
                setBackgroundResource(correctAnswerResultStyle.backgroundRes)
                setTextColor(correctAnswerResultStyle.colorRes)
            }
        }
        return min
    }

    /**
     * Re-marks the views whose choice id is in the saved answer, pairing views and choices by
     * index.
     */
    private fun restoreMultiSelectionChoices(data: ChoiceData?) {
        data as MultiSelectChoiceData
        // 選択状況はクリアされているので復元
        data.choices.forEachIndexed { index, answer ->
            data.choiceViews.getOrNull(index)?.apply {
                this.isSelected =
                    (data.userAnswer as MultipleSelectionAnswers?)?.answer?.contains(answer.id) == true
            }
        }
    }

    // ドラッグとドロップ可能な要素を生成
    private fun addDraggableChoice(
        mediaManager: MediaManager,
        draggableChoice: Answer,
        choiceViews: MutableMap<String, View>?,
        submitted: Boolean
    ) {
        val inflate = requireActivity().layoutInflater.inflate(
            R.layout.v_draggable_choice,
            binding.choicesV,
            false
        )
        inflate.isEnabled = !submitted
        inflate.tag = draggableChoice.id
        inflate.findViewById<SectionsView>(R.id.v_choice)?.also {
            it.setTextViewGravity(Gravity.CENTER)
            it.setMediaManager(mediaManager)
            it.addSections(this, draggableChoice.body, submitted)
            it.isFocusableInTouchMode = true
        }
        binding.choicesV.r(
            inflate,
            inflate
        )
        choiceViews?.put(draggableChoice.id, inflate)
    }

    /**
     * The lateinit read throws UninitializedPropertyAccessException if quiz has not been set yet.
     */
    override val topicQuiz: TopicQuiz get() = quiz.topicQuiz

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // On a configuration change the question is rebuilt only when a quiz has already arrived.
        if (this::quiz.isInitialized) {
            refreshQuestion()
        }
    }

    /**
     * The confirm dialog's callback starts the submission progress screen.
     */
    override fun onSubmitConfirmed() {
        SubmissionProgressFragment.show(childFragmentManager)
    }

    override fun onSubmitted() {
        if (quiz.topicQuiz.currentSubmittableTodoItem?.isResultVisible == true) {
            lessonsViewModel.apply {
                clearPaneFlags()
                postEffect(OpenResult)
            }
        } else {
            AfterSubmittedExaminationDialogFragment.show(childFragmentManager)
        }
    }

    /**
     * Adds a header tagged with the category id, or the dummy id when the category is null, and
     * registers it in choiceViews. The first category uses a separate layout. Headers can be
     * dragged as well.
     */
    private fun addCategoryView(
        selectFirstCategory: Boolean,
        category: AnswerCategory?,
        choiceViews: MutableMap<String, View>,
        submitted: Boolean
    ): View {
        val categoryViewStub = requireActivity().layoutInflater.inflate(
            if (selectFirstCategory) R.layout.v_category_first else R.layout.v_category,
            binding.choicesV,
            false
        ) as SectionsView
        categoryViewStub.setTextViewGravity(Gravity.CENTER)
        // Real categories use primary_dark text and the dummy header uses gray_dark.
        val textColorRes = category?.let { R.color.primary_dark } ?: R.color.gray_dark
        categoryViewStub.setTextViewColor(ContextCompat.getColor(requireContext(), textColorRes))
        val cat = category ?: createDummyCategory()
        choiceViews[cat.id] = categoryViewStub
        categoryViewStub.tag = cat.id
        categoryViewStub.addSections(this, listOf(cat.section), submitted)
        categoryViewStub.setMediaManager(mediaManager)
        setCategoryViewPadding(categoryViewStub)
        binding.choicesV.addView(categoryViewStub)

        // ドラッグアンドドロップ可能な要素の指定
        binding.choicesV.setViewMovable(categoryViewStub)
        return categoryViewStub
    }

    /**
     * Moves the user's ordered choices to positions 0, 1, … and styles each with isCorrectAt.
     * Extras are styled with !correct, so an extra counts as right when it is an incorrect choice.
     * The boundary is placed right after the ordered answers, and 0 is returned.
     */
    private fun markCorrectOrderResult(data: CorrectOrderChoiceData): Int {
        val userAnswer = data.userAnswer as CorrectOrderAnswers
        val answersExtra = userAnswer.answersExtra
        val userAnswers = userAnswer.answers
        userAnswers.forEachIndexed { i, choice ->
            data.choiceViewMap?.get(choice.id)?.apply {
                isEnabled = false
                binding.choicesV.removeView(this)
                (parent as ViewGroup?)?.removeView(this)
                binding.choicesV.addView(this, i)
                val choiceV = findViewById<SectionsView>(R.id.v_choice)
                choiceV.setTextViewGravity(Gravity.CENTER)
                if (choiceV != null) {
                    applyAnswerStatusStyle(userAnswer.isCorrectAt(i), this, choiceV)
                }
            }
        }
        answersExtra.forEach {
            data.choiceViewMap?.get(it.id)?.apply {
                this.isEnabled = false
                val choiceV = findViewById<SectionsView>(R.id.v_choice)
                choiceV.setTextViewGravity(Gravity.CENTER)
                applyAnswerStatusStyle(!it.correct, this, choiceV)
            }
        }
        // The boundary exists only when the question has extra incorrect answers.
        if (data.hasExtraIncorrectAnswer) {
            binding.choicesV.apply {
                removeView(data.textDragBelow)
                (data.textDragBelow?.parent as ViewGroup?)?.removeView(data.textDragBelow)
                binding.choicesV.addView(
                    data.textDragBelow,
                    (userAnswer).answers.size
                )
            }
        }
        return 0
    }

    /**
     * Applies the view model's style for the correctness flag: the background to the row and the
     * text colour to its SectionsView.
     */
    private fun applyAnswerStatusStyle(
        correct: Boolean,
        categoryViewStub: View,
        categoryLayout: SectionsView
    ) {
        val correctAnswerResultStyle = viewModel.answerStatusViewStyle(correct)
        categoryViewStub.setBackgroundResource(correctAnswerResultStyle.backgroundRes)
        categoryLayout.setTextViewColor(correctAnswerResultStyle.colorRes)
    }

    /**
     * 並べ替え問題の選択肢を表示する
     */
    private fun populateCorrectOrderQuestion(
        quiz: Question?,
        choices: List<Long>,
        currentUserAnswer: UserAnswer?,
        submitted: Boolean
    ): CorrectOrderChoiceData {
        setQuestionHeader(R.drawable.ic_question_type_order_20, R.string.question_choose_correct_order)

        // The categorise builder passes the same argument.
        binding.choicesV.setHoldingMsToDrag(200)

        val answers = currentUserAnswer as CorrectOrderAnswers?

        val userAnswers = if (answers != null && answers.isAnswered) {
            answers.answers
        } else {
            quiz?.choices?.shuffled(Random(choices[questionPosition])).orEmpty()
        }
        val hasExtraIncorrectAnswer = quiz != null && quiz.hasExtraIncorrectAnswer()

        // ドラッグアンドドロップが可能な要素のviewキャッシュ
        val choiceViewMap = hashMapOf<String, View>()
        userAnswers.forEach { draggableChoice ->
            addDraggableChoice(mediaManager, draggableChoice, choiceViewMap, submitted)
        }

        // Without extra incorrect answers there is no boundary, and submitChoice takes every row.
        val textDragBelow = if (hasExtraIncorrectAnswer) {
            // 不正解の選択肢がある場合だけ境界線を提示する。
            requireActivity().layoutInflater.inflate(
                R.layout.v_correct_order_boundary,
                binding.choicesV,
                false
            ) as TextView
        } else {
            null
        }

        textDragBelow?.let {
            // 不正解の選択肢がある場合だけ境界線を提示する。
            binding.choicesV.addView(textDragBelow)
            //ドラッグアンドドロップ可能な要素の指定
            binding.choicesV.setViewMovable(textDragBelow)

            // Saved extras are put below the boundary so the graded view shows them there.
            if (answers != null && answers.isAnswered) {
                answers.answersExtra?.forEach { answer ->
                    addDraggableChoice(mediaManager, answer, choiceViewMap, submitted)
                }
            }
            // ドロップ可能な最後の領域。最後の要素が跨ぐことができないので用意しておく。
            addExtraBottomDropTarget()
        }
        val choiceData = CorrectOrderChoiceData(
            choiceViewMap,
            hasExtraIncorrectAnswer,
            textDragBelow,
            currentUserAnswer
        )

        binding.choicesV.apply {
            setScrollable(binding.scrollV) // ドラッグ中にスクロールさせる。
            setZoomRateOnDrag(1.05f) // ドラッグアンドドロップの際に拡大率を設定する
            C(false)
        }

        // Drag ordering has no completeness check, so the button only depends on submission.
        binding.answerB.isEnabled = !submitted
        return choiceData
    }

    override fun onAfterSubmittedConfirmed() {
        // Confirming the after-submitted dialog opens the dashboard.
        lessonsViewModel.postEffect(OpenDashboard)
    }

    /**
     * Styles each choice's view by CategoriseAnswers.isCorrect for that choice and returns 0, so
     * the explanation goes first.
     */
    private fun markCategoriseResult(data: CategoryChoiceData, currentQuestion: Question?): Int {
        val categoriseAnswerList: CategoriseAnswers = data.userAnswer as CategoriseAnswers
        currentQuestion?.choices.orEmpty().forEach { choice ->
            data.choiceViewMap?.get(choice.id)?.apply {
                isEnabled = false
                val humanAnswerId = categoriseAnswerList.isCorrect(choice)
                val correctAnswerResultStyle = viewModel.answerStatusViewStyle(humanAnswerId)
                setBackgroundResource(correctAnswerResultStyle.backgroundRes)
                findViewById<SectionsView>(R.id.v_choice)?.setTextViewColor(correctAnswerResultStyle.colorRes)
            }
        }

        return 0
    }

    /**
     * The property is set at construction, but the listener only reads binding when it is clicked.
     */
    private val togglePassageListener = View.OnClickListener {
        setPassageVisible(!isPassageShowing())
    }

    private fun isPassageShowing(): Boolean {
        return binding.passageSV.visibility == View.VISIBLE
    }

    /**
     * The knob icon points up while the passage is open and down while it is closed.
     */
    private fun setPassageVisible(visible: Boolean) {
        binding.passageSV.visibility = if (visible) View.VISIBLE else View.GONE
        binding.passageNobIV.setImageResource(
            if (visible) R.drawable.ic_quiz_nob_up_20
            else R.drawable.ic_quiz_nob_down_20
        )
    }

    /**
     * setQuestionHeader sets the icon and text, and the colour is applied here.
     */
    private fun setResultHeader(@DrawableRes leftDrawableRes: Int, @ColorRes textColorRes: Int, @StringRes textRes: Int) {
        setQuestionHeader(leftDrawableRes, textRes)
        binding.choicesTitleTV.apply {
            setTextColor(ContextCompat.getColor(requireContext(), textColorRes))
            setText(textRes)
        }
    }

    private fun setQuestionHeader(@DrawableRes leftDrawableRes: Int, @StringRes textRes: Int) {
        binding.choicesTitleTV.apply {
            setText(textRes)
            setCompoundDrawablesWithIntrinsicBounds(leftDrawableRes, 0, 0, 0)
        }
    }

    /**
     * Inflates the explanation view with its sections. When isAnswered is false, the arrow is
     * hidden and the text changes to finishing the topic. The next link always calls
     * advanceToNext.
     */
    private fun createExplanationView(container: ViewGroup, question: Question?, isAnswered: Boolean): ViewGroup {
        val explanationViewStub = requireActivity().layoutInflater.inflate(
            R.layout.v_explanation,
            container,
            false
        ) as ViewGroup
        explanationViewStub.findViewById<SectionsView>(R.id.explanation_V)?.apply {
            setMediaManager(mediaManager)
            addSections(this@QuizFragment, question?.explanation.orEmpty())
        }
        // When no other question is left in stockQuestions, the next link reads as finishing the
        // topic and its arrow is hidden. The click still calls advanceToNext.
        if (!isAnswered) {
            explanationViewStub.findViewById<View>(R.id.arrow_IV).visibility = View.GONE
            explanationViewStub.findViewById<TextView>(R.id.nextQuestion_TV).setText(R.string.question_finish_topic)

        }
        explanationViewStub.findViewById<View>(R.id.nextQuestionContainer_V)?.setOnClickListener { v: View? ->
            advanceToNext()
        }
        // With no explanation sections only that container is hidden, and the next link stays.
        if (question?.explanation.orEmpty().isEmpty()) {
            explanationViewStub.findViewById<View>(R.id.explanationContainer_V).visibility = View.GONE
        }

        return explanationViewStub
    }

    /**
     * Tagged with the dummy id, so the categorise walk maps choices below it to null. Because it
     * is not a LinearLayout, the correct-order takeWhile also stops there.
     */
    private fun addExtraBottomDropTarget(): View {
        val extraBottom = requireActivity().layoutInflater.inflate(
            R.layout.v_drag_extra_bottom,
            binding.choicesV,
            false
        )
        extraBottom.tag = "DUMMY_CATEGORY_ID"
        binding.choicesV.addView(extraBottom)
        return extraBottom
    }

    private fun addCategoryAnswers(mediaManager: MediaManager, categoriseAnswerList: CategoriseAnswers, categoryId: String?, currentQuestion: Question?, choiceViews: MutableMap<String, View>, submitted: Boolean) {
        // このカテゴリに分類済みの選択肢をカテゴリの下に並べる
        val catAnswers = categoriseAnswerList.answer?.filterNot {
            categoryId != it.value
        }
        catAnswers?.forEach {
            currentQuestion?.findAnswerById(it.key)?.also { categoryAnswer ->
                addDraggableChoice(mediaManager, categoryAnswer, choiceViews, submitted)
            }
        }
    }

    private fun advanceToNext() {
        // Only the sign of the returned position is used: below 0 finishes the topic. Otherwise
        // openQuestion gets the topicQuiz, not the position.
        val next = viewModel.nextQuestionPosition(quiz.topicQuiz)
        if (next < 0) {
            finishTopic()
            return
        }
        lessonsViewModel.openQuestion(quiz.topicQuiz)
    }

    private fun finishTopic() {
        (requireActivity() as? LessonsActivity)?.lockDrawer()
        binding.commitProgressContainerV.visibility = View.VISIBLE
        // An earlier attempt's observer goes, and the result it left, which observe hands over at
        // once, is skipped: only this request's result hides the progress.
        viewModel.topicFinished.removeObservers(viewLifecycleOwner)
        // The flag becomes true only just before submitTopic, so only values dispatched after the
        // request pass the guard.
        var submitted = false
        viewModel.topicFinished.observe(viewLifecycleOwner, { isSuccess ->
            if (!submitted) return@observe
            binding.commitProgressContainerV.visibility = View.GONE
            (requireActivity() as? LessonsActivity)?.unlockDrawer()
            if (isSuccess) {
                lessonsViewModel.postEffect(OpenResult)
            } else {
                requireContext().showToast(getString(R.string.blank_network_error_title))
            }
        })
        submitted = true
        viewModel.submitTopic(quiz.topicQuiz)
    }

    /**
     * カテゴリーのある描画エリアのpadding調整
     */
    private fun setCategoryViewPadding(categoryViewStub: SectionsView) {
        // Clears left and right padding and margins and keeps the top and bottom ones. The cast
        // requires LinearLayout params on the header.
        categoryViewStub.setPadding(0, categoryViewStub.paddingTop, 0, categoryViewStub.paddingBottom)
        (categoryViewStub.layoutParams as LinearLayout.LayoutParams).also {
            it.setMargins(0, it.topMargin, 0, it.bottomMargin)
            categoryViewStub.layoutParams = it
        }
    }


    /**
     * ダミーのカテゴリ要素を生成する
     * @return ダミーカテゴリ
     */
    private fun createDummyCategory() = AnswerCategory().apply {
        // Equals the tag that submitChoice treats as no category and that the bottom target
        // carries.
        id = "DUMMY_CATEGORY_ID"
        section = Section().apply {
            mimeType = "text/html"
            text = getString(R.string.question_drag_extra_item)
        }
    }

    companion object {
        /**
         * These keys must match the ones onViewCreated reads, and the position defaults to 0 there
         * when absent.
         */
        fun newInstance(topicId: String, questionId: String, questionPosition: Int) = QuizFragment().apply {
            arguments = Bundle().apply {
                putString("com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID", topicId)
                putString("com.meldenor.school.assignment.ui.study.topic_pane.QUESTION_ID", questionId)
                putInt("com.meldenor.school.assignment.ui.study.topic_pane.QUESTION_POSITION", questionPosition)
            }
        }
    }
}
