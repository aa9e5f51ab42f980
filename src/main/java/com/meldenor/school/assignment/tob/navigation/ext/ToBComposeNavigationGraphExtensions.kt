package com.meldenor.school.assignment.tob.navigation.ext

import com.meldenor.school.assignment.tob.navigation.ToBNavigationRoute

/**
 * Returns the string representation of this route as used in NavHost.
 */
internal fun ToBNavigationRoute.routeName(): String {
    // This when is exhaustive, so a new enum entry will not compile until it gets a route string
    // here.
    return when (this) {
        ToBNavigationRoute.UNIVERSITY_REGISTER -> "university_register"
        ToBNavigationRoute.EXAM_STUDENT -> "exam_student"
        ToBNavigationRoute.STUDYPLUS_SYNC -> "studyplus_sync"
        ToBNavigationRoute.MY_PAGE_EDIT_PROFILE -> "my_page_edit_profile"
    }
}
