/*
 * Loads HTML into a QuizSectionWebView with the grouped-choice text colour and left alignment, so
 * dropdown rows and the collapsed value render the same way.
 */
@file:JvmName("QuizAnswerGroupedChoiceDropdownViewKt")

package com.meldenor.school.assignment.ui.study.quiz.groupedchoice

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.ui.study.quiz.QuizSectionWebView

private fun loadHtmlWithFontColor(webView: QuizSectionWebView, html: String) {
    webView.loadHtml(
        html,
        QuizSectionWebView.HtmlDecorator.FontColorRes(R.color.grouped_choice_text),
        QuizSectionWebView.HtmlDecorator.Align.LEFT
    )
}

internal fun QuizSectionWebView.loadHtml(html: String) {
    loadHtmlWithFontColor(this, html)
}
