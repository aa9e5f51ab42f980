/*
 * Names two dialogs, one constant each, that display flags refer to.
 */
package com.meldenor.school.assignment.core.model.display

enum class DisplayFlag {
    ADAPTIVE_LEARNING_INTRODUCTION_DIALOG,
    RECOMMENDED_COURSES_DIALOG
}
