/*
 * Shows a coaching message thread in a RecyclerView, choosing one data-binding layout per
 * MessageDetail subtype and adding one trailing row while the observed paging state is Loading or
 * Error. The row count, stable ids and view types all read beforePagingState directly through
 * requireValue, so the trailing row's presence follows the current LiveData value.
 * onScreenStateChanged turns each state change into a notify call for that last row.
 * onCreateViewHolder uses the layout id as the view type, and onBindViewHolder casts each holder's
 * binding to match it. A data observer reports insertions at the top of the list to an optional
 * listener.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.ui.ext.installUriNavigatorMovement
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageActivityReportBotBinding
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageDetailPagingInProgressBinding
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageErrorBinding
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageImageMineBinding
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageImageOthersBinding
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageTextAdminBotBinding
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageTextMascotBotBinding
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageTextMineBinding
import com.meldenor.school.assignment.databinding.ListitemCoachingMessageTextOthersBinding
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.ui.recyclers.BindingViewHolder

/**
 * beforePagingState decides whether the trailing paging row exists and what it shows;
 * lifecycleOwner only scopes the observer registered in init.
 */
class CoachingMessageListAdapter(
    private val onClickAttachedFile: (MessageDetail.AttachedFile) -> Unit,
    private val beforePagingState: LiveData<CoachingMessageDetailViewModel.ViewState.ScreenState>,
    private val onItemInsertedListener: OnItemInsertedListener?,
    private val uriNavigator: UriNavigator,
    lifecycleOwner: LifecycleOwner,
) : ListAdapter<MessageDetail, BindingViewHolder<out ViewDataBinding>>(DIFF_CALLBACK) {
    companion object {
        /**
         * Items count as the same only when equal as whole objects, while contents are compared by
         * messageId alone.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<MessageDetail>() {
            override fun areItemsTheSame(oldItem: MessageDetail, newItem: MessageDetail): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: MessageDetail, newItem: MessageDetail): Boolean {
                return oldItem.messageId == newItem.messageId
            }
        }
    }

    /**
     * Called after a non-empty insertion at position 0; the flag is true only for the first such
     * insertion seen by this adapter.
     */
    interface OnItemInsertedListener {
        fun onItemInserted(initInserted: Boolean)
    }

    /**
     * Last state handled by onScreenStateChanged, null until the first emission; comparing it with
     * the new value picks the notify call.
     */
    private var screenState: CoachingMessageDetailViewModel.ViewState.ScreenState? = null

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        // Starts false, so the first qualifying insertion passes true to the listener and every
        // later one passes false.
        private var initInserted = false
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            // Insertions that don't start at position 0, such as rows appended at the end, are
            // ignored.
            if (positionStart != 0) return

            if (itemCount > 0) {
                onItemInsertedListener?.onItemInserted(!initInserted)
                initInserted = true
            }
        }
    }

    init {
        // Stable ids come from getItemId, where the trailing paging row always gets -1.
        setHasStableIds(true)

        beforePagingState.observe(lifecycleOwner) { onScreenStateChanged(it) }

        registerAdapterDataObserver(dataObserver)
    }

    /**
     * getItemCount already reflects newValue when this runs, because it reads the LiveData
     * directly. Example with 10 messages: Loading to Success gives itemCount 10, so the removal
     * targets position 10, where the old row was. Success to Loading gives itemCount 11, so
     * position 10 is inserted. Loading to Error keeps the row and rebinds position itemCount - 1.
     * On the first non-null emission the old value is null, so the safe call yields null and no
     * branch matches.
     */
    private fun onScreenStateChanged(newValue: CoachingMessageDetailViewModel.ViewState.ScreenState?) {
        when {
            screenState?.shouldShowProgress == true && newValue?.shouldShowProgress == false -> {
                notifyItemRemoved(itemCount)
            }
            screenState?.shouldShowProgress == false && newValue?.shouldShowProgress == true -> {
                notifyItemInserted(itemCount - 1)
            }
            screenState?.shouldShowProgress == newValue?.shouldShowProgress -> {
                notifyItemChanged(itemCount - 1)
            }
        }

        screenState = newValue
    }

    /**
     * Returns 1 for Loading or Error, else 0, which is the size of the extra row added in
     * getItemCount.
     */
    private fun getProgressItemCount(): Int {
        return if (beforePagingState.requireValue().shouldShowProgress) 1 else 0
    }

    /**
     * Works on a nullable receiver: null and every state other than Loading or Error map to false.
     */
    private val CoachingMessageDetailViewModel.ViewState.ScreenState?.shouldShowProgress: Boolean
        get() = when (this) {
            is CoachingMessageDetailViewModel.ViewState.ScreenState.Loading -> true
            is CoachingMessageDetailViewModel.ViewState.ScreenState.Error -> true
            else -> false
        }

    /**
     * Holder for the trailing row. It shows the progress bar for Loading, the error layout with
     * retry for Error, and hides both for any other state.
     */
    class PagingProgress(
        private val binding: ListitemCoachingMessageDetailPagingInProgressBinding,
    ) : BindingViewHolder<ListitemCoachingMessageDetailPagingInProgressBinding>(binding.root) {
        /**
         * Starts as Initial and is replaced on every bind.
         */
        private var screenState: CoachingMessageDetailViewModel.ViewState.ScreenState = CoachingMessageDetailViewModel.ViewState.ScreenState.Initial
        fun bind(screenState: CoachingMessageDetailViewModel.ViewState.ScreenState) {
            this.screenState = screenState
            updateVisibility()
        }

        private fun updateVisibility() {
            binding.progressBar.visibility = if (screenState is CoachingMessageDetailViewModel.ViewState.ScreenState.Loading) View.VISIBLE else View.GONE
            binding.pagingError.rootLayout.visibility = if (screenState is CoachingMessageDetailViewModel.ViewState.ScreenState.Error) View.VISIBLE else View.GONE
            // The listener reads the field at click time, so it runs the retryBlock of the most
            // recently bound Error. It does nothing if that state is no longer an Error.
            binding.pagingError.retryButton.setOnClickListener {
                (screenState as? CoachingMessageDetailViewModel.ViewState.ScreenState.Error)?.retryBlock?.invoke()
            }
        }
    }

    private fun linkifyText(view: TextView, item: MessageDetail) {
        // The lambda returns true when the tapped link matches the item's PDF URL and was opened
        // here. It returns false otherwise, leaving the link to installUriNavigatorMovement's own
        // handling.
        view.installUriNavigatorMovement(uriNavigator, { uri ->
            // Opens the attached PDF when the tapped link is its URL
            val pdf = (item as? PdfAttachable)?.attachedFile
            // pdf is null for items that aren't PdfAttachable or have no file. A non-null URI
            // string never equals null, so the !! below is reached only with a file present.
            if (uri.toString() == pdf?.url) {
                onClickAttachedFile(pdf!!)
                true
            } else {
                false
            }
        })
    }

    private fun bindActivityReport(
        binding: ListitemCoachingMessageActivityReportBotBinding,
        item: MessageDetail.ActivityReport,
    ) {
        linkifyText(view = binding.firstText, item = item)
        binding.setReport(item)
        // Applies the bound values immediately rather than on the next frame, so the row is
        // measured with its content in this layout pass.
        binding.executePendingBindings()
    }

    private fun bindError(binding: ListitemCoachingMessageErrorBinding, item: MessageDetail.Error) {
        linkifyText(view = binding.messageText, item = item)
        binding.setError(item)
        binding.executePendingBindings()
    }

    private fun bindImageMine(
        binding: ListitemCoachingMessageImageMineBinding,
        item: MessageDetail.ImageMine,
    ) {
        binding.setImageMine(item)
        binding.executePendingBindings()
        // The listener is set again on every bind so it captures the current item. A null
        // attachedImageFile makes the tap a no-op.
        binding.attachedImage.setOnClickListener {
            item.attachedImageFile?.let { onClickAttachedFile(it) }
        }
    }

    private fun bindImageOthers(
        binding: ListitemCoachingMessageImageOthersBinding,
        item: MessageDetail.ImageOthers,
    ) {
        binding.setImageOthers(item)
        binding.executePendingBindings()
        binding.attachedImage.setOnClickListener {
            item.attachedImageFile?.let { onClickAttachedFile(it) }
        }
    }

    private fun bindTextAdmin(
        binding: ListitemCoachingMessageTextAdminBotBinding,
        item: MessageDetail.TextAdmin,
    ) {
        linkifyText(view = binding.bodyText, item = item)
        binding.setTextAdmin(item)
        binding.executePendingBindings()
    }

    private fun bindTextMascot(
        binding: ListitemCoachingMessageTextMascotBotBinding,
        item: MessageDetail.TextMascot,
    ) {
        linkifyText(view = binding.bodyText, item = item)
        binding.setTextMascot(item)
        binding.executePendingBindings()

        // Applied after the bindings are executed. The mascot, mine and others text rows use the
        // same 0.7 fraction; the admin, report and error rows skip this step.
        ViewHelper.setMaxWidthFraction(binding.bodyText, 0.7f)
    }

    private fun bindTextMine(
        binding: ListitemCoachingMessageTextMineBinding,
        item: MessageDetail.TextMine,
    ) {
        linkifyText(view = binding.bodyText, item = item)
        binding.setTextMine(item)
        binding.executePendingBindings()

        ViewHelper.setMaxWidthFraction(binding.bodyText, 0.7f)
    }

    private fun bindTextOthers(
        binding: ListitemCoachingMessageTextOthersBinding,
        item: MessageDetail.TextOthers,
    ) {
        linkifyText(view = binding.bodyText, item = item)
        binding.setTextOthers(item)
        binding.executePendingBindings()

        ViewHelper.setMaxWidthFraction(binding.bodyText, 0.7f)
    }

    /**
     * Only a PagingProgress whose stable id is -1 takes the first branch; every other holder is
     * bound from the message list.
     */
    override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
        when {
            (holder as? PagingProgress)?.itemId == -1L -> {
                holder.bind(beforePagingState.requireValue())
            }
            else -> {
                // Each cast relies on getItemViewType having picked the matching layout for this
                // same position, so the two when blocks must list the same subtypes.
                when (val item = getItem(position)) {
                    is MessageDetail.Error -> bindError(
                        binding = holder.binding as ListitemCoachingMessageErrorBinding,
                        item = item
                    )
                    is MessageDetail.TextAdmin -> bindTextAdmin(
                        binding = holder.binding as ListitemCoachingMessageTextAdminBotBinding,
                        item = item
                    )
                    is MessageDetail.TextMascot -> bindTextMascot(
                        binding = holder.binding as ListitemCoachingMessageTextMascotBotBinding,
                        item = item
                    )
                    is MessageDetail.ActivityReport -> bindActivityReport(
                        binding = holder.binding as ListitemCoachingMessageActivityReportBotBinding,
                        item = item
                    )
                    is MessageDetail.TextMine -> bindTextMine(
                        binding = holder.binding as ListitemCoachingMessageTextMineBinding,
                        item = item
                    )
                    is MessageDetail.TextOthers -> bindTextOthers(
                        binding = holder.binding as ListitemCoachingMessageTextOthersBinding,
                        item = item
                    )
                    is MessageDetail.ImageMine -> bindImageMine(
                        binding = holder.binding as ListitemCoachingMessageImageMineBinding,
                        item = item
                    )
                    is MessageDetail.ImageOthers -> bindImageOthers(
                        binding = holder.binding as ListitemCoachingMessageImageOthersBinding,
                        item = item
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds the trailing paging row, if any, after all messages.
        return super.getItemCount() + getProgressItemCount()
    }

    override fun getItemId(position: Int): Long {
        return when {
            // With the row shown, the last position is the paging row. Example: 5 messages while
            // Loading give itemCount 6, so position 5 gets id -1.
            beforePagingState.requireValue().shouldShowProgress && position + 1 == itemCount -> {
                // ListitemCoachingMessageDetailPagingInProgressBinding
                -1L
            }
            else -> {
                // Message rows use the hash of messageId, widened to Long, as their stable id.
                currentList[position].messageId.hashCode().toLong()
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            beforePagingState.requireValue().shouldShowProgress && position + 1 == itemCount -> {
                // ListitemCoachingMessageDetailPagingInProgressBinding
                R.layout.listitem_coaching_message_detail_paging_in_progress
            }
            else -> {
                // The layout resource id doubles as the view type, so onCreateViewHolder can
                // inflate it directly without a separate mapping.
                when (currentList[position]) {
                    is MessageDetail.Error -> R.layout.listitem_coaching_message_error
                    is MessageDetail.TextAdmin -> R.layout.listitem_coaching_message_text_admin_bot
                    is MessageDetail.TextMascot -> R.layout.listitem_coaching_message_text_mascot_bot
                    is MessageDetail.ActivityReport -> R.layout.listitem_coaching_message_activity_report_bot
                    is MessageDetail.TextMine -> R.layout.listitem_coaching_message_text_mine
                    is MessageDetail.TextOthers -> R.layout.listitem_coaching_message_text_others
                    is MessageDetail.ImageMine -> R.layout.listitem_coaching_message_image_mine
                    is MessageDetail.ImageOthers -> R.layout.listitem_coaching_message_image_others
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindingViewHolder<out ViewDataBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            // Only the paging row gets its own holder class, because binding it needs
            // PagingProgress.bind rather than a binding cast.
            R.layout.listitem_coaching_message_detail_paging_in_progress -> {
                val binding =
                    ListitemCoachingMessageDetailPagingInProgressBinding.inflate(layoutInflater, parent, false)
                PagingProgress(binding = binding)
            }
            else -> {
                // Any other view type is a message layout id from getItemViewType and is inflated
                // as is into a generic holder.
                val view = layoutInflater.inflate(viewType, parent, false)
                BindingViewHolder(view)
            }
        }
    }
}
