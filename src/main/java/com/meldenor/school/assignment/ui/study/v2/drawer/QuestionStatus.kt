package com.meldenor.school.assignment.ui.study.v2.drawer

import androidx.annotation.DrawableRes
import jp.ellanix.android.R

/**
 * Enum Class providing the status of a question
 *
 * @property iconResId resource id of icon associated with status
 */
enum class QuestionStatus(@DrawableRes val iconResId: Int) {
    /**
     * NONE is QuestionItem's default status; each entry fixes the drawable shown for it.
     */
    NONE(R.drawable.ic_notyet_24),
    ATTEMPTED(R.drawable.ic_attempted_24),
    ATTEMPTED_CORRECT(R.drawable.ic_correct_24),
    ATTEMPTED_WRONG(R.drawable.ic_incorrect_24)
}
