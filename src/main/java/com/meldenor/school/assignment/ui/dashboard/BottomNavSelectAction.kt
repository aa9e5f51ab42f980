/*
 * Action that, when invoked, selects the given item in the dashboard's bottom navigation.
 */
package com.meldenor.school.assignment.ui.dashboard

internal class BottomNavSelectAction(
    private val activity: DashboardActivity,
    private val itemId: Int,
) : () -> Unit {

    override fun invoke() {
        activity.binding.bottomNavigation.selectedItemId = itemId
    }
}
