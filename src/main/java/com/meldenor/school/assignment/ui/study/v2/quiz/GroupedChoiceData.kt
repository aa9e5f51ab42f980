/*
 * Choice data with a mutable string-to-string answer map beside the user's answer.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import com.meldenor.school.assignment.model.answers.UserAnswer

data class GroupedChoiceData(var userAnswerMap: MutableMap<String, String>, override val userAnswer: UserAnswer?) : ChoiceData
