/*
 * Lists the two exam tabs, each tied to the string resource for its label.
 */
package com.meldenor.school.assignment.tob.features.examstudent

import androidx.annotation.StringRes

enum class TabType(@StringRes val textRes: Int) {
    TAKE_EXAM(R.string.take_exam),
    SEE_RESULTS(R.string.see_results)
}
