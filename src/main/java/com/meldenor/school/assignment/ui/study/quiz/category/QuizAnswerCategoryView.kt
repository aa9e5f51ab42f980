/*
 * Hosts a categorize answer: a data-bound container with a RecyclerView of
 * QuizAnswerCategoryAdapter rows and a hint control. setAnswer binds the answer and turns dragging
 * on or off. It then submits the answer's items. The ItemTouchHelper callback turns each drag step
 * into adapter.moveItem and reports the order through submitCategorize once the drag ends. The
 * event listener lives on the adapter, and onConfigurationChanged carries it over when it rebuilds
 * the adapter.
 */
package com.meldenor.school.assignment.ui.study.quiz.category

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.VQuizCategoryAnswerContainerBinding
import com.meldenor.school.assignment.ui.itemdecoration.DividerItemDecoration
import com.meldenor.school.assignment.ui.itemdecoration.SpaceItemDecoration
import com.meldenor.school.assignment.ui.study.quiz.QuizAnswerList
import com.meldenor.school.assignment.ui.study.quiz.UserSelection

class QuizAnswerCategoryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * onCategorized arrives once per drop, with the full list. The finish and next callbacks are
     * passed to next-button rows. onHintClicked fires only through the listener given to
     * setOnClickHint.
     */
    interface EventListener {

        fun onHintClicked()
        fun onCategorized(userSelection: UserSelection.Categorize)

        fun onFinishExamClicked()
        fun onNextQuestionClicked()
    }

    private val binding: VQuizCategoryAnswerContainerBinding = VQuizCategoryAnswerContainerBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * Declared var because onConfigurationChanged replaces it. The touch callback reads this field
     * on every call, so it always reaches the current adapter.
     */
    private var adapter = QuizAnswerCategoryAdapter()

    /**
     * Rows can be dragged up or down only. Swipe directions are 0, so swiping is off.
     */
    private val touchHelper = ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            // ACTION_STATE_IDLE is reached when a drag ends. The order is
            // reported once per drop rather than on each step, and the superclass is not called
            // then.
            if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
                adapter.submitCategorize()
            } else {
                super.onSelectedChanged(viewHolder, actionState)
            }
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // not supported atm
        }

        // Returning 0 means a header can never be picked up.
        override fun getMovementFlags(
            recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder
        ): Int {
            if (viewHolder is QuizAnswerCategoryAdapter.HeaderViewHolder) {
                return 0
            }
            return super.getMovementFlags(recyclerView, viewHolder)
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            // The target may be a header, so a selection can swap with a header and cross into
            // another category.
            if (viewHolder is QuizAnswerCategoryAdapter.HeaderViewHolder) {
                return false
            }

            val fromPos = viewHolder.adapterPosition
            val endPos = target.adapterPosition

            // moveItem applies the list update synchronously, so returning true matches the list
            // the adapter already shows.
            adapter.moveItem(fromPos, endPos)
            return true
        }
    })

    init {
        binding.answerList.adapter = adapter
        // The list also gets spacing between rows and a divider in ONLY_LAST mode from the
        // decorations below.
        binding.answerList.itemAnimator = null
        binding.answerList.run {
            addItemDecoration(SpaceItemDecoration(context, R.dimen.quiz_category_answer_spacing))
            addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.Mode.ONLY_LAST,
                    R.drawable.quiz_category_answer_divider
                )
            )
        }
    }

    /**
     * Replacing the adapter makes every row get a new holder and rebind, so each WebView loads its
     * content again. The listener and the current order are carried over. The touch helper stays
     * attached to the same RecyclerView.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val savedEventLIstener = adapter.eventListener
        val previousList = adapter.currentList

        // cleanup
        binding.answerList.adapter = null

        // recreate member
        adapter = QuizAnswerCategoryAdapter()
        adapter.eventListener = savedEventLIstener

        // reattach
        binding.answerList.adapter = adapter
        adapter.submitList(previousList)
    }

    /**
     * Setting the lifecycle owner on each call lets the binding observe the answer with the view's
     * current owner.
     */
    fun setAnswer(answer: QuizAnswerList.Category) {
        binding.run {
            lifecycleOwner = this@QuizAnswerCategoryView.findViewTreeLifecycleOwner()
            category = answer
        }
        // If any item is flagged, takeIf yields null and the helper is detached, which turns
        // dragging off for this answer.
        touchHelper.attachToRecyclerView(answer.takeIf { it.hasNoneFlagged() }?.let { binding.answerList })
        adapter.submitList(answer.items)
    }

    fun setHintVisibility(shouldShowHint: Boolean) {
        binding.checked = shouldShowHint
    }

    /**
     * Replaces any earlier hint click listener. With null, the view stays clickable but does
     * nothing.
     */
    fun setOnClickHint(listener: EventListener?) {
        binding.run { valueText.setOnClickListener { listener?.onHintClicked() } }
    }

    /**
     * Only the adapter keeps this listener, and setting it here does not affect next-button
     * holders that already exist.
     */
    fun setOnEventListener(listener: EventListener?) {
        adapter.eventListener = listener
    }
}
