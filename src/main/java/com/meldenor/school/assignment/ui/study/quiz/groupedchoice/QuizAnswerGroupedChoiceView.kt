/*
 * Binds a grouped-choice answer to its layout and shows the answer's items through a
 * QuizAnswerGroupedChoiceAdapter in answerList. Row events go to the EventListener held by the
 * adapter. Hint clicks go to the listener given to setOnClickHint, so both setters are needed to
 * route every callback.
 */
package com.meldenor.school.assignment.ui.study.quiz.groupedchoice

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.VQuizGroupedChoiceAnswerContainerBinding
import com.meldenor.school.assignment.ui.itemdecoration.SpaceItemDecoration
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList
import com.meldenor.school.assignment.ui.study.quiz.UserSelection

internal class QuizAnswerGroupedChoiceView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = VQuizGroupedChoiceAnswerContainerBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * This is a var because onConfigurationChanged swaps in a new instance.
     */
    private var adapter = QuizAnswerGroupedChoiceAdapter()

    init {
        binding.answerList.adapter = adapter
        // With no item animator, list updates redraw rows without change animations.
        binding.answerList.itemAnimator = null
        binding.answerList.addItemDecoration(
            SpaceItemDecoration(context, R.dimen.grouped_choice_answer_space)
        )
    }

    /**
     * A receiver that can receive events for this view.
     */
    interface EventListener {

        fun onUserSelectionChanged(userSelection: UserSelection.CategoryAndAnswer)

        /**
         * Called when user clicks the "Hint" button.
         */
        fun onHintClicked()

        fun onAnswerCleared()

        fun onAnswerSelected()
    }

    fun setAnswer(answer: QuizAnswerList.GroupedChoice) {
        // The owner is looked up in the view tree at call time, so it may be null if the view is
        // not yet in a tree that has one.
        binding.lifecycleOwner = findViewTreeLifecycleOwner()
        binding.groupedChoice = answer
        adapter.submitList(answer.items)
    }

    fun setHintVisibility(shouldShowHint: Boolean) {
        binding.checked = shouldShowHint
    }

    fun setOnClickHint(listener: EventListener?) {
        binding.hintText.setOnClickListener { listener?.onHintClicked() }
    }

    fun setOnEventListener(listener: EventListener?) {
        adapter.eventListener = listener
    }

    // ViewGroup methods ===================================================================

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val listener = adapter.eventListener
        val currentList = adapter.currentList
        // Detaching the old adapter drops its view holders, so every row is inflated again with
        // the new configuration's resources. The listener and the current list are carried over.
        binding.answerList.adapter = null
        adapter = QuizAnswerGroupedChoiceAdapter()
        adapter.eventListener = listener
        binding.answerList.adapter = adapter
        adapter.submitList(currentList)
    }
}
