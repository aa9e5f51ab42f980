/*
 * Hosts the list of an ordering answer and turns drags on its rows into a new order. setAnswer
 * binds the answer to the layout, enables dragging only when hasNoneFlagged() holds, and submits
 * the items. ItemTouchHelper sends each drag step to adapter.moveItem and, once the drag ends,
 * asks the adapter to report the order. A configuration change swaps in a fresh adapter that keeps
 * the listener and list.
 */
package com.meldenor.school.assignment.ui.study.quiz.correctorder

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.VQuizCorrectOrderAnswerContainerBinding
import com.meldenor.school.assignment.ui.itemdecoration.DividerItemDecoration
import com.meldenor.school.assignment.ui.itemdecoration.SpaceItemDecoration
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList
import com.meldenor.school.assignment.ui.study.quiz.UserSelection

class QuizAnswerCorrectOrderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface EventListener {
        fun onNextQuestionClicked()
        fun onFinishExamClicked()
        fun onHintClicked()
        fun onCorrectOrderChanged(userSelection: UserSelection.CorrectOrder)
    }

    private val binding =
        VQuizCorrectOrderAnswerContainerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A var because onConfigurationChanged replaces it; the touch callback reads this property on
     * each call, so it always acts on the current adapter.
     */
    private var adapter = QuizAnswerCorrectOrderAdapter()

    /**
     * Rows can be dragged up and down, and swiping is off (swipe flags 0).
     */
    private val itemTouchHelper =
        ItemTouchHelper(
            object : ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                0,
            ) {
                override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
                    when (actionState) {
                        // Idle is reached when a dragged row is released, including a release
                        // without movement, so the listener can receive an unchanged order.
                        ItemTouchHelper.ACTION_STATE_IDLE ->
                            adapter.notifySelectionChanged()
                        else -> super.onSelectedChanged(viewHolder, actionState)
                    }
                }

                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                    // no-op
                }

                override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
                    // Headers cannot be picked up, but another row dragged over a header can still
                    // swap places with it.
                    return when (viewHolder) {
                        is QuizAnswerCorrectOrderAdapter.UncategorizedHeaderViewHolder -> {
                            0
                        }
                        else -> super.getMovementFlags(recyclerView, viewHolder)
                    }
                }

                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder
                ): Boolean {
                    val fromPos = viewHolder.bindingAdapterPosition
                    val toPos = target.bindingAdapterPosition
                    adapter.moveItem(fromPos, toPos)
                    return true
                }
            }
        )

    init {
        binding.answerList.let {
            it.adapter = adapter
            // With no animator, each resubmitted list shows at once instead of animating every
            // swap.
            it.itemAnimator = null
            it.addItemDecoration(
                SpaceItemDecoration(
                    context = context,
                    spaceDimenResId = R.dimen.quiz_answer_item_space,
                )
            )
            it.addItemDecoration(
                DividerItemDecoration(
                    context = context,
                    mode = DividerItemDecoration.Mode.ONLY_LAST,
                    resId = R.drawable.quiz_answer_divider,
                )
            )
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        // Listener and list are carried over because the new adapter starts empty, and detaching
        // the old adapter first makes the RecyclerView build fresh holders with the new
        // configuration.
        val newEventListener = adapter.eventListener
        val oldList = adapter.currentList

        binding.answerList.adapter = null
        adapter = QuizAnswerCorrectOrderAdapter().apply {
            eventListener = newEventListener
        }
        binding.answerList.adapter = adapter
        adapter.submitList(oldList)
    }

    fun setAnswer(answer: QuizAnswerList.CorrectOrder) {
        // Lets data-bound values in the layout follow the lifecycle; this can be null if no owner
        // is found in the view tree.
        binding.lifecycleOwner = findViewTreeLifecycleOwner()
        binding.correctOrder = answer

        // Passing null detaches any earlier attachment, so an answer with flagged items disables
        // dragging.
        itemTouchHelper.attachToRecyclerView(
            if (answer.hasNoneFlagged())
                binding.answerList
            else
                null
        )
        adapter.submitList(answer.items)
    }

    fun setHintVisibility(shouldShowHint: Boolean) {
        binding.checked = shouldShowHint
    }

    fun setOnClickHint(listener: EventListener?) {
        // Independent of setOnEventListener: only this listener receives hint clicks.
        binding.valueText.setOnClickListener { v: View ->
            listener?.onHintClicked()
        }
    }

    fun setOnEventListener(listener: EventListener?) {
        // Stored on the current adapter; onConfigurationChanged moves it to any replacement.
        adapter.eventListener = listener
    }
}
