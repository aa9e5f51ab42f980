package com.meldenor.school.assignment.ui.dashboard.coaching

/**
 * Implemented by the host of the to-do tabs. selectedFrom is the page that was selected.
 */
interface OnCoachingTodoTabInteractionListener {
    fun onPageSelected(selectedFrom: CoachingTodoFragment.Page)

    fun onSeeAllClicked()
}
