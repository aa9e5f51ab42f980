/*
 * Shows a dashboard screen with the chosen course set as a clickable title and a tabbed pager with
 * one page per non-empty course subset. It fetches the course list through CourseGalleryViewModel
 * and waits for the courses LiveData. It then picks a course set from a pending selection, the
 * saved last selection, a recommended set or the last one, and rebuilds the tabs in setupTabs.
 * Selections can also arrive from the activity-scoped SharedCourseGalleryViewModel or from the
 * CourseSelectionFragment dialog. Selections that arrive before the courses load are stored in
 * pendingCourseSetSelection and applied once the list arrives. A MenuProvider handles search, news
 * and the Sapumon entry, and an optional initial topic argument opens a course detail screen once.
 */
package com.meldenor.school.assignment.ui.dashboard.courses

import android.content.Context
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.meldenor.schema.CourseSet
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.core.ui.util.collectEventInFragment
import com.meldenor.school.assignment.databinding.FragmentCourseGalleryBinding
import com.meldenor.school.assignment.db.sharedpreference.UserSpecificValuePreference
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.NetworkHelper
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.getParcelableCompat
import com.meldenor.school.assignment.lib.ext.setToolbar
import com.meldenor.school.assignment.ui.dashboard.OnMenuSapumonNavigator
import com.meldenor.school.assignment.ui.dashboard.SharedDashboardSapumonEntranceViewModel
import com.meldenor.school.assignment.ui.dashboard.addSapumonMenuItem
import com.meldenor.school.assignment.ui.dashboard.getSapumonItemId
import com.meldenor.school.assignment.ui.dashboard.courses.details.CourseDetailActivity
import com.meldenor.school.assignment.ui.dashboard.courses.search.ChapterSearchActivity
import com.meldenor.school.assignment.ui.dashboard.courses.selection.CourseSelectionFragment
import com.meldenor.school.assignment.ui.dashboard.news.NewsActivity
import com.meldenor.school.assignment.ui.dashboard.news.SharedNewsViewModel
import com.meldenor.school.assignment.uimodel.CourseSubsetUiModel
import com.meldenor.school.assignment.ui.views.ReloadView
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * Implements CourseSelectionFragment.Callback so the selection dialog opened from the title
 * reports back through onCourseSelected.
 */
class CourseGalleryFragment : BaseFragment(),
    OnMenuSapumonNavigator,
    CourseSelectionFragment.Callback {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment; the shared view models below are activity-scoped, so other screens
     * in the same activity see the same instances.
     */
    private val courseGalleryViewModel by viewModels<CourseGalleryViewModel> {
        viewModelFactory
    }

    private val sharedCourseGalleryViewModel: SharedCourseGalleryViewModel by activityViewModels {
        viewModelFactory
    }

    private val sharedNewsViewModel: SharedNewsViewModel by activityViewModels {
        viewModelFactory
    }

    private val sharedSapumonViewModel: SharedDashboardSapumonEntranceViewModel by activityViewModels {
        viewModelFactory
    }

    @Inject
    lateinit var userSpecificValuePreference: UserSpecificValuePreference

    @Inject
    lateinit var activeUserHolder: ActiveUserHolder

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: FragmentCourseGalleryBinding? = null
    private val requireBinding get() = binding!!

    /**
     * True when the news view state reports unread news; onPrepareMenu uses it to show exactly one
     * of the two news items.
     */
    private var newsMenuEnabled = false

    private var courseSet: CourseSet? = null // Currently selected course set.
    /**
     * Index of the pager page in view, kept current by onPageChangeCallback and recomputed by
     * setupTabs.
     */
    private var currentPosition = 0
    private var courseSets: List<CourseSet> = emptyList()
    /**
     * Holds a selection event that arrived while courseSets was still empty; the courses observer
     * reads it and then clears it.
     */
    private var pendingCourseSetSelection: SharedCourseGalleryViewModel.CourseSet? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The injected factory is lateinit, so injection must finish before any view model
        // delegate above is first read.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCourseGalleryBinding.inflate(inflater, container, false).apply {
            // Binds data-binding observation to the view lifecycle rather than the fragment's
            // lifecycle, which outlives the view.
            lifecycleOwner = viewLifecycleOwner
        }
        return requireBinding.root
    }

    @Suppress("DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        (requireArguments().getParcelableCompat<InitialTopicParams>(KEY_INITIAL_TOPIC_PARAM, InitialTopicParams::class.java) as InitialTopicParams?)?.let { params ->
            openCourseDetail(params)
        }
        // Also starts the shimmer and hides the title until the courses observer fills it.
        setupClickListeners() // Reset views.
        // Calling fetch before observing is fine, because LiveData hands its latest value to an
        // observer when the observer becomes active.
        courseGalleryViewModel.fetchCourseList()
        observeViewModels()
    }

    override fun onResume() {
        super.onResume()
        // Re-reads news state each time the screen resumes, which can update the unread menu icon
        // through the observer.
        sharedNewsViewModel.refresh()
    }

    override fun onDestroyView() {
        // Unregisters while the binding is still present, because the callback object belongs to
        // the fragment and outlives the view.
        requireBinding.viewPager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onDestroyView()
        binding = null
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.COURSE_GALLERY
    }

    override fun onCourseSelected(selectedCourse: CourseSet) {
        showCourseSet(selectedCourse)
        // Resetting is only provisional; setupTabs(null) recomputes it to 0 because no subset id
        // matches null.
        currentPosition = 0

        // If there are no courses to show, do not process any deeper logic.
        if (courseSets.isEmpty()) {
            return
        }

        // Keep recording last viewed course.
        userSpecificValuePreference.lastSelectedCourseSetId = selectedCourse.id
        setupTabs(null)
    }

    private fun observeViewModels() {
        // The news observer is only added when the argument flag is set; loading or error states
        // leave the previous menu state in place.
        if (readShouldShowNewsMenu()) {
            sharedNewsViewModel.viewState.observe(viewLifecycleOwner) { viewState ->
                if (viewState.screenState !is SharedNewsViewModel.ScreenState.Contents) {
                    return@observe
                }
                newsMenuEnabled = viewState.hasUnreadNews
                // Triggers onPrepareMenu, which swaps the read and unread news items.
                activity?.invalidateOptionsMenu()
            }
        }

        courseGalleryViewModel.courses.observe(viewLifecycleOwner) { courseSets ->
            if (courseSets.isEmpty()) {
                return@observe
            }
            requireBinding.titleTextView.visibility = View.VISIBLE

            this.courseSets = courseSets
            // findSelectedCourseSet reads pendingCourseSetSelection, so the field is cleared only
            // after both this line and setupTabs have used it.
            showCourseSet(findSelectedCourseSet(courseSets))
            setupTabs(pendingCourseSetSelection?.courseSubsetId)
            pendingCourseSetSelection = null
        }

        courseGalleryViewModel.errors.observe(viewLifecycleOwner) {
            // Errors are ignored once the pager has pages, so a failed reload keeps showing the
            // content already on screen.
            if ((requireBinding.viewPager.adapter?.itemCount ?: 0) != 0) {
                return@observe
            }
            with(requireBinding) {
                hideShimmer()
                // The reload view appears only when no course list has ever loaded.
                if (courseSets.isEmpty()) {
                    titleTextView.visibility = View.GONE
                    reloadView.visibility = View.VISIBLE
                    tabContainer.visibility = View.GONE
                }
            }
        }

        collectEventInFragment(this, sharedCourseGalleryViewModel.courseSetState) { courseSetParams ->
            if (courseSets.isEmpty()) {
                pendingCourseSetSelection = courseSetParams
                return@collectEventInFragment
            }
            // A course set id that is not in the loaded list drops the event silently.
            val courseSet = courseSets.firstOrNull { it.id == courseSetParams.courseSetId } ?: return@collectEventInFragment

            showCourseSet(courseSet)
            setupTabs(courseSetParams.courseSubsetId)
        }
    }

    private fun setupTabs(courseSubsetId: String?) {
        val courseSetUiModels = mutableListOf<CourseSubsetUiModel>()

        // With no selected set or no id, the tabs and pager are left unchanged.
        val selectedCourseSet = courseSet ?: return
        val courseSetId = selectedCourseSet.id ?: return
        // Subsets with no courses get no tab, so tab positions index only the non-empty subsets.
        selectedCourseSet.courseSubsets?.forEach { courseSubset ->
            // Skip course subset if there are no courses there.
            if (courseSubset.courses.isEmpty()) {
                return@forEach
            }
            courseSetUiModels.add(CourseSubsetUiModel(courseSetId, courseSubset))
        }

        val pagerAdapter = PagerAdapter(this, courseSetUiModels)
        // With subsets [A, B, C] and id "B" the index is 1; a null or unknown id gives -1, which
        // is coerced to the first tab.
        currentPosition = courseSetUiModels
            .indexOfFirst { it.courseSubset.id == courseSubsetId }
            .coerceAtLeast(0)

        with(requireBinding) {
            // Each call installs a fresh adapter, and attaching the mediator builds one tab per
            // adapter item with the subset name.
            viewPager.adapter = pagerAdapter
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = courseSetUiModels[position].courseSubset.name
            }.attach()

            reloadView.visibility = View.GONE
            hideShimmer()
            tabContainer.visibility = View.VISIBLE

            viewPager.registerOnPageChangeCallback(onPageChangeCallback)
            // Passing false jumps straight to the page without a scroll animation.
            viewPager.setCurrentItem(currentPosition, false)
        }
    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // Mid-drag, position is the left-hand page, so a nonzero offset records the page to
            // its right; dragging between pages 1 and 2 stores 2 until onPageSelected settles it.
            currentPosition = if (positionOffsetPixels != 0) position + 1 else position
        }

        override fun onPageSelected(position: Int) {
            currentPosition = position
        }
    }

    private fun setupClickListeners() {
        // The shimmer serves as the first loading indicator until courses arrive or an error hides
        // it.
        showShimmer()

        with(requireBinding) {
            reloadView.setOnClickListener(ReloadView.OnClickListener {
                // Without a network the click does nothing and the reload view stays visible.
                val isNetworkAvailable = NetworkHelper.isNetworkAvailable(requireContext())
                if (!isNetworkAvailable) {
                    return@OnClickListener
                }
                reloadView.visibility = View.GONE
                showShimmer()
                tabContainer.visibility = View.GONE
                courseGalleryViewModel.fetchCourseList()
            })

            // INVISIBLE keeps the title's layout space while loading; the courses observer sets it
            // to VISIBLE.
            titleTextView.visibility = View.INVISIBLE
            titleTextView.setOnClickListener {
                // Does nothing until a course set with an id has been selected.
                val courseSetId = courseSet?.id ?: return@setOnClickListener
                CourseSelectionFragment.newInstance(courseSetId, this@CourseGalleryFragment)
                    .show(requireActivity().supportFragmentManager, CourseSelectionFragment::class.java.name)
            }
        }
    }

    /**
     * Priority order: a pending selection, then the saved last id, then the first recommended set,
     * then the last set; it returns null only for an empty list.
     */
    private fun findSelectedCourseSet(courseSets: List<CourseSet>): CourseSet? {
        return courseSets.firstOrNull { it.id == pendingCourseSetSelection?.courseSetId }
            ?: courseSets.firstOrNull { it.id == userSpecificValuePreference.lastSelectedCourseSetId }
            ?: courseSets.firstOrNull { it.recommended }
            ?: courseSets.lastOrNull()
    }

    private fun showCourseSet(courseSet: CourseSet?) {
        // A null course set clears both the stored selection and the title text.
        this.courseSet = courseSet
        requireBinding.titleTextView.text = this.courseSet?.name
    }

    private fun showShimmer() = with(requireBinding) {
        (divider as? ShimmerFrameLayout)?.let { shimmerLayout ->
            shimmerLayout.visibility = View.VISIBLE
            shimmerLayout.startShimmer()
        }
    }

    private fun hideShimmer() = with(requireBinding) {
        (divider as? ShimmerFrameLayout)?.let { shimmerLayout ->
            shimmerLayout.stopShimmer()
            shimmerLayout.visibility = View.GONE
        }
    }

    private fun setupToolbar() {
        setToolbar(requireBinding.toolbar)
        // The toolbar title is blanked because the course set name is shown in titleTextView.
        requireBinding.toolbar.title = ""
        // Tied to the view lifecycle and RESUMED state, so the menu items exist only while the
        // view is resumed and are removed when it is destroyed.
        requireActivity().addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED,
        )
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_course_gallery, menu)
            // Adds the Sapumon item whose id onMenuItemSelected matches through getSapumonItemId.
            addSapumonMenuItem(this@CourseGalleryFragment, menu, activeUserHolder.getActiveUser())
        }

        override fun onPrepareMenu(menu: Menu) {
            Util.setMenuItemVisible(menu, R.id.menu_search, true)
            if (readShouldShowNewsMenu()) {
                Util.setMenuItemVisible(menu, R.id.menu_news, !newsMenuEnabled)
                Util.setMenuItemVisible(menu, R.id.menu_news_unread, newsMenuEnabled)
                val newsItem = menu.findItem(R.id.menu_news_unread)
                // The unread item uses a custom action view, and taps on an action view do not
                // reach onMenuItemSelected, so the listener forwards them; the cast throws if the
                // layout is not a FrameLayout.
                val actionView = newsItem.actionView as FrameLayout
                actionView.setOnClickListener {
                    onMenuItemSelected(newsItem)
                }
            }
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.menu_search -> {
                    // Open search activity.
                    startActivity(ChapterSearchActivity.createIntent(requireContext(), "course_list"))
                    return true
                }
                R.id.menu_news_unread, R.id.menu_news -> {
                    startActivity(NewsActivity.createIntent(requireContext()))
                    return true
                }
                getSapumonItemId() -> {
                    sharedSapumonViewModel.requestSapumonOpening()
                    return true
                }
                else -> {
                    return false
                }
            }
        }
    }

    /**
     * Removing the argument afterwards keeps a recreated fragment, which restores its saved
     * arguments, from opening the detail screen again.
     */
    private fun openCourseDetail(params: InitialTopicParams) {
        val args = CourseDetailActivity.createTopicArgs(params.courseId, params.topicId)
        CourseDetailActivity.launchFromFragment(this, args)
        arguments?.remove(KEY_INITIAL_TOPIC_PARAM)
    }

    private class PagerAdapter(
        fragment: Fragment,
        private val courseSetUiModels: List<CourseSubsetUiModel>
    ) : FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

        /**
         * One page per non-empty subset kept by setupTabs.
         */
        override fun getItemCount(): Int = courseSetUiModels.size

        override fun createFragment(position: Int): Fragment {
            val uiModel = courseSetUiModels[position]
            // Pages are built from ids only, so the adapter can recreate them after state restore.
            return CourseSubsetFragment.newInstance(uiModel.courseSetId, uiModel.courseSubset.id)
        }
    }

    /**
     * Hand-written Parcelable: createFromParcel must read the strings in the order writeToParcel
     * writes them, courseId before topicId.
     */
    data class InitialTopicParams(
        val courseId: String,
        val topicId: String,
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(courseId)
            parcel.writeString(topicId)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<InitialTopicParams> {
            override fun createFromParcel(parcel: Parcel): InitialTopicParams {
                // Either string read as null throws here.
                return InitialTopicParams(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<InitialTopicParams?> {
                return arrayOfNulls(size)
            }
        }
    }

    private fun readShouldShowNewsMenu(): Boolean {
        // A missing key reads as false, so the news menu and its observer are off by default.
        return requireArguments().getBoolean(KEY_SHOULD_SHOW_NEWS_MENU)
    }

    companion object {
        private const val KEY_INITIAL_TOPIC_PARAM = "initialTopicParam"
        private const val KEY_SHOULD_SHOW_NEWS_MENU = "shouldShowNewsMenu"

        /**
         * Opens the given topic's detail screen when the view is first created.
         */
        fun newInstance(param: InitialTopicParams, shouldShowNewsMenu: Boolean): CourseGalleryFragment {
            return CourseGalleryFragment().apply {
                arguments = bundleOf(
                    KEY_INITIAL_TOPIC_PARAM to param,
                    KEY_SHOULD_SHOW_NEWS_MENU to shouldShowNewsMenu,
                )
            }
        }

        /**
         * Stores no initial topic, so onViewCreated opens no detail screen.
         */
        fun newInstanceForNewsMenu(shouldShowNewsMenu: Boolean): CourseGalleryFragment {
            return CourseGalleryFragment().apply {
                arguments = bundleOf(
                    KEY_SHOULD_SHOW_NEWS_MENU to shouldShowNewsMenu,
                )
            }
        }
    }
}
