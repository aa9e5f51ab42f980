/*
 * Hosts the exact-value answer list: a data-bound container whose RecyclerView is driven by a
 * QuizAnswerExactValueAdapter. setAnswer feeds both the binding and the adapter,
 * setOnEventListener sends input and button events through the adapter, and setOnClickHint wires a
 * separate click on the value text. On a configuration change, the adapter is rebuilt if an
 * explanation is shown, carrying over its listener and its list.
 */
package com.meldenor.school.assignment.ui.study.quiz.exactvalue

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.VQuizExactValueAnswerContainerBinding
import com.meldenor.school.assignment.ui.itemdecoration.SpaceItemDecoration
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswer
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList
import com.meldenor.school.assignment.ui.study.quiz.UserSelection

class QuizAnswerExactValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding =
        VQuizExactValueAnswerContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private var adapter = QuizAnswerExactValueAdapter()

    init {
        binding.answerList.adapter = adapter
        // With no item animator, list updates and rebuilt rows appear without change animations.
        binding.answerList.itemAnimator = null
        binding.answerList.addItemDecoration(
            SpaceItemDecoration(context, R.dimen.marginExtraTiny)
        )
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Recreate the adapter when the list contains an explanation.
        val shouldRecreate = adapter.currentList.any {
            it is QuizAnswer.Explanation
        }
        // A fresh adapter makes every row get created and inflated again under the new
        // configuration.
        if (shouldRecreate) {
            // The listener is saved before the adapter is removed, because detaching clears it on
            // the old adapter.
            val eventListener = adapter.eventListener
            val list = adapter.currentList
            binding.answerList.adapter = null
            adapter = QuizAnswerExactValueAdapter()
            adapter.eventListener = eventListener
            binding.answerList.adapter = adapter
            adapter.submitList(list)
        }
    }

    fun setAnswer(answer: QuizAnswerList.ExactValue) {
        // Gives the binding the view tree's lifecycle owner so that lifecycle-aware data in the
        // layout expressions can update.
        binding.lifecycleOwner = findViewTreeLifecycleOwner()
        binding.exactValue = answer
        adapter.submitList(answer.items)
    }

    fun setHintVisibility(shouldShowHint: Boolean) {
        binding.checked = shouldShowHint
    }

    /**
     * This listener only receives onHintClicked; the listener passed to setOnEventListener is held
     * by the adapter and set separately.
     */
    fun setOnClickHint(listener: EventListener?) {
        binding.valueText.setOnClickListener {
            notifyHintClicked(listener, it)
        }
    }

    private fun notifyHintClicked(listener: EventListener?, view: View) {
        listener?.onHintClicked()
    }

    fun setOnEventListener(listener: EventListener?) {
        adapter.eventListener = listener
    }

    interface EventListener {
        fun onSelectionChanged(inputData: UserSelection.Texts)
        fun onFinishExamClicked()
        fun onNextQuestionClicked()
        fun onHintClicked()
    }
}
