/*
 * Maps each students navigation route to the string used as its route name.
 */
package com.meldenor.school.assignment.students.navigation

fun StudentsNavigationRoute.routeName(): String =
  when (this) {
    StudentsNavigationRoute.SETTINGS -> "settings"
    StudentsNavigationRoute.OTHER_SETTINGS -> "other_settings"
    StudentsNavigationRoute.FEEDBACK -> "feedback"
    StudentsNavigationRoute.DOWNLOADED_VIDEO -> "downloaded_video"
  }
