/*
 * Binds an HTML section to the row's web view, loading its markup with the quiz section font
 * colour resource applied through a decorator. Each setHtml call stores the section and loads
 * again.
 */
package com.meldenor.school.assignment.ui.study.quiz

import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemQuizSectionHtmlBinding

class QuizSectionHtmlViewHolder(
    val bind: ItemQuizSectionHtmlBinding,
) : RecyclerView.ViewHolder(bind.root) {
    private var html: QuizSection.Html? = null

    private fun bindHtml() {
        html?.let { html ->
            bind.quizSectionWebView.loadHtml(html.html, QuizSectionWebView.HtmlDecorator.FontColorRes(R.color.quiz_section_font))
        }
    }

    fun setHtml(html: QuizSection.Html) {
        this.html = html
        bindHtml()
    }
}
