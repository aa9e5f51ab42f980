/*
 * A compound view that inflates a container holding the answer RecyclerView and hands answer data
 * to both the layout binding and the adapter. Event listeners pass through to the adapter, and the
 * hint text gets its own listener. On a configuration change the adapter is swapped for a fresh
 * one with the same listener and items, so every row holder is rebuilt.
 */
package com.meldenor.school.assignment.ui.study.quiz.multiplechoices

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.VQuizMultipleChoicesAnswerContainerBinding
import com.meldenor.school.assignment.ui.itemdecoration.SpaceItemDecoration
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList
import com.meldenor.school.assignment.ui.study.quiz.UserSelection

class QuizAnswerMultipleChoicesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    interface EventListener {
        fun onUserSelected(userSelection: UserSelection.SingleId)

        fun onFinishExamClicked()

        fun onNextQuestionClicked()

        fun onHintClicked()
    }

    private val binding: VQuizMultipleChoicesAnswerContainerBinding =
        VQuizMultipleChoicesAnswerContainerBinding.inflate(
            LayoutInflater.from(context),
            this, true
        )

    private var adapter: QuizAnswerMultipleChoicesAdapter = QuizAnswerMultipleChoicesAdapter()

    init {
        binding.answersList.apply {
            adapter = this@QuizAnswerMultipleChoicesView.adapter

            // With no animator, updates such as a selection change are drawn at once without
            // change animations.
            itemAnimator = null

            addItemDecoration(
                SpaceItemDecoration(
                    context,
                    R.dimen.quiz_answer_item_space
                )
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // Listener and items are read before detaching, because the old adapter is dropped
        // afterwards.
        val listener = adapter.listener
        val items = adapter.currentList

        binding.answersList.adapter = null

        adapter = QuizAnswerMultipleChoicesAdapter()

        // The listener is set before attaching and submitting, so the new selection and button
        // holders are created with click handlers.
        adapter.listener = listener

        binding.answersList.adapter = adapter

        adapter.submitList(items)
    }

    fun setAnswer(answer: QuizAnswerList.MultipleChoices) {
        // The lifecycle owner comes from the view tree, so it is looked up again on each call
        // rather than fixed at construction.
        binding.lifecycleOwner = findViewTreeLifecycleOwner()
        binding.choices = answer
        adapter.submitList(answer.items)
    }

    fun setHintVisibility(shouldShowHint: Boolean) {
        binding.visibilityFlag = shouldShowHint
    }

    fun setOnClickHint(listener: EventListener?) {
        // Independent of the adapter listener; passing null leaves a click handler that does
        // nothing.
        binding.statusText.setOnClickListener { listener?.onHintClicked() }
    }

    fun setOnEventListener(listener: EventListener?) {
        // Should be called before setAnswer, since holders created while the listener is null
        // never get tap callbacks.
        adapter.listener = listener
    }
}
