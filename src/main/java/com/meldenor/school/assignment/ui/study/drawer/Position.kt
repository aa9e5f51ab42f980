/*
 * Where a selectable row sits in its group: first, middle or last.
 */
package com.meldenor.school.assignment.ui.study.drawer

enum class Position {
    FIRST,
    MIDDLE,
    LAST,
}
