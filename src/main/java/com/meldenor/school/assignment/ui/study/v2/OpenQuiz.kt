/*
 * Lesson view effect that carries the drawer question item for the quiz.
 */
package com.meldenor.school.assignment.ui.study.v2

import com.meldenor.school.assignment.ui.study.v2.drawer.QuestionItem

class OpenQuiz(val questionItem: QuestionItem) : LessonViewEffect()
