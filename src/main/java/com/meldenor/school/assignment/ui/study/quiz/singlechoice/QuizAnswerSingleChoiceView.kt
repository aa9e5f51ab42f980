/*
 * Custom ConstraintLayout that hosts the answer list of a single-choice question together with a
 * status text used for the hint. setAnswer hands the answer to the data binding and its items to
 * the adapter, setOnEventListener routes row events through the adapter, and setOnClickHint wires
 * the hint separately. On a configuration change the adapter is swapped for a new one carrying
 * over the listener and the current list.
 */
package com.meldenor.school.assignment.ui.study.quiz.singlechoice

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.VQuizSingleChoiceAnswerContainerBinding
import com.meldenor.school.assignment.ui.itemdecoration.SpaceItemDecoration
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList
import com.meldenor.school.assignment.ui.study.quiz.UserSelection

class QuizAnswerSingleChoiceView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int=0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    // Inflated with attach set to true, so the binding's views become children of this layout.
    private val binding = VQuizSingleChoiceAnswerContainerBinding.inflate(LayoutInflater.from(context), this, true)
    // A var because onConfigurationChanged replaces it.
    private var adapter = QuizAnswerSingleChoiceAdapter()

    interface EventListener {
        fun onNextQuestionClicked()
        fun onFinishExamClicked()
        fun onHintClicked()
        fun onSelectionChanged(userSelection: UserSelection.SingleId)
    }

    init {
        binding.answersList.apply {
            adapter = this@QuizAnswerSingleChoiceView.adapter
            // With no animator, rebinding changed items updates rows without change animations.
            itemAnimator = null
            addItemDecoration(SpaceItemDecoration(context, R.dimen.quiz_answer_item_spacing))
        }
    }

    // Recreate the adapter so that item views are inflated again for the new configuration
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Read before the adapter is removed, because removal triggers onDetachedFromRecyclerView,
        // which clears it.
        val listener = adapter.eventListener
        val items = adapter.currentList
        binding.answersList.adapter = null
        adapter = QuizAnswerSingleChoiceAdapter().apply {
            eventListener = listener
        }
        binding.answersList.adapter = adapter
        // Resubmitting the old list makes every row inflate again through the new adapter.
        adapter.submitList(items)
    }

    fun setAnswer(answer: QuizAnswerList.SingleChoice) {
        // Null if the view is not yet attached under a lifecycle owner.
        binding.lifecycleOwner = findViewTreeLifecycleOwner()
        binding.choice = answer
        adapter.submitList(answer.items)
    }

    fun setHintVisibility(shouldShowHint: Boolean) {
        binding.visibilityFlag = shouldShowHint
    }

    // Hint clicks go straight to this listener and never pass through the adapter.
    fun setOnClickHint(listener: EventListener?) {
        binding.statusText.setOnClickListener {
            onHintClicked(listener, it)
        }
    }

    // Call before submitting items: holders created earlier keep their missing click handlers and
    // button callbacks.
    fun setOnEventListener(listener: EventListener?) {
        adapter.eventListener = listener
    }

    private fun onHintClicked(listener: EventListener?, view: View) {
        listener?.onHintClicked()
    }
}
