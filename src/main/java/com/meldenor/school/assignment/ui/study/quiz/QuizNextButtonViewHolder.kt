/*
 * Hosts a RecyclerView item with two buttons. Their click listeners are set once in init and
 * forward to optional callbacks, so a null callback makes that button do nothing. The item's data
 * arrives through setNext, which stores the value and hands it to the data binding.
 */
package com.meldenor.school.assignment.ui.study.quiz

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.databinding.ItemQuizNextButtonBinding

class QuizNextButtonViewHolder(
    private val bind: ItemQuizNextButtonBinding,
    private val onFinishButtonClicked: (() -> Unit)?,
    private val onNextQuestionClicked: (() -> Unit)?,
) : RecyclerView.ViewHolder(bind.root) {
    init {
        with(bind) {
            nextButton.setOnClickListener(::handleFinishClick)
            submitButton.setOnClickListener(::handleNextClick)
        }
    }

    private fun handleFinishClick(view: View) {
        onFinishButtonClicked?.invoke()
    }

    private fun handleNextClick(view: View) {
        onNextQuestionClicked?.invoke()
    }

    private var next: QuizAnswer.Next? = null

    private fun bindNext() {
        next?.let { next ->
            bind.next = next
        }
    }

    fun setNext(next: QuizAnswer.Next) {
        this.next = next
        bindNext()
    }
}
