/*
 * Shows a lesson result screen: a score percentage, a level-based icon and texts, and, in
 * quiz-and-review mode, a mastered or not-mastered state. The arguments built by newInstance
 * choose the path: WITHOUT_EXAM reads both percentages straight from the bundle, while WITH_EXAM
 * registers observers on ResultViewModel LiveData and then asks it to load usage and topic usage.
 * Both paths end in showResultState, which picks a level from levelThresholds and may then
 * overwrite that display with the mastered state. The binding exists only between onCreateView and
 * onDestroyView, and injection in onAttach supplies the factory that the lazy view-model delegates
 * need.
 */
package com.meldenor.school.assignment.ui.study.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.meldenor.schema.Usage
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentResultBinding
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.getRequiredBoolean
import com.meldenor.school.assignment.lib.getRequiredInt
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.ui.study.LessonsViewModel
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class ResultFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView so that the fragment holds no views once
     * its view is gone.
     */
    private var binding: FragmentResultBinding? = null

    private val resultViewModel: ResultViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so score updates applied here are visible to other screens of the
     * same lesson activity.
     */
    private val lessonsViewModel: LessonsViewModel by activityViewModels { viewModelFactory }

    /**
     * Read from the arguments in onViewCreated; it must be set before startRetryLesson or any
     * usage request uses it.
     */
    private lateinit var scheduleId: String

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var userPreference: UserSpecificValuePreference

    override fun getScreenNames(): ScreenNames = ScreenNames.TOPIC_RESULT

    private fun getTopicId() = arguments.getRequiredString(Extras.TOPIC_ID)

    private fun isQuizAndReview() = arguments.getRequiredBoolean(Extras.IS_QUIZ_AND_REVIEW)

    // Index of the first threshold above the score, or the number of thresholds if none is.
    private fun levelForScore(correctPercentage: Int) =
        levelThresholds.indexOfFirst { correctPercentage < it }.takeIf { it >= 0 }
            ?: levelThresholds.size

    /**
     * Opens the same topic and schedule again with fromResults set and no student group, keeping
     * the current quiz-and-review mode.
     */
    private fun startRetryLesson() {
        this.startActivity(
            LessonActivityLauncher.createGroupIntent(
                requireActivity(),
                getTopicId(),
                scheduleId,
                studentGroupId = null,
                isQuizAndReviewMode = isQuizAndReview(),
                fromResults = true,
            )
        )
    }

    private fun onRetryClicked(view: View) {
        finishAndRetry()
    }

    /**
     * Visible texts come from bindScoreLevel first; bindMastered runs afterwards so that its texts
     * and icon level replace them in quiz-and-review mode.
     */
    private fun showResultState(correctPercentage: Int, resultType: ResultType) {
        binding!!.imageFrame.isVisible = false

        bindScoreLevel(correctPercentage, resultType)
        val isComplete = resultViewModel.isComplete(correctPercentage)

        if (resultType == ResultType.WITHOUT_EXAM) {
            // Without an exam, the footer with the retry button is hidden once the view model
            // counts the score as complete.
            binding!!.footerLayout.isVisible = !isComplete
        }

        if (isQuizAndReview()) bindMastered(isComplete)
    }

    private fun bindScoreLevel(correctPercentage: Int, resultType: ResultType) {
        // The level indexes both string arrays and the icon's drawable level, so each array needs
        // an entry for every level from 0 to levelThresholds.size, which is five entries.
        val level = levelForScore(correctPercentage)
        val title = when {
            resultType == ResultType.WITH_EXAM -> resources.getString(R.string.result_title_with_exam)
            else -> resources.getStringArray(R.array.arrayFirstId)[level]
        }
        binding!!.iconImage.setImageLevel(level)
        binding!!.messageText.setText(resources.getStringArray(R.array.arraySecondId)[level])
        binding!!.titleText.text = title
    }

    /**
     * Icon level 4 matches the top score level, and level 0 matches the lowest.
     */
    private fun bindMastered(isComplete: Boolean) {
        if (isComplete) {
            binding!!.messageText.setText(R.string.result_mastered_message)
            binding!!.titleText.setText(R.string.result_mastered_title)
            binding!!.iconImage.setImageLevel(4)
        } else {
            binding!!.continueButton.setText(R.string.result_not_mastered_button)
            binding!!.messageText.setText(R.string.result_not_mastered_message)
            binding!!.titleText.setText(R.string.result_not_mastered_title)
            binding!!.iconImage.setImageLevel(0)
        }
    }

    private fun bindClassActivity(classActivity: Usage.ClassActivity) {
        binding!!.scoreContainer.isVisible = true
        binding!!.incorrectContainer.isVisible = true
        binding!!.titleText.setText(R.string.result_title_with_exam)
        binding!!.scoreText.text =
            getString(R.string.result_first_time_average, classActivity.firstTimeAverage)

        binding!!.incorrectText.text = getString(
            R.string.result_mastered_number, classActivity.totalMastered, classActivity.totalAttempted
        )
    }

    /**
     * The current activity is finished before the new lesson activity starts, so a retry replaces
     * this screen instead of stacking on top of it.
     */
    private fun finishAndRetry() {
        requireActivity().finish()
        startRetryLesson()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses the binding assigned in onCreateView, which runs before this method.
        binding!!.continueButton.setOnClickListener { view: View -> onRetryClicked(view) }
        scheduleId = arguments.getRequiredString(Extras.SCHEDULE_ID)
        val args = arguments
            ?: throw IllegalStateException("A Serializable must be provided with key '${Extras.RESULT_TYPE}'")
        val resultType = (args.getSerializable(Extras.RESULT_TYPE) as? ResultType)
            ?: throw IllegalStateException("'${Extras.RESULT_TYPE}' must be provided with the bundle")

        when (resultType) {
            ResultType.WITHOUT_EXAM -> {
                val correctPercentage = arguments.getRequiredInt(Extras.CORRECT_PERCENTAGE)
                val lastCorrectPercentage =
                    arguments.getRequiredInt(Extras.LAST_CORRECT_PERCENTAGE)

                showResultState(correctPercentage, resultType)

                binding!!.correctContainer.isVisible = true
                // A last percentage of -1 means there is no earlier result, so a placeholder is
                // shown instead.
                binding!!.correctText.text = if (lastCorrectPercentage != -1) {
                    getString(R.string.result_last_time_average, lastCorrectPercentage)
                } else {
                    "---"
                }

                binding!!.percentageCircleView.startAnimationTo(correctPercentage)
            }
            ResultType.WITH_EXAM -> {
                // Observers are registered before the matching request, so the loaded value is
                // delivered to this view's lifecycle owner.
                resultViewModel.usage.observe(viewLifecycleOwner) {
                    lessonsViewModel.applyUsageScores(it)

                    it.classActivity?.let { classActivity -> bindClassActivity(classActivity) }
                }

                resultViewModel.requestUsageData(getTopicId(), scheduleId)

                resultViewModel.topicUsage.observe(viewLifecycleOwner) {
                    // Converting to Double avoids integer division: 7 correct out of 10 gives 0.7
                    // × 100 = 70. With zero questions the division yields NaN, and toInt turns
                    // that into 0.
                    val correctPercentage = ((it.questionsCorrectCount.toDouble()
                            / it.topic.numberOfQuestions.toDouble()) * 100).toInt()
                    showResultState(correctPercentage, resultType)

                    binding!!.percentageCircleView.startAnimationTo(correctPercentage)
                }

                resultViewModel.requestTopicUsageData(getTopicId(), scheduleId)

                // Any load error shows a toast and closes the whole activity instead of leaving a
                // partial result on screen.
                resultViewModel.error.observe(viewLifecycleOwner) {
                    requireContext().showResToast(R.string.result_load_error)
                    requireActivity().finish()
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection happens here, before the lazy view-model delegates first read viewModelFactory
        // in onViewCreated.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = FragmentResultBinding.inflate(inflater, container, false)
        // Binds data-binding updates to the view's lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    companion object {

        /**
         * Upper bounds, exclusive, for levels 0 to 3. For example, 75 is below 80 at index 2, so
         * it gets level 2, and 100 is below no threshold, so it gets level 4.
         */
        private val levelThresholds = intArrayOf(40, 60, 80, 100)

        /**
         * Bundle keys shared by newInstance, which writes them, and the getters in this fragment,
         * which read them.
         */
        private object Extras {
            const val TOPIC_ID = "topicId"
            const val CORRECT_PERCENTAGE = "correctPercentage"
            const val RESULT_TYPE = "resultType"
            const val LAST_CORRECT_PERCENTAGE = "lastCorrectPercentage"
            const val SCHEDULE_ID = "scheduleId"
            const val IS_QUIZ_AND_REVIEW = "isQuizAndReview"
        }

        fun newInstance(
            topicId: String,
            scheduleId : String?,
            correctPercentage: Int,
            lastCorrectPercentage: Int,
            resultType: ResultType,
            isQuizAndReview: Boolean,
        ) = ResultFragment().also {
            val args = Bundle()
            args.putInt(Extras.CORRECT_PERCENTAGE, correctPercentage)
            args.putInt(Extras.LAST_CORRECT_PERCENTAGE, lastCorrectPercentage)
            args.putSerializable(Extras.RESULT_TYPE, resultType)
            args.putString(Extras.TOPIC_ID, topicId)
            args.putString(Extras.SCHEDULE_ID, scheduleId)
            args.putBoolean(Extras.IS_QUIZ_AND_REVIEW, isQuizAndReview)
            it.arguments = args
        }
    }
}
