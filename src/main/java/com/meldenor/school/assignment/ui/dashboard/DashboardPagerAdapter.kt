package com.meldenor.school.assignment.ui.dashboard

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.meldenor.school.assignment.legacy.navigation.QLearnUrlPattern
import com.meldenor.school.assignment.legacy.navigation.UriNavigator.Destination
import com.meldenor.school.assignment.ui.dashboard.coaching.CoachingTodoFragment
import com.meldenor.school.assignment.ui.dashboard.courses.CourseGalleryFragment
import com.meldenor.school.assignment.ui.dashboard.courses.my.MyCoursesTabFragment
import com.meldenor.school.assignment.ui.dashboard.home.BasicHomeFragment
import com.meldenor.school.assignment.ui.dashboard.home.YuiHomeFragment
import com.meldenor.school.assignment.ui.dashboard.message.coaching.CoachingMessageProgressFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.MyPageFragment
import com.meldenor.school.assignment.ui.dashboard.mypage.school.MyPageSchoolFragment
import com.meldenor.school.assignment.ui.dashboard.studyplan.StudyPlanFragment
import com.meldenor.school.assignment.ui.dashboard.todo.ActiveTodoTabFragment
import com.meldenor.school.assignment.ui.web.WebViewFragment
import com.meldenor.school.assignment.ui.web.WebViewFragment.HomeIconMode

class DashboardPagerAdapter(
    context: Context,
    childFragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val dashboardTabs: List<DashboardTab>,
    private val destination: Destination?,
    private val shouldShowAdaptiveTab: Boolean,
) : FragmentStateAdapter(childFragmentManager, lifecycle) {

    private val appContext: Context = context.applicationContext
    /**
     * One flag per position, so a fragment re-created later at the same position gets no
     * destination and does not reopen the same target.
     */
    private val createdFlags = MutableList(dashboardTabs.size) { false }
    /**
     * first() throws on an empty list, so the adapter needs at least one tab. The result decides
     * shouldShowNewsMenu for every gallery fragment it builds.
     */
    private val startsWithCourseGallery = dashboardTabs.first() is DashboardTab.CourseGallery

    /**
     * The ids must be unique across tabs. Otherwise containsItem and the adapter's saved fragment
     * state would mix up different pages.
     */
    override fun getItemId(position: Int): Long {
        return dashboardTabs[position].getViewId().toLong()
    }

    /**
     * Matches the same ids that getItemId returns, by checking any tab in the list.
     */
    override fun containsItem(itemId: Long): Boolean =
        dashboardTabs.any { it.getViewId().toLong() == itemId }

    override fun getItemCount(): Int {
        return dashboardTabs.size
    }

    override fun createFragment(position: Int): Fragment {
        // The initial destination is only applied the first time a tab's fragment is created
        val destination = if (createdFlags[position]) null else destination
        // The flag is set before the fragment is built, so only this first creation sees the
        // destination.
        createdFlags[position] = true
        return when (val tab = dashboardTabs[position]) {
            // The gallery shows its news menu only when it is the first tab.
            DashboardTab.CourseGallery -> createCourseGalleryFragment(destination)
            DashboardTab.Message -> CoachingMessageProgressFragment.newInstance()
            DashboardTab.School -> MyPageSchoolFragment.newInstance()
            DashboardTab.MyPage -> MyPageFragment.newInstance()
            DashboardTab.Home.Basic -> BasicHomeFragment.newInstance()
            DashboardTab.Home.YuiCoaching -> YuiHomeFragment.newInstance()
            DashboardTab.MyCourse -> MyCoursesTabFragment.newInstance()
            DashboardTab.Todo.School -> ActiveTodoTabFragment.newInstance(shouldShowAdaptiveTab)
            DashboardTab.Todo.Coaching -> createCoachingTodoFragment(destination)
            DashboardTab.StudyPlan -> StudyPlanFragment.newInstance()
            is DashboardTab.TaraRecommendationTab ->
                WebViewFragment.newInstance(
                    QLearnUrlPattern.TaraRecommendationLandingPage.landingPageUri.toString(),
                    fixedTitle = appContext.getString(tab.getDescriptionRes()),
                    homeIconMode = HomeIconMode.GONE
                )
        }
    }

    /**
     * A CourseTopic destination opens the gallery at that course and topic. Any other destination,
     * or null, gives the plain news-menu instance.
     */
    private fun createCourseGalleryFragment(destination: Destination?): CourseGalleryFragment {
        return if (destination is Destination.InApp.Authed.CourseTopic) {
            CourseGalleryFragment.newInstance(
                param = CourseGalleryFragment.InitialTopicParams(
                    courseId = destination.courseId,
                    topicId = destination.topicId,
                ),
                shouldShowNewsMenu = startsWithCourseGallery
            )
        } else {
            CourseGalleryFragment.newInstanceForNewsMenu(shouldShowNewsMenu = startsWithCourseGallery)
        }
    }

    private fun createCoachingTodoFragment(destination: Destination?): CoachingTodoFragment {
        // A CourseTopic destination becomes input params. Anything else gives null, which is
        // passed to newInstance unchanged.
        val inputParams = if (destination is Destination.InApp.Authed.CourseTopic) {
            CoachingTodoFragment.InputParams(
                courseId = destination.courseId,
                topicId = destination.topicId
            )
        } else null

        return CoachingTodoFragment.newInstance(inputParams)
    }

    fun getTabAt(position: Int): DashboardTab {
        return dashboardTabs[position]
    }

    fun findTabById(id: Int): DashboardTab? {
        // No matching tab gives null.
        return dashboardTabs.find { it.getViewId() == id }
    }

    /**
     * Returns the position of the first tab whose view id matches, or null when no tab does.
     */
    fun findTabIndexById(id: Int): Int? {
        return dashboardTabs.withIndex().find { it.value.getViewId() == id }?.index
    }

    /**
     * Example: the old tabs [A, B] and the new tabs [B, A] have the same size, but the ids differ
     * at index 0, so this returns true. Because the sizes already match here, getOrNull always
     * finds an entry.
     */
    fun hasTabsChanged(newDashboardTab: List<DashboardTab>): Boolean {
        if (newDashboardTab.size != dashboardTabs.size) return true
        return newDashboardTab.withIndex().any { (index, tab) ->
            dashboardTabs.getOrNull(index)?.getViewId() != tab.getViewId()
        }
    }

    /**
     * Checks the tab's type at this position. A position outside the list throws.
     */
    fun isNoContentsTabAt(position: Int): Boolean {
        return dashboardTabs[position] is NoContents
    }

    /**
     * An unknown id gives a null tab, and null is not NoContents, so the result is false.
     */
    fun isNoContentsTabById(id: Int): Boolean {
        return findTabById(id) is NoContents
    }
}
