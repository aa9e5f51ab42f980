/*
 * Shows a course's overview page in the course details pager: a Compose screen driven by a
 * fragment-scoped view model, plus an optional preview video whose container is sized from the
 * activity. The course id and the from-home flag come from the arguments that newInstance sets.
 * onAttach injects the factory before onCreate starts loading the course by id. The
 * activity-scoped course LiveData decides whether the video is shown, and on a configuration
 * change its last value is used to resize the video. A screen view is logged on resume, with a
 * referrer, only when the page was opened from home.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.details

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.meldenor.schema.CoursePreview
import com.meldenor.school.assignment.core.ui.ext.setup
import com.meldenor.school.assignment.databinding.FragmentCourseOverviewBinding
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.students.course.CourseOverviewScreen
import com.meldenor.school.assignment.students.course.CourseOverviewViewModel
import com.meldenor.school.assignment.ui.media.MediaPresenter
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class CourseOverviewFragment : CourseDetailsPagerAdapter.BaseCourseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var uriNavigator: UriNavigator

    /**
     * Scoped to the host activity, so this course data is shared with other fragments of that
     * activity; the delegate is lazy, so the factory is read on first access, after onAttach has
     * injected it.
     */
    private val courseViewModel by activityViewModels<CourseViewModel> { viewModelFactory }
    /**
     * Scoped to this fragment, so it survives configuration changes while loading is requested
     * again from onCreate.
     */
    private val courseOverviewViewModel by viewModels<CourseOverviewViewModel> { viewModelFactory }
    private var _binding: FragmentCourseOverviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any read outside that window throws.
     */
    private val binding: FragmentCourseOverviewBinding
        get() = _binding!!
    /**
     * Missing arguments or a missing key both read as false.
     */
    private val isFromHome: Boolean
        get() = arguments?.getBoolean(KEY_FROM_HOME, false) == true
    /**
     * Null without arguments, in which case onCreate skips loading and openPurchase passes null
     * on.
     */
    private val courseId: String?
        get() = arguments?.getString(KEY_COURSE_ID)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        courseId?.let { id ->
            courseOverviewViewModel.loadCourse(id)
        }
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.COURSE_OVERVIEW
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run here, before onCreate touches courseOverviewViewModel, because both view model
        // delegates need the injected factory.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the observer stops before onDestroyView clears the
        // binding; courses without video leave the container untouched.
        courseViewModel.getCourseWithUsage().observe(viewLifecycleOwner) { course ->
            if (course?.hasVideo() == true) {
                course.preview?.let { showPreviewVideo(it) }
                // Runs even when the preview is null, so the empty container is still sized.
                resizeVideo()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCourseOverviewBinding
            .inflate(inflater, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
                composeView.setup {
                    setContent {
                        // The buy-textbook action from the Compose screen is routed to
                        // openPurchase.
                        CourseOverviewScreen(viewModel = courseOverviewViewModel, onClickBuyTextbook = ::openPurchase)
                    }
                }
            }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (isFromHome) {
            // Logged on every resume, but only for the from-home entry; otherwise nothing is
            // logged here.
            logScreenView()
        }
    }

    private fun showPreviewVideo(preview: CoursePreview) {

        val mediaPresenter = MediaPresenter.builder(context)
            .setCoursePreview(preview)
            .build()

        // Clears any earlier player, so each LiveData emission does not stack another one.
        binding.videoV.removeAllViews()

        // Hide the video container when no player could be attached
        if (mediaPresenter?.attachFragment(this, binding.videoV.id) == null) {
            binding.videoV.visibility = View.GONE
        }
    }

    override fun createScreenViewEventBuilder(): Event.EventBuilder? {
        return super.createScreenViewEventBuilder()?.apply {
            if (isFromHome) {
                // Applied only when the base builder is not null; for example, a from-home launch
                // gets the MY_COURSE name in lowercase as referrer.
                setReferrerScreenOption(ScreenNames.MY_COURSE.toLowerCaseName())
            }
        }
    }

    private fun openPurchase() {
        with(uriNavigator) {
            // courseId may be null here if the fragment was created without arguments.
            navigate(
                requireActivity(),
                UriNavigator.Destination.WebView.Pattern(
                    QLearnUrlPattern.PurchaseTextBook(
                        courseId,
                        QLearnUrlPattern.PurchaseTextBook.Referrer.COURSE_OVERVIEW
                    )
                )
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reads the cached value instead of observing; before the first load it is null, and
        // nothing is resized.
        val course = courseViewModel.getCourseWithUsage().value
        if (course?.hasVideo() == true) {
            resizeVideo()
        }
    }

    private fun resizeVideo() {
        // The view's own layout params go to applyVideoSize, and requestLayout makes the view
        // measure again with them.
        MediaPresenter.applyVideoSize(requireActivity(), binding.videoV.layoutParams)
        binding.videoV.requestLayout()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no views are held after they are destroyed.
        _binding = null
    }

    companion object {
        private const val KEY_COURSE_ID = "courseId"
        private const val KEY_FROM_HOME = "from home"

        /**
         * Argument keys must match the ones the isFromHome and courseId getters read.
         */
        fun newInstance(courseId: String, isFromHome: Boolean): CourseOverviewFragment {
            val fragment = CourseOverviewFragment()
            val bundle = Bundle()
            bundle.putString(KEY_COURSE_ID, courseId)
            bundle.putBoolean(KEY_FROM_HOME, isFromHome)
            fragment.arguments = bundle
            return fragment
        }
    }
}
