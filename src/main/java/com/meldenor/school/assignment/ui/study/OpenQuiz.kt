/*
 * Effect that asks the screen to open the given quiz question.
 */
package com.meldenor.school.assignment.ui.study

import com.meldenor.school.assignment.ui.study.drawer.QuestionItem

class OpenQuiz(val questionItem: QuestionItem) : LessonViewEffect()
