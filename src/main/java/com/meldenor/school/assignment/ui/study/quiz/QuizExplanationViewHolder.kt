package com.meldenor.school.assignment.ui.study.quiz

import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemQuizExplanationBinding

/**
 * A [RecyclerView.ViewHolder] for an explanation item.
 *
 * @param bind: A binding for the explanation view.
 */
class QuizExplanationViewHolder(
  private val bind: ItemQuizExplanationBinding,
) : RecyclerView.ViewHolder(bind.root) {

  private var explanation: QuizAnswer.Explanation? = null

  private fun renderExplanation() {
    // Nothing is loaded when the explanation is null.
    explanation?.run {
      // The HTML body is rendered with the quiz text colour applied through the decorator.
      bind.webView.loadHtml(
        explanationHtmlBody,
        QuizSectionWebView.HtmlDecorator.FontColorRes(R.color.quiz_text),
      )
    }
  }

  /**
   * Binds the view holder to the explanation item.
   *
   * @param value The explanation item to bind.
   */
  fun bind(value: QuizAnswer.Explanation?) {
    this.explanation = value
    renderExplanation()
  }
}
