/*
 * Converts a quiz section's source text into an HTML string.
 */
package com.meldenor.school.assignment.ui.study.quiz

interface QuizSectionMarkdownParser {
    fun parse(value: String): String
}
