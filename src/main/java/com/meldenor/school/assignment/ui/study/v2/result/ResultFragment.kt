/*
 * Shows a topic's score after a lesson as a percentage, a level image, a title and a message. The
 * arguments built by newInstance choose the path. WITHOUT_EXAM reads the current and previous
 * percentages straight from the bundle. WITH_EXAM asks ResultViewModel for topic usage and class
 * usage and renders each response as it arrives. Both paths go through showResult, which sets
 * level-based text and then, for quiz-and-review, replaces it with a mastered or not-mastered
 * state. The retry button finishes the host activity and starts a new lesson for the same topic
 * and schedule.
 */
package com.meldenor.school.assignment.ui.study.v2.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.meldenor.schema.Usage
import com.meldenor.school.assignment.QLearnApp
import com.meldenor.school.assignment.databinding.FragmentResultBinding
import com.meldenor.school.assignment.lib.getBooleanArgument
import com.meldenor.school.assignment.lib.getIntArgument
import com.meldenor.school.assignment.lib.getStringArgument
import com.meldenor.school.assignment.lib.setVisible
import com.meldenor.school.assignment.lib.showToast
import com.meldenor.school.assignment.log.ScreenNames
import com.meldenor.school.assignment.sharedpreference.UserSpecificValuePreference
import com.meldenor.school.assignment.ui.BaseFragment
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.ui.study.v2.LessonsViewModel
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import jp.ellanix.android.R

class ResultFragment : BaseFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var userPreference: UserSpecificValuePreference

    lateinit var viewModel: ResultViewModel

    lateinit var binding: FragmentResultBinding

    /**
     * Injection must be complete here, before onCreateView reads viewModelFactory.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Inject dependencies from the app component
        (context.applicationContext as QLearnApp).appComponent().inject(this)
    }

    override fun getScreenNames(): ScreenNames = ScreenNames.TOPIC_RESULT
    private lateinit var scheduleId: String
    /**
     * Scoped to the host activity, so this is the instance that other fragments of the same
     * activity share; class usage received here is handed to it.
     */
    private val lessonsViewModel: LessonsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(LessonsViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the instance and its LiveData survive a configuration change
        // while the view is rebuilt.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ResultViewModel::class.java)
        binding = FragmentResultBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.retryButton.setOnClickListener { finishAndContinue() }
        // Kept in a field because launchLesson and both usage requests need it.
        scheduleId = getStringArgument(arguments, KEY_SCHEDULE_ID)
        val args = arguments
            ?: throw IllegalStateException("A Serializable must be provided with key '${KEY_RESULT_TYPE}'")
        val resultType = args.getSerializable(KEY_RESULT_TYPE) as? ResultType
            ?: throw IllegalStateException("'${KEY_RESULT_TYPE}' must be provided with the bundle")

        when (resultType) {
            ResultType.WITHOUT_EXAM -> {
                val correctPercentage = getIntArgument(arguments, KEY_CORRECT_PERCENTAGE)
                val lastCorrectPercentage = getIntArgument(arguments, KEY_LAST_TIME_CORRECT_PERCENTAGE)
                showResult(correctPercentage, resultType)
                binding.lastTimeAverageContainerV.visibility = View.VISIBLE
                // A last-time value of -1 means there was no earlier attempt, and it is shown as
                // ---.
                binding.lastTimeAverageTV.text =
                        if (lastCorrectPercentage != -1)
                            getString(
                                R.string.percentage_format,
                                lastCorrectPercentage
                            )
                        else
                            "---"
                binding.percentageView.setPercentage(correctPercentage)
            }

            ResultType.WITH_EXAM -> {
                // For quiz-and-review, showClassActivity and showResult both write
                // resultMessageTV, so whichever of the two responses is rendered last decides that
                // text.
                viewModel.usage.observe(viewLifecycleOwner) { usage ->
                    lessonsViewModel.applyUsage(usage)
                    usage.classActivity?.let {
                        showClassActivity(
                            it
                        )
                    }
                }
                // The two requests run concurrently, so their results can arrive in either order.
                viewModel.requestUsage(topicId, scheduleId)
                viewModel.topicUsage.observe(viewLifecycleOwner) {
                    // Example: 7 of 10 correct gives 70.0, which is shown as 70 and maps to level
                    // 2. With zero questions, the Double division gives NaN or Infinity, which
                    // toInt turns into 0 or Int.MAX_VALUE.
                    val correctPercentage = (it.questionsCorrectCount.toDouble() / it.topic.numberOfQuestions) * 100
                    showResult(correctPercentage.toInt(), resultType)
                    binding.percentageView.setPercentage(correctPercentage.toInt())
                }
                viewModel.requestTopicUsage(topicId, scheduleId)

                // A failure of either request ends the screen with a network-problem toast.
                viewModel.error.observe(viewLifecycleOwner) {
                    showToast(requireContext(), R.string.common_error_network_problem)
                    requireActivity().finish()
                }
            }
        }

    }

    /**
     * Returns the index of the first threshold that the percentage is below, or 4 when it is 100
     * or more. Example: 65 is not below 40 or 60 but is below 80, so it gives 2; negative values
     * give 0. The result arrays and image levels indexed with this value must therefore cover
     * indices 0 to 4.
     */
    private fun levelFor(percentage: Int): Int {
        for (i in 0..levelThresholds.lastIndex) {
            val threshold = levelThresholds[i]
            if (percentage < threshold) {
                return i
            }
        }

        return levelThresholds.size
    }

    /**
     * Read from the arguments on every access rather than cached.
     */
    private val topicId: String
        get() = getStringArgument(arguments, KEY_TOPIC_ID)

    private val isQuizAndReview: Boolean
        get() = getBooleanArgument(arguments, KEY_QUIZ_AND_REVIEW)

    /**
     * Restarts the lesson for the same topic and schedule and keeps the quiz-and-review flag.
     */
    private fun launchLesson() {
        startActivity(
            LessonActivityLauncher.createIntent(
                requireActivity(),
                topicId,
                scheduleId,
                null,
                isQuizAndReview,
                true
            )
        )
    }

    private fun showResult(percentage: Int, resultType: ResultType) {
        // Hides the loading indicator once a score is known.
        binding.progressContainerV.visibility = View.GONE

        setResultText(percentage, resultType)
        // Mastered means 100 or more, so 99 still counts as not mastered.
        val isMastered = viewModel.isMastered(percentage)
        if (resultType == ResultType.WITHOUT_EXAM) {
            // Offer a retry only while the topic isn't mastered
            binding.retryButtonContainerV.setVisible(!isMastered)
        }
        // Runs after setResultText, so the mastered or not-mastered texts and image replace the
        // level-based ones.
        if (isQuizAndReview) {
            showMasteredState(isMastered)
        }
    }

    private fun setResultText(percentage: Int, resultType: ResultType) {
        val level = levelFor(percentage)
        val message =
            if (resultType == ResultType.WITH_EXAM) {
                resources.getString(R.string.result_exam_message)
            } else {
                // Only WITHOUT_EXAM varies the message by level; the title and the image always
                // follow the level.
                resources.getStringArray(R.array.result_message)[level]
            }

        binding.resultIV.setImageLevel(level)
        binding.resultTitleTV.text = resources.getStringArray(R.array.result_title)[level]
        binding.resultMessageTV.text = message
    }

    private fun showMasteredState(mastered: Boolean) {
        if (mastered) {
            // Show "Congratulations!"
            binding.resultTitleTV.setText(R.string.result_congratulations)
            binding.resultMessageTV.setText(R.string.result_quiz_and_review_mastered)
            binding.resultIV.setImageLevel(4) // 4 is congratulations
        } else {
            // Show "Nice Try!"
            binding.retryButton.setText(R.string.result_try_it_again)
            binding.resultTitleTV.setText(R.string.result_nice_try)
            binding.resultMessageTV.setText(R.string.result_quiz_and_review_not_mastered)
            binding.resultIV.setImageLevel(0) // 0 is Nice Try!
        }
    }

    /**
     * Reveals the first-time average and mastered-count rows and fills them with the class
     * figures; the mastered count is formatted against the attempted count, for example 12 and 20.
     */
    private fun showClassActivity(classActivity: Usage.ClassActivity) {
        binding.firstTimeAverageContainerV.visibility = View.VISIBLE
        binding.masteredNumberContainerV.visibility = View.VISIBLE
        binding.resultMessageTV.setText(R.string.result_exam_message)
        binding.firstTimeAverageTV.text = getString(R.string.result_first_time_average_format, classActivity.firstTimeAverage)
        binding.masteredNumberTV.text = getString(R.string.result_mastered_number_format, classActivity.totalMastered, classActivity.totalAttempted)
    }

    /**
     * Finishes this activity before starting a fresh lesson, so this result screen is not left on
     * the back stack.
     */
    private fun finishAndContinue() {
        requireActivity().finish()
        launchLesson()
    }

    companion object {
        /**
         * Exclusive upper bounds of levels 0 to 3; any score of 100 or more is level 4.
         */
        private val levelThresholds = intArrayOf(40, 60, 80, 100)
        const val KEY_CORRECT_PERCENTAGE = "correctPercentage"
        const val KEY_LAST_TIME_CORRECT_PERCENTAGE = "lastCorrectPercentage"
        private const val KEY_RESULT_TYPE = "resultType"
        private const val KEY_QUIZ_AND_REVIEW = "isQuizAndReview"
        private const val KEY_TOPIC_ID = "topicId"
        private const val KEY_SCHEDULE_ID = "scheduleId"

        /**
         * Packs every value into the argument bundle. The two percentages are read only on the
         * WITHOUT_EXAM path, and lastCorrectPercentage uses -1 for no earlier attempt.
         */
        fun newInstance(
            topicId: String,
            scheduleId: String?,
            correctPercentage: Int,
            lastCorrectPercentage: Int,
            resultType: ResultType,
            isQuizAndReview: Boolean
        ): ResultFragment {
            val fragment = ResultFragment()
            val args = Bundle()
            args.putInt(KEY_CORRECT_PERCENTAGE, correctPercentage)
            args.putInt(KEY_LAST_TIME_CORRECT_PERCENTAGE, lastCorrectPercentage)
            args.putSerializable(KEY_RESULT_TYPE, resultType)
            args.putString(KEY_TOPIC_ID, topicId)
            args.putString(KEY_SCHEDULE_ID, scheduleId)
            args.putBoolean(KEY_QUIZ_AND_REVIEW, isQuizAndReview)
            fragment.arguments = args
            return fragment
        }
    }
}
