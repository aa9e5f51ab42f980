/*
 * Lists the students navigation routes, and routeName gives each one its string.
 */
package com.meldenor.school.assignment.students.navigation

enum class StudentsNavigationRoute {
  FEEDBACK,
  SETTINGS,
  OTHER_SETTINGS,
  DOWNLOADED_VIDEO,
}
