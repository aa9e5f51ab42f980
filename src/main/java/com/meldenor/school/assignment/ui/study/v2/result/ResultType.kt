/*
 * Selects whether results are fetched or read from arguments.
 */
package com.meldenor.school.assignment.ui.study.v2.result

enum class ResultType {
    WITH_EXAM,
    WITHOUT_EXAM
}
