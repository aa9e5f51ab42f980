/*
 * Lists five tab layout kinds, with no behavior attached to them.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.my

enum class TabType {
    SINGLE_TAB,
    MULTI_TAB_G9,
    MULTI_TAB_G7_G8,
    MULTI_TAB_G4_G6,
    MULTI_TAB_YUI,
}
