/*
 * Chooses which assignments get a due-date badge in toAssignment.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching

enum class CoachingAssignmentDueDateType {
    /**
     * すべて非表示
     */
    HIDE_ALL,

    /**
     * 今週分のみ表示
     */
    ONLY_THIS_WEEK,

    /**
     * すべて表示
     */
    SHOW_ALL
}
