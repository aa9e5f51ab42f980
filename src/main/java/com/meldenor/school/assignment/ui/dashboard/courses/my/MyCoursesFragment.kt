/*
 * Shows a swipe-to-refresh list of courses and recently watched videos, driven by LiveData from
 * MyCoursesViewModel. onAttach injects dependencies and builds the state manager, onCreateView
 * inflates the binding, and onViewCreated wires the recycler, the refresh gesture and the
 * observers. Each observer forwards to the state manager, which toggles the loading, empty and
 * list views, and the course data also goes to the adapter. onResume reloads videos, courses and
 * the study plan flag every time the screen returns. Adapter clicks come back through the two
 * listener interfaces to toggle bookmarks with analytics, open course details or start a lesson.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.my

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.analytics.Analytics
import com.meldenor.school.assignment.core.analytics.event.Event
import com.meldenor.school.assignment.core.model.course.CourseId
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentMyCourseBinding
import com.meldenor.school.assignment.firebase.analytics.Event as FirebaseEvent
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseDetailActivity
import com.meldenor.school.assignment.ui.itemdecoration.SpaceItemDecoration
import com.meldenor.school.assignment.ui.recyclers.FitToTopScrollLinearLayoutManager
import com.meldenor.school.assignment.ui.study.LessonActivityLauncher
import com.meldenor.school.assignment.ui.views.CourseView
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

class MyCoursesFragment :
    BaseFragment(),
    CourseView.InteractionListener,
    RecentVideosHeaderViewHolder.ClickListener {
    companion object {
        fun newInstance() = MyCoursesFragment()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws outside that window, so it
     * may only be read while the view exists.
     */
    private var _binding: FragmentMyCourseBinding? = null
    val binding: FragmentMyCourseBinding get() = _binding!!

    @Inject
    lateinit var uriNavigator: UriNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created in onAttach, which runs before onViewCreated registers the observers that call it.
     */
    private lateinit var stateManager: MyCoursesFragmentStateManager

    /**
     * Built lazily with the injected factory, so it must not be read before the injection in
     * onAttach.
     */
    private val viewModel: MyCoursesViewModel by viewModels { viewModelFactory }

    /**
     * The fragment serves as both click listeners; the adapter lives as long as the fragment, not
     * its view, which is why onDestroyView detaches it.
     */
    private val adapter = MyCourseScreenAdapter(this, this)

    override fun getScreenNames(): ScreenNames = ScreenNames.MY_COURSE

    override fun getScreenName(): String = ScreenNames.MY_COURSE.toLowerCaseName()

    override fun isScreenTrackingEnabled(): Boolean = true

    override fun onDestroyView() {
        // Detaching the adapter before the binding is nulled lets the recycler drop its views
        // while they can still be reached.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume means data changed on other screens, such as bookmarks or
        // watch history, shows up when the user returns.
        viewModel.loadRecentlyWatchedVideos()
        viewModel.fetchCourses()
        viewModel.fetchStudyPlanUser()
    }

    /**
     * Toggles the bookmark through the view model, then reports the change to both Analytics (with
     * the screen name) and the Firebase Logger: DELETE when data.isBookmarked is true, ADD
     * otherwise.
     */
    override fun onBookmarkClicked(data: CourseView.Data) {
        if (data != null) {
            viewModel.toggleBookmark(data)
            Analytics.trackEvent(
                Event.AddMyCourse(
                    CourseId(data.courseId),
                    if (data.isBookmarked) {
                        Event.AddMyCourse.Type.DELETE
                    } else {
                        Event.AddMyCourse.Type.ADD
                    },
                    screenNames.name,
                ),
            )

            Logger.getInstance().log(
                FirebaseEvent.newBuilder().setType(FirebaseEvent.Type.ADD_MY_COURSE).setCourseId(data.courseId).setMyCourseType(
                    if (data.isBookmarked) {
                        FirebaseEvent.MyCourseType.DELETE
                    } else {
                        FirebaseEvent.MyCourseType.ADD
                    },
                ),
            )
        }
    }

    /**
     * Opens course detail for the clicked course id, launched through the fragment rather than the
     * activity.
     */
    override fun onCourseClicked(data: CourseView.Data) {
        if (data != null) {
            CourseDetailActivity.launchFromFragment(
                this,
                CourseDetailActivity.createStartCourseArgs(data.courseId, 0),
            )
        }
    }

    /**
     * Does nothing when the fragment is detached; otherwise starts the lesson screen at the
     * model's topic and chapter index.
     */
    override fun onVideoClicked(model: RecentVideosHeaderViewHolder.Model) {
        activity?.let {
            it.startActivity(LessonActivityLauncher.createChapterIntent(requireContext(), model.topicId, "!DUMMY_SCHEDULE_ID", model.chapterIndex))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            // Vertical, non-reversed layout; the list begins at the top.
            layoutManager = FitToTopScrollLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            addItemDecoration(
                SpaceItemDecoration(
                    requireContext(),
                    R.dimen.course_list_item_spacing,
                ),
            )
            adapter = this@MyCoursesFragment.adapter

            // disable default change animations
            val itemAnimator = itemAnimator as SimpleItemAnimator?
            if (itemAnimator != null) {
                itemAnimator.supportsChangeAnimations = false
            }
        }

        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.swipe_refresh_color))
            // A pull only refetches courses, not recent videos or the study plan flag.
            setOnRefreshListener { refreshCourses(this) }
        }

        // Observers are bound to viewLifecycleOwner, so they stop before _binding is cleared and
        // the state manager never renders into a destroyed view.
        viewModel.loadingState.observe(viewLifecycleOwner) {
            stateManager.setLoading(it)
        }
        viewModel.compositeData.observe(
            viewLifecycleOwner,
        ) {
            stateManager.submitItems(it)
            // The state manager keeps the emitted list, while the adapter gets a new mutable copy
            // of it.
            adapter.submitList(it.toMutableList())
        }
        viewModel.bookmarkErrorLiveData.observe(viewLifecycleOwner) {
            Toast.makeText(context, it.errorMsgResourceId, Toast.LENGTH_SHORT).show()
        }

        viewModel.studyPlanEnabled.observe(viewLifecycleOwner) {
            stateManager.setStudyPlanUser(it)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come first, because viewModel and uriNavigator depend on the injected
        // fields.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
        // The lambda runs when the study-plan empty view is tapped and opens the Gantt chart web
        // page.
        stateManager = MyCoursesFragmentStateManager(this) { view -> openStudyPlanGanttChart(view) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyCourseBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout follow the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    private fun openStudyPlanGanttChart(view: View) {
        uriNavigator.navigate(
            requireActivity(),
            UriNavigator.Destination.WebView.Pattern(QLearnUrlPattern.StudyPlanGanttChart),
        )
    }

    /**
     * When offline, no fetch starts, so the spinner is stopped here after the toast; online, the
     * spinner follows the loading state the state manager receives.
     */
    private fun refreshCourses(layout: SwipeRefreshLayout) {
        if (NetworkHelper.isNetworkAvailable(requireContext())) {
            viewModel.fetchCourses()
        } else {
            Toast.makeText(
                layout.context,
                R.string.network_unavailable,
                Toast.LENGTH_LONG,
            ).show()
            layout.isRefreshing = false
        }
    }
}
