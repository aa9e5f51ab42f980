/*
 * Choice data that pairs the answer input fields with the user's answer.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import android.widget.EditText
import com.meldenor.school.assignment.model.answers.UserAnswer

data class ExactValueChoiceData(val answerFields: List<EditText>?, override val userAnswer: UserAnswer?) : ChoiceData
