/*
 * Tells ResultFragment whether to load exam usage data or use passed percentages.
 */
package com.meldenor.school.assignment.ui.study.result

enum class ResultType {
    WITH_EXAM,
    WITHOUT_EXAM
}
