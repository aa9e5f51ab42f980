/*
 * Answer states of a question, each bound to the drawable used as its icon.
 */
package com.meldenor.school.assignment.ui.study.drawer

import androidx.annotation.DrawableRes
import com.meldenor.school.assignment.R

enum class QuestionStatus(@DrawableRes val iconResId: Int) {
    NONE(R.drawable.ic_question_none),
    ATTEMPTED(R.drawable.ic_question_attempted),
    ATTEMPTED_CORRECT(R.drawable.ic_question_correct),
    ATTEMPTED_WRONG(R.drawable.ic_question_wrong)
}
