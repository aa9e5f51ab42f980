package com.meldenor.school.assignment.ui.study.quiz

/**
 * The id of a question of a topic quiz, as the server sends it.
 */
typealias QuestionId = String
