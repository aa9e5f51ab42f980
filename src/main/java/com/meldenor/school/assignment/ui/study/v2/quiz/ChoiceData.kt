/*
 * Common type for per-question choice state, exposing only the nullable user answer.
 */
package com.meldenor.school.assignment.ui.study.v2.quiz

import com.meldenor.school.assignment.model.answers.UserAnswer

interface ChoiceData {
    val userAnswer: UserAnswer?
}
