/*
 * Selects a bottom navigation item after a 50 ms delay, and can repeat that selection each time
 * the activity reaches STARTED.
 */
package com.meldenor.school.assignment.ui.dashboard

import androidx.annotation.IdRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay

internal suspend fun DashboardActivity.selectBottomNavItemAfterDelay(@IdRes menuItemId: Int) {
    delay(50)
    binding.bottomNavigation.selectedItemId = menuItemId
}

internal suspend fun DashboardActivity.observeBottomNavSelectionWhenStarted(@IdRes menuItemId: Int) {
    // Suspends until the lifecycle is destroyed; the block is cancelled on stop and launched again
    // on each start.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        selectBottomNavItemAfterDelay(menuItemId)
    }
}
