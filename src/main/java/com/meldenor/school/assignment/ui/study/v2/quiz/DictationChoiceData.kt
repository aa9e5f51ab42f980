/*
 * Choice data for a dictation, holding only the user's answer.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import com.meldenor.school.assignment.model.answers.UserAnswer

data class DictationChoiceData(override val userAnswer: UserAnswer?) : ChoiceData
