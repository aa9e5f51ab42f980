/*
 * Holds the selected tab index, null until a tab is chosen.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.my

import androidx.lifecycle.ViewModel

class MyCoursesTabViewModel : ViewModel() {
    var selectedTab: Int? = null
}
