/*
 * Lists the recommended tabs, maps each to its title string, and derives which tabs to show from
 * the user's tab types.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.my.recommended

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.dashboard.courses.my.TabType

enum class RecommendedTabType {
    STARTER_COURSES,
    JUNIOR_HIGH_EXAM_COURSES,
    HIGH_SCHOOL_ENTRANCE_EXAM_COURSES,
    UNDERSTANDING_CHECK_EXAM_COURSES;

    fun getTitleResId(): Int {
        // The when is exhaustive over the enum, so adding a constant fails to compile until it is
        // given a title.
        return when (this) {
            STARTER_COURSES -> R.string.recommended_tab_starter_courses
            JUNIOR_HIGH_EXAM_COURSES -> R.string.recommended_tab_junior_high_exam_courses
            HIGH_SCHOOL_ENTRANCE_EXAM_COURSES -> R.string.recommended_tab_high_school_entrance_exam_courses
            UNDERSTANDING_CHECK_EXAM_COURSES -> R.string.recommended_tab_understanding_check_exam_courses
        }
    }

    companion object {
        /**
         * STARTER_COURSES is always first and the rest follow in declaration order, each at most
         * once; for example [MULTI_TAB_G9] gives starter, junior high and high school entrance,
         * while an empty list gives only starter.
         */
        fun fromTabTypes(tabType: List<TabType>): List<RecommendedTabType> {
            return mutableListOf(STARTER_COURSES).apply {
                if (tabType.any { it == TabType.MULTI_TAB_G7_G8 || it == TabType.MULTI_TAB_G9 }) {
                    add(JUNIOR_HIGH_EXAM_COURSES)
                }
                if (tabType.contains(TabType.MULTI_TAB_G9)) {
                    add(HIGH_SCHOOL_ENTRANCE_EXAM_COURSES)
                }
                if (tabType.contains(TabType.MULTI_TAB_YUI)) {
                    add(UNDERSTANDING_CHECK_EXAM_COURSES)
                }
            }
        }
    }

}
