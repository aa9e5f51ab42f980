/*
 * Serves a fixed list of titled course pages to a view pager through FragmentStatePagerAdapter,
 * looking up the title and fragment by position. buildPages builds the two standard pages for one
 * course id, the overview first and then the list. BaseCourseFragment is the shared base for these
 * pages: it enables screen tracking and adds the course id to screen view events.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.details

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.legacy.BaseFragment
import com.meldenor.school.assignment.firebase.analytics.Event

/**
 * Adapter for course details course page.
 */
class CourseDetailsPagerAdapter(
    fragmentManager: FragmentManager,
    private val coursePages: List<CourseDetailsPage>,
) : FragmentStatePagerAdapter(fragmentManager) {

    data class CourseDetailsPage(
        val title: String,
        val fragment: BaseCourseFragment
    )

    abstract class BaseCourseFragment : BaseFragment() {
        private lateinit var courseId: String

        override fun isScreenTrackingEnabled(): Boolean = true

        /**
         * This reads the lateinit courseId, so it must not run before onCreate has set it.
         */
        override fun createScreenViewEventBuilder(): Event.EventBuilder? =
            super.createScreenViewEventBuilder()?.setCourseId(courseId)

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            // Missing arguments throw IllegalStateException. If the bundle exists but holds no
            // "courseId" string, the !! fails instead.
            arguments?.run {
                courseId = getString("courseId")!!
            } ?: run {
                throw IllegalStateException("No `courseId` argument passed for ${this::class.java.name}")
            }
        }
    }

    companion object {
        /**
         * Order fixes page positions: position 0 is the overview and position 1 is the list.
         */
        fun buildPages(context: Context, courseId: String, fromHome: Boolean) = mutableListOf<CourseDetailsPage>().apply {
            add(CourseDetailsPage(context.getString(R.string.course_overview_title),
                CourseOverviewFragment.newInstance(courseId, fromHome)))
            add(CourseDetailsPage(context.getString(R.string.course_list_title),
                CourseListFragment.newInstance(courseId)))
        }
    }

    override fun getPageTitle(position: Int) = coursePages[position].title

    override fun getItem(position: Int) = coursePages[position].fragment

    override fun getCount() = coursePages.size
}
