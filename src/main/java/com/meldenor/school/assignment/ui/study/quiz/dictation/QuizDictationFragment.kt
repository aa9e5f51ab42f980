/*
 * Drives one dictation question of a topic quiz. onAttach injects the factory and translator, and
 * onCreate finds or adds the headless audio fragment. onViewCreated reads the current quiz from
 * the activity-wide LessonsViewModel, builds the DictationAnswer and the Dictation kept in
 * QuizDictationViewModel, and wires the letter views, keys and buttons to that dictation. Results
 * come back through the view model's LiveData: a typed answer is submitted, correctness reveals
 * the result panel, and a pushed answer is written back into the lessons quiz.
 */
package com.meldenor.school.assignment.ui.study.quiz.dictation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentQuizDictationBinding
import com.meldenor.school.assignment.databinding.ItemDictationInputBoxBinding
import com.meldenor.school.assignment.databinding.ItemDictationTextBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.TopicQuiz
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.getRequiredInt
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.ui.media.AudioSpeedChangeAdapter
import com.meldenor.school.assignment.ui.media.AudioSpeedChangeFragment
import com.meldenor.school.assignment.ui.media.HeadlessAudioSupportFragment
import com.meldenor.school.assignment.ui.media.PlaybackRate
import com.meldenor.school.assignment.ui.study.LessonsViewModel
import com.meldenor.school.assignment.ui.study.OpenResult
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerTranslator
import com.meldenor.school.assignment.ui.study.quiz.applyAnswerState
import com.meldenor.school.assignment.ui.study.quiz.replaceAnswerUsage
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * Shows one dictation question: the letters of the sentence with a box for each letter to find,
 * a keyboard to type them, the audio to listen to, and the result once every box is filled.
 */
class QuizDictationFragment : BaseFragment(),
    AudioSpeedChangeAdapter.OnClickListener,
    HeadlessAudioSupportFragment.OnPlaybackStateChangeListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var quizAnswerTranslator: QuizAnswerTranslator

    private val viewModel: QuizDictationViewModel by viewModels { viewModelFactory }

    /**
     * Scoped to the activity, so the quiz read and replaced here is shared with any other fragment
     * of the activity that asks for this view model.
     */
    private val lessonsViewModel: LessonsViewModel by activityViewModels { viewModelFactory }

    private var binding: FragmentQuizDictationBinding? = null

    private lateinit var audioSupportFragment: HeadlessAudioSupportFragment

    /**
     * Read from the arguments on each access, so these work only after newInstance has set them.
     */
    private val topicId get() = arguments.getRequiredString(ARG_TOPIC_ID)

    private val questionId get() = arguments.getRequiredString(ARG_QUESTION_ID)

    private val questionIndex get() = arguments.getRequiredInt(ARG_QUESTION_INDEX)

    override fun getScreenNames(): ScreenNames = ScreenNames.TOPIC_PANE_QUIZ

    /**
     * Adds the topic and question ids to the screen view event; if the base class gives no
     * builder, the result stays null.
     */
    override fun createScreenViewEventBuilder(): Event.EventBuilder? =
        super.createScreenViewEventBuilder()?.setTopicId(topicId)?.setQuestionId(questionId)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // One headless player is shared through the parent manager, as in the read-aloud chapter.
        audioSupportFragment = parentFragmentManager.findFragmentByTag(TAG_AUDIO) as? HeadlessAudioSupportFragment
            ?: HeadlessAudioSupportFragment().also {
                parentFragmentManager.beginTransaction().add(it, TAG_AUDIO).commit()
            }
        // Set on every creation, so after recreation the shared player reports to this fragment
        // instance.
        audioSupportFragment.setPlaybackStateChangeListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view lifecycle owner lets the layout's bindings follow LiveData only while the view
        // exists.
        return FragmentQuizDictationBinding.inflate(inflater, container, false)
            .also { binding = it }
            .apply { lifecycleOwner = viewLifecycleOwner }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = checkNotNull(binding)
        // Without a quiz the method returns early, and the view is left with no listeners.
        val quiz = lessonsViewModel.quiz ?: return
        val topicQuiz = quiz.topicQuiz
        // first throws if the topic has no question with this id, so the id must belong to the
        // topic.
        val question = topicQuiz.topic.questions.first { it.id == questionId }
        val answer = DictationAnswer(question, topicQuiz.topicUsage.findQuestionUsageByQuestionId(questionId))
        // Loads this question's entry from the quiz's answer usages before anything below reads
        // userAnswer.
        answer.loadUsage(questionId, quiz.answerUsages)

        // The title shows questionIndex plus one, so index 0 reads as question 1.
        binding.titleTextG.text = getString(R.string.question_number, questionIndex + 1)

        // Only the first body element's letters are used; a body with no elements or no letters
        // gives an empty list and no letter views.
        val letters = question.body.firstOrNull()?.dictationLetters.orEmpty().map { letter ->
            LetterData(letter.letter, letter.isTarget, letter.isAlphabet)
        }
        // The view model outlives a rotation, so the dictation typed so far is kept.
        val dictation = viewModel.currentDictation ?: Dictation(letters).also { viewModel.setDictation(it) }

        // One view per letter: a box for each letter to find, plain text for the others. Later
        // emissions carry only the letters that changed, matched by index.
        binding.flexboxB.removeAllViews()
        // This first pass binds indices from 0 upwards into an emptied container, so each new view
        // is appended at exactly its own index.
        letters.forEachIndexed { index, letterData -> bindLetter(binding, index, letterData) }
        viewModel.wordListLiveData.observe(viewLifecycleOwner) { changed ->
            changed.forEach { (index, letterData) -> bindLetter(binding, index, letterData) }
        }

        // The keyboard views hold the letters a to z; a tap types that letter.
        keyboard(binding).forEach { key ->
            key.setOnClickListener { dictation.onInput(key.text.toString()) }
        }
        binding.buttonN.setOnClickListener { dictation.revealLetter() }
        binding.buttonC.setOnClickListener { dictation.revealRemaining() }
        // Plays the first media URL found in the question body; if there is none,
        // playQuestionAudio does nothing.
        binding.imageO.setOnClickListener { playQuestionAudio(question.body.firstNotNullOfOrNull { it.mediaUrl }) }
        binding.textU.text = getString(viewModel.playbackRate.titleRes)
        binding.textU.setOnClickListener {
            // The speed dialog gets this fragment as its listener along with the current rate, and
            // it answers through onRateSelected.
            AudioSpeedChangeFragment.newInstance(this, viewModel.playbackRate.rate)
                .let { it.show(parentFragmentManager, it.tag) }
        }
        binding.buttonS0.setOnClickListener { goNext(topicQuiz) }

        // Every box is filled: the typed letters are shown as the result and sent as the answer.
        viewModel.typedAnswerLiveData.observe(viewLifecycleOwner) { typed ->
            dictation.onAnswerChanged(typed)
            // userAnswer is set before submitAnswer, so the submitted answer carries the typed
            // letters.
            answer.userAnswer = typed
            viewModel.submitAnswer(topicQuiz, answer)
        }
        viewModel.answerCorrectLiveData.observe(viewLifecycleOwner) { correct ->
            binding.layoutV0.isVisible = true
            binding.textT1.applyAnswerState(correct)
            // A null answer text leaves the field empty; otherwise its HTML is rendered in compact
            // mode.
            binding.textD1.text = quizAnswerTranslator.getAnswerText(quiz, questionId)
                ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_COMPACT) }
        }
        // The quiz in LessonsViewModel is replaced with one holding the pushed answer usage, so
        // the saved answer stays after this screen is gone.
        viewModel.pushSuccessDataLiveData.observe(viewLifecycleOwner) { success ->
            lessonsViewModel.setQuiz(quiz.replaceAnswerUsage(success.questionId, success.userAnswer.answerUsage))
        }
        viewModel.commitErrorLiveData.observe(viewLifecycleOwner) {
            requireContext().showResToast(R.string.network_error_message)
        }
        viewModel.commitSkippedLiveData.observe(viewLifecycleOwner) {
            lessonsViewModel.postEffect(OpenResult.instance)
        }

        // An answer given before is shown again as a result, without sending it again.
        if (answer.hasAnswer) {
            dictation.onAnswerChanged(answer.userAnswer)
        }
    }

    override fun onStop() {
        // Playback stops whenever the fragment leaves the screen, before the superclass handles
        // onStop.
        audioSupportFragment.stopPlayback()
        super.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // From here on, onRateSelected skips the label update, since it reads binding through a
        // null check.
        binding = null
    }

    private fun keyboard(binding: FragmentQuizDictationBinding): List<TextView> = with(binding) {
        // The list only decides which views get a tap listener; what gets typed is each view's own
        // text, so the order here does not change the input.
        listOf(
            textR0, textS0, textT0, textU0, textV0, textW0, textX0, textY0, textZ0, textA0, textB0, textC0, textD0,
            textE1, textF1, textG0, textH0, textI0, textJ0, textK0, textL0, textM0, textN0, textO0, textP0, textQ1,
        )
    }

    private fun bindLetter(binding: FragmentQuizDictationBinding, index: Int, letterData: LetterData) {
        val container = binding.flexboxB
        // A view is inflated only for an index past the current children, and attachToParent true
        // appends it at the end.
        if (index >= container.childCount) {
            val inflater = LayoutInflater.from(container.context)
            // The kind of view is chosen once, at inflation; a later update for the same index
            // rebinds that view whatever its kind.
            val item = if (letterData.isAnswerTarget) {
                ItemDictationInputBoxBinding.inflate(inflater, container, true)
            } else {
                ItemDictationTextBinding.inflate(inflater, container, true)
            }
            item.lifecycleOwner = viewLifecycleOwner
        }
        // getBinding finds the child's binding; a child that is neither kind, or has no binding,
        // gets nothing set.
        when (val item = DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(container.getChildAt(index))) {
            is ItemDictationInputBoxBinding -> item.setData(letterData)
            is ItemDictationTextBinding -> item.setText(letterData.letter)
        }
    }

    private fun playQuestionAudio(audioUrl: String?) {
        audioUrl ?: return
        // The rate saved in the view model is used, so a speed chosen earlier applies to each new
        // play.
        audioSupportFragment.playAudio(audioUrl, viewModel.playbackRate.rate)
    }

    /**
     * The next question, or, after the last one, the topic attempt and then the result.
     */
    private fun goNext(topicQuiz: TopicQuiz) {
        if (topicQuiz.notAnsweredQuestionIds.isEmpty()) {
            viewModel.recordTopicAttempted(topicQuiz)
        } else {
            // The lessons view model gets the whole topic quiz and picks the next question itself.
            lessonsViewModel.selectQuestion(topicQuiz)
        }
    }

    /**
     * The rate is stored in the view model for later plays, applied to any current playback, and
     * shown on the label if the view still exists.
     */
    override fun onRateSelected(playbackRate: PlaybackRate) {
        viewModel.setPlaybackRate(playbackRate)
        audioSupportFragment.setPlaybackRate(playbackRate)
        binding?.textU?.text = getString(playbackRate.titleRes)
    }

    override fun onPlaybackError(exception: Exception) {
        // Every playback error shows the same toast, and the exception itself is not displayed.
        requireContext().showResToast(R.string.error_audio_playback)
    }

    override fun onPlaybackEnded(externalInterruption: Boolean) = Unit

    companion object {
        /**
         * A fixed tag lets each creation find the same headless player before adding a new one.
         */
        private const val TAG_AUDIO = "QuizDictationFragment.HeadlessAudioSupportFragment"
        private const val ARG_TOPIC_ID = "com.meldenor.school.assignment.ui.study.topic_pane.TOPIC_ID"
        private const val ARG_QUESTION_ID = "com.meldenor.school.assignment.ui.study.topic_pane.QUESTION_ID"
        private const val ARG_QUESTION_INDEX = "com.meldenor.school.assignment.ui.study.topic_pane.QUESTION_INDEX"

        /**
         * Stores the three values as arguments, where the getters above read them, so they survive
         * recreation.
         */
        fun newInstance(topicId: String, questionId: String, questionIndex: Int) = QuizDictationFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TOPIC_ID, topicId)
                putString(ARG_QUESTION_ID, questionId)
                putInt(ARG_QUESTION_INDEX, questionIndex)
            }
        }
    }
}
