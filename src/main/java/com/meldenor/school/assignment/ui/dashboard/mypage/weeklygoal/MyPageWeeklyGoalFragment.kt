/*
 * Hosts two WeeklyGoalFragment pages in a pager: page 0 is built with lastWeek = true and page 1
 * with lastWeek = false, and the pager opens on page 1. As WeeklyGoalFragment.Callback, it moves
 * the pager to page 0 when a goal is updated and back to page 1 on a back navigation. The pager
 * adapter runs on the child fragment manager. Before creating a page from the list, it reuses any
 * fragment already registered under that position's pager tag.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.weeklygoal

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.databinding.FragmentMyPageWeeklyGoalBinding
import com.meldenor.school.assignment.firebase.analytics.ScreenNames

class MyPageWeeklyGoalFragment :
    BaseFragment(),
    WeeklyGoalFragment.Callback {

    companion object {
        fun newInstance(): MyPageWeeklyGoalFragment {
            return MyPageWeeklyGoalFragment()
        }
    }

    interface WeeklyGoalPage {
        fun createFragment(): Fragment
    }

    /**
     * fragmentManager is nullable but is forced non-null for the superclass, so passing null
     * throws at construction.
     */
    class WeeklyGoalActivityPagerAdapter(
        private val fragmentManager: FragmentManager?,
        private val weeklyGoalPages: List<WeeklyGoalPage>,
    ) : FragmentPagerAdapter(fragmentManager!!) {

        override fun getItem(position: Int): Fragment {
            // Looking up the tagged fragment first returns an already-registered page instead of
            // building a second one for the same position.
            return findFragment(position) ?: weeklyGoalPages[position].createFragment()
        }

        override fun getCount(): Int {
            return weeklyGoalPages.size
        }

        override fun saveState(): Parcelable? = null

        private fun findFragment(position: Int): Fragment? {
            return fragmentManager?.findFragmentByTag(makeFragmentTag(position))
        }

        // 既存の fragment を探すためのタグ
        private fun makeFragmentTag(position: Int): String {
            // Matches the tag format FragmentPagerAdapter gives its pages when the item id equals
            // the position, for example "android:switcher:<pager id>:1" for position 1. Lookups
            // only match when the pager's view id is R.id.pager.
            return "android:switcher:" + R.id.pager + ":" + position
        }
    }

    override fun getScreenNames(): ScreenNames {
        return ScreenNames.MY_PAGE_WEEKLY_GOAL
    }

    /**
     * Assigned in onCreateView; every pager call uses safe calls, so those calls do nothing while
     * it is null.
     */
    private var binding: FragmentMyPageWeeklyGoalBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_my_page_weekly_goal,
            container,
            false
        )

        // Must run after binding is assigned, otherwise the pager never gets its adapter.
        initWeeklyGoalTabs()

        return binding?.root
    }

    private fun initWeeklyGoalTabs() {
        // List order fixes the page positions, and the setCurrentItem calls below and in the
        // callbacks depend on index 0 being last week and index 1 the other page.
        val weeklyGoalPages = listOf(
            object : WeeklyGoalPage {
                override fun createFragment(): Fragment {
                    return WeeklyGoalFragment.newInstance(lastWeek = true)
                }
            },
            object : WeeklyGoalPage {
                override fun createFragment(): Fragment {
                    return WeeklyGoalFragment.newInstance(lastWeek = false)
                }
            }
        )

        val adapter = WeeklyGoalActivityPagerAdapter(
            fragmentManager = childFragmentManager,
            weeklyGoalPages = weeklyGoalPages,
        )

        binding?.pager?.adapter = adapter
        // Starts on the page created with lastWeek = false.
        binding?.pager?.setCurrentItem(1)
    }

    override fun onGoalUpdated() {
        binding?.pager?.setCurrentItem(0)
    }

    override fun onNavigateBack() {
        binding?.pager?.setCurrentItem(1)
    }
}
