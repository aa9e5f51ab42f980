/*
 * Shows the school section of the my-page screen. Its rows open web pages, an external link or
 * other screens, and it shows unanswered survey counts from a view model shared with the activity.
 * onCreateView binds the layout, wires each row to its handler and seeds the UI model with zero
 * counts, which the LiveData observer later replaces. The survey and career-survey rows open
 * MyPageWebViewActivity through an activity-result launcher. When that activity reports that the
 * user quit, the shared view model fetches and observes the survey data again. Dependencies are
 * injected in onAttach, before any click can use them.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.school

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentMyPageSchoolBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.showResToast
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.tob.navigation.ToBActivityDestinationFactory
import com.meldenor.school.assignment.tob.navigation.ToBNavigationRoute
import com.meldenor.school.assignment.ui.dashboard.SharedDashboardMyPageSchoolViewModel
import com.meldenor.school.assignment.uimodel.MyPageSchoolUiModel
import javax.inject.Inject

class MyPageSchoolFragment : BaseFragment() {
    /**
     * Lists each web page the school section can open, with its action-bar title and analytics
     * screen name. An entry is passed to MyPageWebViewActivity as a serializable extra.
     */
    enum class SchoolMenu(
        @StringRes val titleRes: Int,
        val screenName: ScreenNames,
    ) {
        ACTIVITY_NOTE(
            R.string.my_page_school_activity_note,
            ScreenNames.MY_PAGE_SCHOOL_ACTIVITY_NOTE,
        ),
        SURVEY(
            R.string.my_page_school_survey,
            ScreenNames.MY_PAGE_SCHOOL_SURVEY,
        ),
        CAREER_SURVEY(
            R.string.my_page_school_career_survey,
            ScreenNames.MY_PAGE_SCHOOL_CAREER_SURVEY,
        ),
        ;

        /**
         * Reads the URL from the app's environment constants on each call. The when is exhaustive,
         * so a new entry needs a branch here.
         */
        fun getUrl(context: Context): String {
            val constPreference = context.getQLearnApp().envConstPreference
            return when (this) {
                ACTIVITY_NOTE -> constPreference.portfolioActivityNotesUrl
                SURVEY -> constPreference.portfolioSurveysUrl
                CAREER_SURVEY -> constPreference.portfolioCareerSurveysUrl
            }
        }
    }

    companion object {
        fun newInstance(): MyPageSchoolFragment = MyPageSchoolFragment()
    }

    /**
     * Filled in onAttach, and reading it before then throws because it is lateinit.
     */
    @Inject
    lateinit var destinationFactory: ToBActivityDestinationFactory

    /**
     * Non-null only between onCreateView and onDestroyView, and binding throws outside that
     * window.
     */
    private var _binding: FragmentMyPageSchoolBinding? = null
    private val binding: FragmentMyPageSchoolBinding
        get() = _binding!!

    /**
     * Scoped to the activity, so fragments in the same activity that request this type share one
     * instance and its counts.
     */
    private val viewModel: SharedDashboardMyPageSchoolViewModel by activityViewModels()

    override fun getScreenNames(): ScreenNames = ScreenNames.MY_PAGE_SCHOOL

    /**
     * Started without the result launcher, so closing this page never runs onWebViewResult.
     */
    private fun onActivityNoteClick(view: View) {
        startActivity(
            MyPageWebViewActivity.createIntent(requireActivity(), SchoolMenu.ACTIVITY_NOTE),
        )
    }

    private fun onSurveyClick(view: View) {
        webViewLauncher.launch(SchoolMenu.SURVEY)
    }

    private fun onCareerSurveyClick(view: View) {
        webViewLauncher.launch(SchoolMenu.CAREER_SURVEY)
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created, which registerForActivityResult requires.
     */
    private val webViewLauncher =
        registerForActivityResult(MyPageWebViewActivity.Contract(), ::onWebViewResult)

    /**
     * True only when the web view activity finished with RESULT_OK and an intent, which it does
     * after the user confirms quitting. Any other finish gives false, and nothing is reloaded.
     */
    private fun onWebViewResult(isLastSurveyQuit: Boolean) {
        if (isLastSurveyQuit) {
            viewModel.fetchSurveyData()
            viewModel.observeSurveyData()
        }
    }

    private fun updateSurveyCounts(
        binding: FragmentMyPageSchoolBinding,
        data: SharedDashboardMyPageSchoolViewModel.UnansweredSurveysCountData?,
    ) {
        // A null value keeps the current counts, so the zeros set in onCreateView stay until real
        // data arrives.
        if (data == null) return
        // Changes the bound UI model in place, and if no UI model is bound the counts are dropped.
        binding.uiModel?.apply {
            setSurveyCount(data.surveyCount)
            setCareerCount(data.careerCount)
            setMessageCount(data.messageCount)
        }
    }

    /**
     * リンクを外部アプリで開く。開けるアプリがない場合はトーストを表示する。
     */
    private fun onPortfolioLinkClick(view: View) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://app-link.example/app"))
            requireContext().startActivity(intent)
        } catch (ignore: ActivityNotFoundException) {
            // Uses the nullable context, so a detached fragment shows no toast instead of
            // throwing.
            context?.showResToast(R.string.no_app_to_open_link)
        }
    }

    private fun onExamStudentClick(view: View) {
        // Builds the intent through the injected factory with a fixed route, as the StudyPlus
        // handler below also does.
        startActivity(destinationFactory.createToBIntent(requireContext(), ToBNavigationRoute.EXAM_STUDENT))
    }

    private fun onStudyPlusSyncClick(view: View) {
        startActivity(destinationFactory.createToBIntent(requireContext(), ToBNavigationRoute.STUDYPLUS_SYNC))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach, so destinationFactory is ready before onCreateView wires the
        // clicks.
        getQLearnApp().appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMyPageSchoolBinding.inflate(inflater, container, false).apply {
            // Binding expressions follow LiveData only while a lifecycle owner is set, and the
            // view lifecycle stops them when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        binding.setViewModel(viewModel)
        binding.adminLayout.setOnClickListener(::onActivityNoteClick)
        binding.profileLayout.setOnClickListener(::onSurveyClick)
        binding.schoolInfoLayout.setOnClickListener(::onCareerSurveyClick)
        // Every count starts at zero until the observer delivers data.
        binding.uiModel = MyPageSchoolUiModel(0, 0, 0)
        // Observed with the view lifecycle owner, so callbacks stop before onDestroyView clears
        // the binding.
        viewModel.unansweredSurveysCountLiveData.observe(viewLifecycleOwner) { counts ->
            updateSurveyCounts(binding, counts)
        }
        binding.classLayout.setOnClickListener(::onPortfolioLinkClick)
        binding.teacherLayout.setOnClickListener(::onExamStudentClick)
        binding.studentLayout.setOnClickListener(::onStudyPlusSyncClick)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no views after they are destroyed.
        _binding = null
    }
}
