package com.meldenor.school.assignment.tob.navigation

/**
 * Represent the routes that consists in ToB module. In this route, there will be exist student
 * feature or other feature like my page feature too.
 */
enum class ToBNavigationRoute {
    /**
     * Constant names are written to parcels and read back with valueOf, so renaming one breaks
     * restoring saved graphs.
     */
    EXAM_STUDENT,
    STUDYPLUS_SYNC,
    MY_PAGE_EDIT_PROFILE,
    UNIVERSITY_REGISTER,
}
