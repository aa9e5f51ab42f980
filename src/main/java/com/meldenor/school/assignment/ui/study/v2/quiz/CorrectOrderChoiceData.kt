/*
 * Mutable state for a correct-order question: optional views keyed by string, an
 * extra-incorrect-answer flag, an optional drag TextView, and the user's answer.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import android.view.View
import android.widget.TextView
import com.meldenor.school.assignment.model.answers.UserAnswer

data class CorrectOrderChoiceData(
    var choiceViewMap: MutableMap<String, View>?,

    var hasExtraIncorrectAnswer: Boolean,

    var textDragBelow: TextView?,

    override val userAnswer: UserAnswer?,
) : ChoiceData
