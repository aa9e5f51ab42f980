/*
 * Shows the courses of one course and subset pair as a list, with an optional banner row and
 * recommended-courses button ahead of the courses, a shimmer placeholder while loading, an
 * empty/retry view, pull-to-refresh and bookmark toggling that logs analytics. onAttach injects
 * dependencies, onCreateView inflates the binding, and onViewCreated passes the ids to the view
 * model, builds the adapter and observes the view model's LiveData. A one-time spotlight tooltip
 * is tied to the recommended-courses button. onRecommendedCoursesShown stores the button as
 * spotlightAnchor, and onBannerClicked or onRecommendedCoursesHidden consumes it. Pause,
 * configuration change and view destruction dismiss both the spotlight and any pending anchor.
 */
package com.meldenor.school.assignment.ui.dashboard.courses

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.facebook.shimmer.ShimmerFrameLayout
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.analytics.Analytics
import com.meldenor.school.assignment.core.analytics.event.Event
import com.meldenor.school.assignment.core.common.noOp
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.model.course.CourseId
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.core.usecase.promotion.CommonBannerUseCase
import com.meldenor.school.assignment.data.BannerComponent
import com.meldenor.school.assignment.databinding.FragmentCourseSubsetBinding
import com.meldenor.school.assignment.firebase.analytics.Event as MeldenorEvent
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.error.UserReadableError
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.getRequiredString
import com.meldenor.school.assignment.lib.showToastIfOffline
import com.meldenor.school.assignment.model.banner.MultipleBannerConfig
import com.meldenor.school.assignment.model.banner.MultipleBannerFactory
import com.meldenor.school.assignment.model.banner.WebBrowserBannerHandler
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseDetailActivity
import com.meldenor.school.assignment.ui.views.CourseView
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import com.takusemba.spotlight.Spotlight
import com.takusemba.spotlight.Target
import com.takusemba.spotlight.shape.RoundedRectangle
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The fragment itself implements all three adapter listener interfaces and passes itself three
 * times to the adapter.
 */
class CourseSubsetFragment : BaseFragment(), CourseView.InteractionListener,
    CourseSubsetAdapter.BannerInteractionListener,
    CourseSubsetAdapter.RecommendedCoursesTextButtonListener {

    /**
     * Built through the injected factory, so it must not be read before onAttach has run the
     * injection.
     */
    private val viewModel: CourseSubsetViewModel by viewModels { viewModelFactory }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentCourseSubsetBinding? = null
    /**
     * Throws if read outside the window in which binding is set.
     */
    private val requireBinding: FragmentCourseSubsetBinding
        get() = binding!!

    /**
     * Assigned in onViewCreated; updateEmptyState and the course observer read it.
     */
    private lateinit var courseSubsetAdapter: CourseSubsetAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var uriNavigator: UriNavigator

    @Inject
    lateinit var activeUserHolder: ActiveUserHolder

    @Inject
    lateinit var commonBannerUseCase: CommonBannerUseCase

    private var spotlight: Spotlight? = null

    /**
     * The recommended-courses button view waiting for its tooltip. It is set once by
     * onRecommendedCoursesShown and cleared whenever it is shown or dismissed.
     */
    private var spotlightAnchor: View? = null

    /**
     * Lazy so commonBannerUseCase is already injected when the config is built; the same instance
     * is reused by every updateBanners call and by the course observer.
     */
    private val bannerConfig by lazy {
        MultipleBannerConfig().apply {
            addHandler(WebBrowserBannerHandler())
            addComponents(MultipleBannerFactory(commonBannerUseCase))
        }
    }

    /**
     * Read from the arguments that newInstance sets, on every access.
     */
    private val courseId: String
        get() = requireArguments().getRequiredString(ARG_COURSE_ID)

    private val courseSubsetId: String
        get() = requireArguments().getRequiredString(ARG_COURSE_SUBSET_ID)

    /**
     * Decides from the adapter's current list, so it must run after a submitList has been
     * committed; the course observer calls it from the commit callback.
     */
    private fun updateEmptyState() {
        requireBinding.emptyV.visibility = if (courseSubsetAdapter.isCourseListEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        hideShimmer()
    }

    /**
     * The shimmer placeholder replaces the refresh spinner, so only one loading indicator is
     * visible.
     */
    private fun showShimmer() {
        (requireBinding.placeholderView as ShimmerFrameLayout).visibility =
            View.VISIBLE
        (requireBinding.placeholderView as ShimmerFrameLayout).startShimmer()
        requireBinding.swipeRefreshLayout.isRefreshing = false
    }

    private fun hideShimmer() {
        (requireBinding.placeholderView as ShimmerFrameLayout).stopShimmer()
        (requireBinding.placeholderView as ShimmerFrameLayout).visibility =
            View.GONE
        requireBinding.swipeRefreshLayout.isRefreshing = false
    }

    /**
     * Clearing the anchor as well means a pending tooltip is dropped rather than shown after a
     * pause, rotation or view destruction.
     */
    private fun dismissSpotlight() {
        spotlight?.finish()
        spotlight = null
        spotlightAnchor = null
    }

    private fun showSpotlight(view: View) {
        val inflater = layoutInflater.inflate(R.layout.view_spotlight_tooltip, null, false)
        val overlay = FrameLayout(requireContext())
        overlay.addView(inflater)

        // The tooltip goes just below the anchor: for an anchor at screen y 400 with height 48 and
        // vertical padding 16, topMargin is 464.
        val tooltipLocation = IntArray(2)
        view.getLocationOnScreen(tooltipLocation)
        val viewTop = tooltipLocation[1]
        val layoutParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spotlight_tooltip_horizontal_margin)

        val isLandscape =
            resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

        val verticalPadding = resources.getDimensionPixelSize(R.dimen.spotlight_tooltip_vertical_margin)

        // In landscape the navigation bar's right inset is added to the right margin. With an
        // inset of 96 and padding 24, rightMargin is 120. Missing insets count as 0.
        if (isLandscape) {
            val navigationBarsInsets = ViewCompat.getRootWindowInsets(requireActivity().window.decorView)
                ?.toWindowInsets()
                ?.let { WindowInsetsCompat.toWindowInsetsCompat(it) }
                ?.getInsets(WindowInsetsCompat.Type.navigationBars())

            val rightOffset = navigationBarsInsets?.right ?: 0
            layoutParams.topMargin = viewTop + view.height + verticalPadding
            layoutParams.rightMargin = rightOffset + horizontalPadding
            layoutParams.leftMargin = horizontalPadding
            layoutParams.gravity = Gravity.END
        } else {
            layoutParams.topMargin = viewTop + view.height + verticalPadding
            layoutParams.rightMargin = horizontalPadding
            layoutParams.leftMargin = horizontalPadding
            layoutParams.gravity = Gravity.END
        }

        inflater.layoutParams = layoutParams

        // A single target whose rounded rectangle takes the anchor's own height and width.
        val targets = arrayOf(
            Target.Builder()
                .setAnchor(view)
                .setShape(
                    RoundedRectangle(
                        view.height.toFloat(),
                        view.width.toFloat(),
                        resources.getDimensionPixelSize(R.dimen.spotlight_corner_radius)
                            .toFloat()
                    )
                )
                .setOverlay(overlay)
                .build()
        )

        val spotlight = Spotlight.Builder(requireActivity())
            .setTargets(*targets)
            .setBackgroundColorRes(R.color.spotlight_background)
            .build()
        // Stored before start so dismissSpotlight can finish it later.
        this.spotlight = spotlight
        spotlight.start()

        // A click listener makes the overlay clickable, so taps on it are consumed and do nothing.
        overlay.setOnClickListener { noOp() }
        // The close button finishes the spotlight, but the field keeps the reference until
        // dismissSpotlight clears it.
        inflater.findViewById<View>(R.id.close_button).setOnClickListener { spotlight.finish() }
    }

    /**
     * The cast relies on onViewCreated having installed a CourseSubsetAdapter on the recycler
     * view.
     */
    private fun updateBanners() {
        val adapter = requireBinding.recyclerView.adapter as CourseSubsetAdapter
        adapter.setBannerConfig(bannerConfig)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // dismissSpotlight does not touch the binding, so it can run after the binding is cleared.
        dismissSpotlight()
    }

    override fun onBannerClicked() {
        // viewLifecycleOwner throws when there is no view, so the callback is ignored then.
        if (view == null) return
        // The 200 ms wait runs in the view's scope and is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(200)
            // The anchor is cleared after showing, so later banner successes do not show the
            // spotlight again.
            spotlightAnchor?.let { showSpotlight(it) }
            spotlightAnchor = null
        }
    }

    override fun onPause() {
        super.onPause()
        // A visible tooltip or pending anchor is discarded whenever the fragment leaves the
        // foreground.
        dismissSpotlight()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after onViewCreated.
        viewModel.refreshCourses()
    }

    override fun onBookmarkClicked(data: CourseView.Data) {
        val context = requireContext()
        // When offline, a toast is shown and nothing is toggled or logged.
        if (context.showToastIfOffline()) return
        data?.let {
            viewModel.toggleBookmark(it)
            // Both loggers take their type from isBookmarked: true is logged as DELETE, false as
            // ADD.
            Analytics.trackEvent(
                Event.AddMyCourse(
                    courseId = CourseId(it.courseId),
                    type = if (it.isBookmarked) Event.AddMyCourse.Type.DELETE else Event.AddMyCourse.Type.ADD,
                    screenName = getScreenNames().name
                )
            )
            Logger.getInstance().log(
                MeldenorEvent.newBuilder()
                    .setType(MeldenorEvent.Type.ADD_MY_COURSE)
                    .setCourseId(it.courseId)
                    .setMyCourseType(
                        if (it.isBookmarked) MeldenorEvent.MyCourseType.DELETE else
                            MeldenorEvent.MyCourseType.ADD
                    )
            )
        }
    }

    override fun onCourseClicked(data: CourseView.Data) {
        data?.let {
            // Opens the course detail for the tapped course id.
            CourseDetailActivity.launchFromFragment(
                this,
                CourseDetailActivity.createStartCourseArgs(it.courseId, 0)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The ids are passed to the view model before any observer is registered, and the shimmer
        // shows until the first result or error.
        viewModel.setCourseAndSubset(courseId, courseSubsetId)
        showShimmer()

        val user = activeUserHolder.getActiveUser()
        // The same high-school condition is checked again in the course observer to decide whether
        // the button row is inserted.
        val showRecommendedCoursesTextButton =
            user.isHighSchool || user.aya?.grade?.isHighSchoolGraduate() == true

        courseSubsetAdapter = CourseSubsetAdapter(
            this,
            this,
            this,
            showRecommendedCoursesTextButton
        )
        with(requireBinding) {
            with(recyclerView) {
                layoutManager = LinearLayoutManager(context)
                adapter = courseSubsetAdapter
                (itemAnimator as SimpleItemAnimator?)?.supportsChangeAnimations = false
            }
            // Retry stays put when offline; otherwise the empty view is swapped for the shimmer
            // before reloading.
            emptyV.showRetryState {
                val context = requireContext()
                if (context.showToastIfOffline()) return@showRetryState
                emptyV.visibility = View.GONE
                showShimmer()
                viewModel.retry()
            }
            swipeRefreshLayout.apply {
                setOnRefreshListener {
                    val context = requireContext()
                    // The layout has already turned the spinner on, so it is reset here when the
                    // refresh is refused.
                    if (context.showToastIfOffline()) {
                        isRefreshing = false
                        return@setOnRefreshListener
                    }
                    viewModel.retry()
                }
                setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.swipe_refresh_progress))
            }
        }

        // Null or empty emissions leave the list and placeholder as they are.
        viewModel.courseItems.observe(viewLifecycleOwner) { courses ->
            if (!courses.isNullOrEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch {
                    kotlin.runCatching {
                        // Suspends until the adapter commits the list. The order is banner, then
                        // the recommended button, then the courses, so 5 courses with both extras
                        // give 7 items.
                        suspendCancellableCoroutine<Unit> { continuation ->
                            val items = mutableListOf<CourseViewItem>()

                            if (bannerConfig.hasComponents()) {
                                items.add(CourseViewItem.Banner)
                            }
                            if (user.isHighSchool || user.aya?.grade?.isHighSchoolGraduate() == true) {
                                items.add(CourseViewItem.RecommendedCoursesButton)
                            }

                            items.addAll(courses)

                            courseSubsetAdapter.submitList(items.toList()) {
                                continuation.resume(Unit)
                            }
                        }
                    }.onSuccess {
                        updateEmptyState()
                    }
                }
            }
        }

        viewModel.errors.observe(viewLifecycleOwner) {
            // An error ends the loading UI and shows the empty/retry view if the adapter still has
            // no courses.
            updateEmptyState()
        }

        viewModel.bookmarkErrorLiveData.observe(viewLifecycleOwner) { error: UserReadableError ->
            Toast.makeText(context, error.errorMsgResourceId, Toast.LENGTH_SHORT).show()
        }

        viewModel.loading.observe(viewLifecycleOwner) { refreshing ->
            requireBinding.swipeRefreshLayout.isRefreshing = refreshing
            // Banners are reapplied each time a load finishes.
            if (refreshing.not()) {
                updateBanners()
            }
        }

        // Supplies the banner config once before any load completes.
        updateBanners()
    }

    override fun onBannerComponentClicked(
        config: MultipleBannerConfig?,
        component: BannerComponent
    ) {
        // A null config is ignored; otherwise its handlers get the activity, navigator and active
        // user id.
        config?.notifyHandlers(
            activity = requireActivity(),
            bannerComponent = component,
            uriNavigator = uriNavigator,
            userId = activeUserHolder.getActiveUserId()
        )
    }

    override fun getScreenNames(): ScreenNames = ScreenNames.COURSE_GALLERY_SUBSET

    override fun onRecommendedCoursesHidden() {
        // Unlike onBannerClicked, the pending tooltip is shown here at once, without a delay.
        spotlightAnchor?.let { showSpotlight(it) }
        spotlightAnchor = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The anchor's screen position changes with the configuration, so any tooltip is
        // dismissed.
        dismissSpotlight()
    }

    override fun onRecommendedCoursesClicked() {
        RecommendedCourseDialogFragment.show(childFragmentManager)
        Analytics.trackEvent(Event.ClickRecommendedCourses)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to finish here, before viewModel or bannerConfig are first read.
        getQLearnApp().getOrCreateLoginUserComponent()
            .inject(this)
    }

    override fun onRecommendedCoursesShown(view: View) {
        // The view model flag is dismissed as soon as the button qualifies, so the stored anchor
        // is the only chance the tooltip gets to appear.
        if (viewModel.shouldShowRecommendedCourseSpotlight && activeUserHolder.getActiveUser().isSchoolUser.not()) {
            viewModel.dismissRecommendedCourseSpotlight()
            spotlightAnchor = view
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binds its LiveData to the view's lifecycle rather than the fragment's.
        binding = FragmentCourseSubsetBinding.inflate(inflater, container, false)
            .apply { lifecycleOwner = viewLifecycleOwner }
        return requireBinding.root
    }

    companion object {
        private const val ARG_COURSE_ID = "course_id"
        private const val ARG_COURSE_SUBSET_ID = "course_subset_id"

        /**
         * Both ids go into the arguments that courseId and courseSubsetId read.
         */
        fun newInstance(courseId: String, courseSubsetId: String) = CourseSubsetFragment().apply {
            arguments = bundleOf(
                ARG_COURSE_ID to courseId,
                ARG_COURSE_SUBSET_ID to courseSubsetId
            )
        }
    }
}
