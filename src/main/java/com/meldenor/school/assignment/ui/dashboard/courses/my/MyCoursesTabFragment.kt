/*
 * Shows a course screen that either embeds one MyCoursesFragment or shows a two-page ViewPager
 * with tabs, where the second page holds recommended courses. The layout is chosen while the view
 * is at least STARTED, on each emission of the active user flow: the grade maps to a TabType,
 * which picks the branch and, together with a feature flag, sets the list given to the recommended
 * page. The fragment-scoped ViewModel keeps the selected page across view recreation, and
 * onSaveInstanceState backs it up in the Bundle. A toolbar menu opens course history, downloaded
 * videos or the Sapumon entrance, and onResume logs the screen name of the visible child.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.my

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentMyCoursesTabBinding
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.setToolbar
import com.meldenor.school.assignment.students.navigation.StudentsNavigationRoute
import com.meldenor.school.assignment.tob.navigation.ToBDestinationFactory
import com.meldenor.school.assignment.toc.navigation.ToCDestinationFactory
import com.meldenor.school.assignment.ui.dashboard.OnMenuSapumonNavigator
import com.meldenor.school.assignment.ui.dashboard.SharedDashboardSapumonEntranceViewModel
import com.meldenor.school.assignment.ui.dashboard.addSapumonMenuItem
import com.meldenor.school.assignment.ui.dashboard.courses.history.CourseHistoryActivity
import com.meldenor.school.assignment.ui.dashboard.courses.my.recommended.RecommendedCoursesFragment
import com.meldenor.school.assignment.ui.dashboard.courses.my.recommended.RecommendedTabType
import com.meldenor.school.assignment.ui.dashboard.getSapumonItemId
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Injection in onAttach must finish before any injected field or view model is read. The binding,
 * the menu provider and the user collection all belong to the view lifecycle.
 */
class MyCoursesTabFragment :
    BaseFragment(),
    OnMenuSapumonNavigator {

    companion object {

        /**
         * Used when no argument is given, and when the user has no grade or a grade outside the
         * multi-tab ranges.
         */
        private val DEFAULT_TAB_TYPE = TabType.SINGLE_TAB

        /**
         * @param tabType determines which tabs to display. See [TabType]
         * @return A new instance of fragment [MyCoursesTabFragment].
         */
        fun newInstance(tabType: TabType = DEFAULT_TAB_TYPE): MyCoursesTabFragment {
            return MyCoursesTabFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onCreate; because TabType is stored as
                    // Serializable, it survives fragment recreation along with the arguments.
                    putSerializable("tab_type", tabType)
                }
            }
        }
    }

    @Inject
    lateinit var activeUserHolder: ActiveUserHolder

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var toBDestinationFactory: ToBDestinationFactory

    @Inject
    lateinit var toCDestinationFactory: ToCDestinationFactory

    /**
     * The ViewModel is scoped to this fragment, so selectedTab outlives view recreation but not
     * the fragment itself.
     */
    private val viewModel: MyCoursesTabViewModel by viewModels { viewModelFactory }
    /**
     * Activity scope lets the dashboard host see a Sapumon request raised from this fragment's
     * menu.
     */
    private val sharedViewModel: SharedDashboardSapumonEntranceViewModel by activityViewModels { viewModelFactory }
    /**
     * There are two titles, so the pager always has exactly two pages. The array is lazy because
     * requireContext only works once the fragment is attached.
     */
    private val tabTitles: Array<String> by lazy {
        val context = requireContext()
        arrayOf(
            context.getString(R.string.m1),
            context.getString(R.string.Y2)
        )
    }
    /**
     * Set from the argument in onCreate and then overwritten by every user emission, so onResume
     * reads whichever value was set last.
     */
    private lateinit var tabType: TabType

    private var _binding: FragmentMyCoursesTabBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding: FragmentMyCoursesTabBinding
        get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before viewModels or activityViewModels is first read, since both use the
        // lateinit factory.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle or a missing key falls back to SINGLE_TAB.
        tabType = arguments?.getSerializable("tab_type") as TabType? ?: DEFAULT_TAB_TYPE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentMyCoursesTabBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData with the view's lifecycle
        // rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    private fun setupMenu() {
        val toolbar = binding.toolbar
        setToolbar(toolbar)
        val menuProvider = object: MenuProvider{
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.t -> {
                        val context = requireContext()
                        context.startActivity(CourseHistoryActivity.createIntent(context))
                        true
                    }

                    R.id.s-> {
                        // School users go through the ToB factory and all other users through ToC;
                        // both open the students flow at the downloaded-video route.
                        if(activeUserHolder.getActiveUser().isSchoolUser){
                            toBDestinationFactory.apply {
                                startActivity(createStudentsIntent(requireContext(), StudentsNavigationRoute.DOWNLOADED_VIDEO))
                            }
                        }else {
                            toCDestinationFactory.apply {
                                startActivity(createStudentsIntent(requireContext(), StudentsNavigationRoute.DOWNLOADED_VIDEO))
                            }
                        }
                        true
                    }

                    // This item's id comes from a function rather than a constant. Opening is
                    // handed to the activity-scoped view model instead of being started here.
                    getSapumonItemId() -> {
                        sharedViewModel.requestSapumonOpening()
                        true
                    }
                    else -> false
                }
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.f, menu)
                // The Sapumon item is added after the static menu, and it depends on the active
                // user.
                addSapumonMenuItem(this@MyCoursesTabFragment, menu, activeUserHolder.getActiveUser())
            }

        }
        // Because the provider is bound to the view lifecycle at RESUMED, its items are added on
        // resume and removed on pause or view destruction, so a recreated view does not leave a
        // duplicate provider behind.
        requireActivity().addMenuProvider(menuProvider,viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * This fragment's own name is EMPTY; onResume logs the name of the visible child instead.
     */
    override fun getScreenNames() = ScreenNames.EMPTY

    override fun isScreenTrackingEnabled(): Boolean {
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Consider not storing the binding instance in a field, if not needed.
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // If the user flow has not emitted yet, there is no tagged child and no adapter, so
        // fragment is null and nothing is logged.
        val fragment = if (tabType == TabType.SINGLE_TAB) {
            childFragmentManager.findFragmentByTag("MyCoursesFragment")
        } else {
            (binding.viewPager.adapter as PagerAdapter?)?.getItem(binding.viewPager.currentItem)
        }

        fragment?.let {
            // In pager mode, getItem returns the already-added page at currentItem, found by its
            // tag, rather than a new instance.
            Logger.getInstance().logScreen((it as BaseFragment).getScreenNames())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is saved while selectedTab is null.
        viewModel.selectedTab?.let { selectedTab ->
            outState.putInt("tab_position", selectedTab)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenu()

        // repeatOnLifecycle cancels collection on STOP and starts it again on START, so the whole
        // setup below can run several times for one view.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The empty catch ends collection quietly on an upstream error. The last layout
                // stays in place until collection restarts at the next STARTED.
                activeUserHolder.observeActiveUser()
                    .catch { }
                    .collect { user ->
                        // Determine the tab type based on the user's grade
                        tabType = user.aya?.grade?.let {
                            // The checks run in order and the first match wins. A grade passing
                            // isJuniorHighSchoolThirdYear therefore gets MULTI_TAB_G9, even if
                            // isJuniorHighSchool would also be true for it.
                            when {
                                it.isElementarySchoolG4toG6() -> TabType.MULTI_TAB_G4_G6
                                it.isJuniorHighSchoolThirdYear() -> TabType.MULTI_TAB_G9
                                it.isJuniorHighSchool() -> TabType.MULTI_TAB_G7_G8
                                else -> TabType.SINGLE_TAB
                            }
                        } ?: TabType.SINGLE_TAB

                        when (tabType) {
                            TabType.SINGLE_TAB -> {
                                binding.run {
                                    tabLayout.isVisible = false
                                    viewPager.isVisible = false
                                }
                                // Reusing the tagged child keeps a single instance across repeated
                                // emissions, so the replace into R.id.S5 only puts the same
                                // fragment back.
                                val tag = "MyCoursesFragment"
                                val fragment =
                                    childFragmentManager.findFragmentByTag(tag) ?: MyCoursesFragment.newInstance()
                                childFragmentManager.beginTransaction()
                                    .replace(R.id.S5, fragment, tag)
                                    .commit()
                            }
                            else -> {
                                binding.bottomContainer.isVisible = false
                                // For example, a MULTI_TAB_G9 user with the feature gets
                                // [MULTI_TAB_G9, MULTI_TAB_YUI], while without it the list is just
                                // [MULTI_TAB_G9]. RecommendedTabType.fromTabTypes converts this
                                // list for the recommended page.
                                val recommendedTabTypes = if (user.hasFeatureAyaYuiOnlineCoaching()) {
                                    listOf(tabType, TabType.MULTI_TAB_YUI)
                                } else {
                                    listOf(tabType)
                                }
                                val recommendedCourseTypes =
                                    RecommendedTabType.fromTabTypes(recommendedTabTypes)
                                // Setup view pager and adapter
                                val viewPager = binding.viewPager
                                // A new adapter is built on every emission. Its getItem reuses
                                // child fragments that were already added, so the pages are not
                                // duplicated.
                                val adapter = PagerAdapter(
                                    childFragmentManager,
                                    tabTitles,
                                    recommendedCourseTypes
                                )
                                // A repeated collection sets the pager and tabs up again, so the
                                // listeners that the last one added are removed first.
                                binding.viewPager.clearOnPageChangeListeners()
                                binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                                    override fun onPageScrollStateChanged(state: Int) {}
                                    override fun onPageSelected(position: Int) {
                                        viewModel.selectedTab = position
                                        // Page 1 is the recommended page, because the adapter puts
                                        // MyCoursesFragment at 0 and the recommended page at every
                                        // other position.
                                        if (position == 1) {
                                            Logger.getInstance().logScreen(
                                                ScreenNames.MY_COURSE_RECOMMENDATION
                                            )
                                        }
                                    }
                                })
                                viewPager.adapter = adapter
                                // Restore the selected tab from the ViewModel or saved instance state
                                (viewModel.selectedTab ?: savedInstanceState?.getInt("tab_position"))?.let {
                                    binding.viewPager.currentItem = it
                                }
                                viewModel.selectedTab?.let {
                                    binding.viewPager.currentItem = it
                                }
                                // Setup tab layout with the view pager
                                binding.tabLayout.apply {
                                    // Fixed tabs with fill gravity split the bar evenly between
                                    // the two titles.
                                    tabMode = TabLayout.MODE_FIXED
                                    tabGravity = TabLayout.GRAVITY_FILL
                                    clearOnTabSelectedListeners()
                                    // setupWithViewPager builds the tabs from getPageTitle and
                                    // links selection in both directions. Tab listeners are
                                    // cleared first, for the same re-run reason as the pager
                                    // listeners.
                                    setupWithViewPager(binding.viewPager)
                                    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                                        override fun onTabSelected(tab: TabLayout.Tab) = onTabUnselected(tab)

                                        override fun onTabUnselected(tab: TabLayout.Tab) {}

                                        override fun onTabReselected(tab: TabLayout.Tab) {}
                                    })
                                }
                            }
                        }
                    }
            }
        }
    }

    /**
     * The titles and the recommended list are fixed per instance, so a change in user state needs
     * a new adapter.
     */
    class PagerAdapter(
        private val fragmentManager: FragmentManager,
        private val titles: Array<String>,
        private val recommendedTabs: List<RecommendedTabType>
    ) : FragmentPagerAdapter(fragmentManager) {

        private fun findExistingFragment(position: Int): Fragment? {
            return fragmentManager.findFragmentByTag(getSwitcherTag(position))
        }

        private fun createFragment(position: Int): Fragment {
            return when (position) {
                // Position 0 shows the user's courses; any other position gets the recommended
                // page with the full list of tab types.
                0 -> MyCoursesFragment.newInstance()
                else -> RecommendedCoursesFragment.newInstance(recommendedTabs)
            }
        }

        private fun getSwitcherTag(position: Int): String {
            // Builds the same tag format that FragmentPagerAdapter gives the fragments it adds,
            // with R.id.J1 as the view id and the position as the item id. This lets getItem hand
            // back a page that was already added.
            return "android:switcher:${R.id.J1}:$position"
        }

        override fun getCount(): Int {
            // This is the size of tabTitles, which gives two pages here.
            return titles.size
        }

        override fun getItem(position: Int): Fragment {
            // An existing fragment is returned first. Otherwise a new one is created, and
            // FragmentPagerAdapter adds it under its own tag.
            return findExistingFragment(position) ?: createFragment(position)
        }

        override fun getPageTitle(position: Int): String {
            return titles[position]
        }
    }
}
