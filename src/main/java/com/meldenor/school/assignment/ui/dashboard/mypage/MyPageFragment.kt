/*
 * Shows the user's my page as tabbed pages, built once each time the view is created from the
 * active user: paid users get a weekly goal tab and a profile tab, everyone else gets only the
 * profile tab. View models scoped to the activity decide which tab is shown, through a one-time
 * restore flag and a stream of tab selection events. A toolbar menu provider, tied to the view
 * lifecycle, opens the students settings screen through the school or consumer destination
 * factory, or asks a shared view model to open sapumon. Dependencies are injected in onAttach,
 * before any view code reads them.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayout
import com.meldenor.schema.User
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.data.repository.activeuser.ActiveUserHolder
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.core.ui.util.collectEventInFragment
import com.meldenor.school.assignment.databinding.FragmentMyPageBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames
import com.meldenor.school.assignment.legacy.navigation.MyPageTabType
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.meldenor.school.assignment.lib.ext.setToolbar
import com.meldenor.school.assignment.students.navigation.StudentsNavigationRoute
import com.meldenor.school.assignment.tob.navigation.ToBDestinationFactory
import com.meldenor.school.assignment.toc.navigation.ToCDestinationFactory
import com.meldenor.school.assignment.ui.dashboard.OnMenuSapumonNavigator
import com.meldenor.school.assignment.ui.dashboard.SharedDashboardIABStatusViewModel
import com.meldenor.school.assignment.ui.dashboard.SharedDashboardMyPageSchoolViewModel
import com.meldenor.school.assignment.ui.dashboard.SharedDashboardSapumonEntranceViewModel
import com.meldenor.school.assignment.ui.dashboard.addSapumonMenuItem
import com.meldenor.school.assignment.ui.dashboard.getSapumonItemId
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.MyPageBasicProfileFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.profile.MyPageProfileFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal.MyPageWeeklyGoalFragment
import com.meldenor.school.assignment.viewmodel.factory.ViewModelFactory
import javax.inject.Inject

/**
 * 「マイページ」画面
 *
 */
class MyPageFragment : BaseFragment(), OnMenuSapumonNavigator {

    companion object {
        /**
         * PROFILE is always the last entry, which is why other code finds the profile page at
         * count - 1.
         */
        private fun createTabs(user: User): List<MyPageTabType> {
            return if (user.paid) {
                // 有料ユーザーの場合、2つのタブを表示する
                listOf(MyPageTabType.WEEKLY_GOAL, MyPageTabType.PROFILE)
            } else {
                listOf(MyPageTabType.PROFILE)
            }
        }

        fun newInstance(): MyPageFragment {
            return MyPageFragment()
        }
    }

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentMyPageBinding? = null
    private val binding get() = _binding!!
    private val iabStatusViewModel: SharedDashboardIABStatusViewModel by activityViewModels()
    private val myPageSchoolViewModel: SharedDashboardMyPageSchoolViewModel by activityViewModels()
    /**
     * The factory lambda runs only when this view model is first used, which comes after onAttach
     * has set viewModelFactory; the other two view models use the default factory.
     */
    private val sapumonEntranceViewModel: SharedDashboardSapumonEntranceViewModel by activityViewModels { viewModelFactory }
    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var activeUserHolder: ActiveUserHolder
    @Inject lateinit var toBDestinationFactory: ToBDestinationFactory
    @Inject lateinit var toCDestinationFactory: ToCDestinationFactory

    override fun getScreenNames() = ScreenNames.MY_PAGE

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before onViewCreated, which reads activeUserHolder and the
        // destination factories.
        getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentMyPageBinding.inflate(inflater, container, false).apply {
            // Lets data binding expressions follow the view's lifecycle instead of the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user is read once here, so the tab set stays fixed until the view is created again.
        initMyPagePages(activeUserHolder.getActiveUser())
        setupToolbarMenu()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun initMyPagePages(user: User) {
        val tabs = createTabs(user)
        // The child fragment manager makes the pages children of this fragment, so they are saved
        // and restored with it.
        val pagerAdapter = PagerAdapter(childFragmentManager, requireContext(), tabs, user)
        binding.pager.adapter = pagerAdapter

        binding.tabLayout.run {
            tabMode = TabLayout.MODE_FIXED
            tabGravity = TabLayout.GRAVITY_FILL
            // Tab titles come from PagerAdapter.getPageTitle through this call.
            setupWithViewPager(binding.pager)
        }

        // The flag is cleared first so the jump happens once per set. For a paid user count is 2
        // and the pager goes to item 1; for a free user count is 1 and it goes to item 0.
        if (iabStatusViewModel.getRestoreChecked()) {
            // フラグが立っている場合、最後のタブ（「プロフィール」タブ）を表示する
            iabStatusViewModel.setRestoreChecked(false)
            binding.pager.currentItem = pagerAdapter.count - 1
        }
        // タブ切り替えのイベントを検知して対応するタブに切り替える
        collectEventInFragment(this, myPageSchoolViewModel.selectedTabTypeEvent) {
            // For a free user the only page is the profile at index 0, so a WEEKLY_GOAL event also
            // selects the profile page.
            val index = when (it) {
                MyPageTabType.WEEKLY_GOAL -> 0
                MyPageTabType.PROFILE -> pagerAdapter.count - 1
            }
            binding.pager.currentItem = index
        }
    }

    /**
     * Owns the tab list and the user it was built from; positions index into tabs.
     */
    class PagerAdapter(
        fragmentManager: FragmentManager,
        private val context: Context,
        private val tabs: List<MyPageTabType>,
        private val user: User
    ) : FragmentPagerAdapter(fragmentManager) {

        override fun getCount(): Int = tabs.size
        /**
         * Pages are tagged by what they show, not by position, since the tabs and the profile
         * page's class change with the paid state.
         */
        override fun getItemId(position: Int): Long = when (tabs[position]) {
            MyPageTabType.WEEKLY_GOAL -> 0L
            // For example, a tab list of weekly goal then profile for a user who is not basic gets
            // ids 0 and 2.
            MyPageTabType.PROFILE -> if (user.isBasicUser) 1L else 2L
        }

        // FragmentPagerAdapter first looks for a page under the tag getItemId gives and calls
        // getItem only when there is none.
        override fun getItem(position: Int): Fragment = createFragment(tabs[position])

        /**
         * A user with isBasicUser gets the basic profile page; every other user gets the full one.
         */
        private fun createFragment(tab: MyPageTabType): Fragment {
            return when (tab) {
                MyPageTabType.WEEKLY_GOAL -> MyPageWeeklyGoalFragment.newInstance()
                MyPageTabType.PROFILE -> if (user.isBasicUser) {
                    MyPageBasicProfileFragment.newInstance()
                } else {
                    MyPageProfileFragment.newInstance()
                }
            }
        }

        /**
         * Titles are looked up per tab type, so they follow the order of tabs rather than a fixed
         * position.
         */
        override fun getPageTitle(index: Int): String {
            val tabId = when (tabs[index]) {
                MyPageTabType.WEEKLY_GOAL -> R.string.e3
                MyPageTabType.PROFILE -> R.string.a3
            }
            return context.getString(tabId)
        }
    }

    private fun setupToolbarMenu() {
        setToolbar(binding.toolbar)
        // Passing viewLifecycleOwner with RESUMED shows the menu only while resumed and removes
        // the provider when the view is destroyed, so a recreated view does not stack a second
        // provider.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.r -> {
                        // The active user is read at click time, not the user the tabs were built
                        // from.
                        if (activeUserHolder.getActiveUser().isSchoolUser) {
                            startActivity(toBDestinationFactory.createStudentsIntent(requireContext(), StudentsNavigationRoute.SETTINGS))
                        } else {
                            startActivity(toCDestinationFactory.createStudentsIntent(requireContext(), StudentsNavigationRoute.SETTINGS))
                        }

                        return true
                    }
                }
                // Checked after the when, so an id that is neither this nor R.id.r falls through.
                if (menuItem.itemId == this@MyPageFragment.getSapumonItemId()) {
                    sapumonEntranceViewModel.requestSapumonOpening()
                    return true
                }
                // Returning false lets other menu handlers process the item.
                return false
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.g, menu)
                // Runs after the inflate so the sapumon item is added to the already inflated
                // menu, based on the current active user.
                this@MyPageFragment.addSapumonMenuItem(this@MyPageFragment, menu, activeUserHolder.getActiveUser())
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }
}
