package com.meldenor.school.assignment.ui.dashboard.todo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.schema.Grade
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.data.lib.TodoType
import com.meldenor.school.assignment.databinding.ListitemAssignmentBinding
import com.meldenor.school.assignment.databinding.ListitemTodoExpiredItemsBinding
import com.meldenor.school.assignment.model.TodoItemInfo
import com.meldenor.school.assignment.ui.recyclers.BindingViewHolder
import com.meldenor.school.assignment.ui.views.AssignmentSubItemView
import com.meldenor.school.assignment.ui.views.BlankMessageView
import com.meldenor.school.assignment.ui.views.TopicStatusItemView
import com.meldenor.school.assignment.uimodel.AssignmentUiModel
import kotlin.math.max

/**
 * In ACTIVE mode, grade picks which blank-state variant is shown, and null shows no action.
 */
class TodoListItemAdapter(
    private val todoType: TodoType,
    private val grade: Grade?,
    private val interactionListener: InteractionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Supplies the data and callbacks for the rows. Because it extends
     * TopicStatusItemView.Callback, it is also handed to each AssignmentSubItemView as that view's
     * callback.
     */
    interface InteractionListener : TopicStatusItemView.Callback {
        /**
         * Holds the group indexes of expanded rows. The adapter always assigns a new set here
         * instead of mutating the old one, so the setter sees every change.
         */
        var selectedIds: Set<Int>
        val items: List<AssignmentUiModel>
        /**
         * Any value above zero puts the expired card at position 0.
         */
        val expiredCount: Int
        fun getActiveFooterClickListener(): View.OnClickListener?
        fun getSubmittedFooterClickListener(): View.OnClickListener?
        fun hasBlankFooter(): Boolean
        /**
         * Called when a row becomes expanded. A bind calls it with the defaults, no scroll and
         * position 0, and a click calls it with scroll true and the holder's adapter position.
         */
        fun expandItem(
            todoItem: TodoItemInfo,
            shouldScrollToPosition: Boolean = false,
            position: Int = 0
        )
    }

    /**
     * The expired and blank positions are -1 when absent, and no real position matches -1, so
     * every remaining row is an assignment.
     */
    override fun getItemViewType(position: Int) = when (position) {
        getExpiredPosition() -> R.layout.listitem_todo_expired_items
        getBlankPosition() -> R.layout.listitem_todo_empty
        else -> R.layout.listitem_assignment
    }

    /**
     * Example: 4 items with both the expired card and the blank footer give 4 + 2 = 6 rows.
     */
    override fun getItemCount() = interactionListener.items.size + getHeaderCount()

    /**
     * The view type is the layout id itself, so it is inflated directly; any other id throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, resId: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflater.inflate(resId, parent, false)
        return when (resId) {
            R.layout.listitem_todo_expired_items -> ExpiredItemViewHolder(itemView)
            R.layout.listitem_assignment -> AssignmentGroupViewHolder(itemView)
            R.layout.listitem_todo_empty -> EmptyTodoViewHolder(itemView)
            else -> throw AssertionError("Failed to create view holder. viewType $resId")
        }
    }

    /**
     * Converts an index into listener.items to an adapter position. Example: with both leading
     * rows present, index 3 maps to 5.
     */
    fun toAdapterPosition(
        positionOfList: Int
    ): Int {
        return positionOfList + getHeaderCount()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val viewType = getItemViewType(position)) {
            R.layout.listitem_assignment -> {
                // Reverses toAdapterPosition.
                val index = position - getHeaderCount()
                bindAssignment(holder as AssignmentGroupViewHolder, index)
            }
            R.layout.listitem_todo_expired_items -> bindExpiredItem(holder as ExpiredItemViewHolder, position)
            R.layout.listitem_todo_empty -> bindEmptyTodo(holder as EmptyTodoViewHolder)
            else -> throw AssertionError("Failed to bind view holder. resource id = $viewType")
        }
    }

    private fun bindEmptyTodo(holder: EmptyTodoViewHolder) {
        when (todoType) {
            TodoType.SUBMITTED -> {
                holder.blankMessage.showInfoState(interactionListener.getSubmittedFooterClickListener())
            }
            TodoType.ACTIVE -> {
                when (grade) {
                    null -> {
                        // If user doesn't set grade, show no action button.
                        holder.blankMessage.hideAction()
                        // If user doesn't confirm grade, adjust layout height to match parent.
                        holder.blankMessage.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    }

                    else -> {
                        when {
                            // This is checked before isHighSchool, so a grade that meets both gets
                            // the secondary-action state.
                            grade.isHighSchoolLastYear() -> {
                                holder.blankMessage.showSecondaryActionState(interactionListener.getActiveFooterClickListener())
                                holder.blankMessage.layoutParams.height =
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            }
                            grade.isHighSchool() -> {
                                holder.blankMessage.showActionState(interactionListener.getActiveFooterClickListener())
                                holder.blankMessage.layoutParams.height =
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            }
                            else -> {
                                holder.blankMessage.showRetryState(interactionListener.getActiveFooterClickListener())
                                holder.blankMessage.layoutParams.height =
                                    ViewGroup.LayoutParams.MATCH_PARENT
                            }
                        }
                    }
                }
            }
            else -> {}
        }
        holder.blankMessage.showActionHidden()
    }

    /**
     * Here position is the index into items, not the adapter position. An index past the end binds
     * nothing and leaves the holder as it was.
     */
    private fun bindAssignment(holder: AssignmentGroupViewHolder, position: Int) {
        if (interactionListener.items.size <= position) {
            return
        }

        val uiModel = interactionListener.items[position]
        holder.listItemBinding.setUiModel(uiModel)
        // Applies the new model to the views now rather than on a later frame.
        holder.listItemBinding.executePendingBindings()

        // Expansion is restored from selectedIds on every bind, because a recycled holder may
        // still show another row's state.
        val isExpanded = interactionListener.selectedIds.contains(uiModel.groupIndex)
        if (isExpanded) {
            val subItemView = holder.listItemBinding.subItemView
            bindSubItems(uiModel, subItemView)
            holder.listItemBinding.expandableLayout.expand(false)
            // expandItem fires only when the model was not yet marked selected, so a row that is
            // bound again while expanded does not report again.
            if (!uiModel.selected) {
                uiModel.selected = true
                interactionListener.expandItem(uiModel.todoItemInfo)
            } else {
                uiModel.selected = true
            }
        } else {
            // Collapsing clears selected, so a later bind as expanded reports through expandItem
            // again.
            holder.listItemBinding.expandableLayout.collapse(false)
            uiModel.selected = false
        }

        // The listener is set on every bind so that its closure holds this row's holder and model.
        holder.listItemBinding.contentFrame.setOnClickListener {
            toggleAssignment(holder, uiModel)
        }
    }

    private fun bindSubItems(
        uiModel: AssignmentUiModel,
        assignmentSubItemView: AssignmentSubItemView
    ) {
        assignmentSubItemView.setCallback(interactionListener)
        assignmentSubItemView.showItems(uiModel.subItems, uiModel.guideItem)
    }

    private fun getExpiredPosition() = if (interactionListener.expiredCount > 0) 0 else -1
    /**
     * The footer sits at 1 under the expired card, or at 0 when the card is absent. It is -1 when
     * the listener wants no blank footer.
     */
    private fun getBlankPosition() = if (interactionListener.hasBlankFooter()) {
        getOffsetFor(getExpiredPosition())
    } else {
        -1
    }

    /**
     * Returns 1 when the given position exists and 0 when it is -1.
     */
    private fun getOffsetFor(itemPosition: Int) = if (itemPosition >= 0) 1 else 0

    // Number of rows (expired card, blank footer) placed before the assignment items.
    private fun getHeaderCount() = max(0, max(getExpiredPosition() + 1, getBlankPosition() + 1))

    /**
     * Any position other than the expired one hides the card instead of binding it.
     */
    private fun bindExpiredItem(holder: ExpiredItemViewHolder, position: Int) {
        if (getExpiredPosition() != position) {
            holder.binding.card.visibility = View.GONE
            return
        }
        val binding = holder.binding
        val context = binding.root.context
        binding.setExpiredCount(interactionListener.expiredCount)
        binding.card.visibility = View.VISIBLE
        binding.card.setOnClickListener {
            context.startActivity(TodoItemActivity.createIntent(context, TodoType.EXPIRED))
        }
        binding.executePendingBindings()
    }

    /**
     * Whether to collapse or expand is decided from selectedIds, not from uiModel.selected.
     */
    private fun toggleAssignment(holder: AssignmentGroupViewHolder, uiModel: AssignmentUiModel) {
        if (interactionListener.selectedIds.contains(uiModel.groupIndex)) {
            holder.listItemBinding.expandableLayout.collapse()
            interactionListener.selectedIds = interactionListener.selectedIds.minus(uiModel.groupIndex)
        } else {
            val subItemView = holder.listItemBinding.subItemView
            bindSubItems(uiModel, subItemView)
            // Read before expanding, then passed to expandItem for scrolling.
            val adapterPosition = holder.bindingAdapterPosition
            holder.listItemBinding.expandableLayout.expand()
            if (!uiModel.selected) {
                uiModel.selected = true
            }
            // This is called before the id is added, so during this call selectedIds does not yet
            // contain this group.
            interactionListener.expandItem(
                uiModel.todoItemInfo,
                true,
                adapterPosition
            )
            interactionListener.selectedIds = interactionListener.selectedIds.plus(uiModel.groupIndex)
        }
    }

    class AssignmentGroupViewHolder(
        view: View
    ) : BindingViewHolder<ListitemAssignmentBinding>(view) {
        /**
         * Alias for the binding inherited from BindingViewHolder.
         */
        val listItemBinding: ListitemAssignmentBinding
            get() = binding
    }

    class EmptyTodoViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * The layout's root view must itself be a BlankMessageView, or this cast throws.
         */
        val blankMessage: BlankMessageView = itemView as BlankMessageView
    }

    class ExpiredItemViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * bind returns null for a view not inflated from a data-binding layout, and !! then
         * throws.
         */
        val binding: ListitemTodoExpiredItemsBinding = DataBindingUtil.bind(itemView)!!
    }
}
