/*
 * Feeds a RecyclerView with eight kinds of message row, plus one extra row at the end while the
 * paging state is Loading or Error. That row shows a spinner or a retry panel. ListAdapter diffs
 * MessageDetail lists by messageId. The adapter reports one more item than the list holds and
 * sends that last position to the PagingProgress holder. Each row's layout resource id is also its
 * view type, so creation inflates it directly and binding casts the holder's binding back to the
 * matching generated class. An observer on the paging LiveData inserts, removes or refreshes the
 * extra row, and a data observer tells the listener when rows arrive at the top.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail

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
import com.meldenor.school.assignment.databinding.ListitemMessageActivityReportBotBinding
import com.meldenor.school.assignment.databinding.ListitemMessageDetailPagingInProgressBinding
import com.meldenor.school.assignment.databinding.ListitemMessageErrorBinding
import com.meldenor.school.assignment.databinding.ListitemMessageImageMineBinding
import com.meldenor.school.assignment.databinding.ListitemMessageImageOthersBinding
import com.meldenor.school.assignment.databinding.ListitemMessageTextAdminBotBinding
import com.meldenor.school.assignment.databinding.ListitemMessageTextMascotBotBinding
import com.meldenor.school.assignment.databinding.ListitemMessageTextMineBinding
import com.meldenor.school.assignment.databinding.ListitemMessageTextOthersBinding
import com.meldenor.school.assignment.legacy.navigation.UriNavigator
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.ext.requireValue
import com.meldenor.school.assignment.ui.recyclers.BindingViewHolder

internal class MessageListAdapter(
  private val onClickAttachedFile: (MessageDetail.AttachedFile) -> Unit,
  private val beforePagingState: LiveData<MessageDetailViewModel.ViewState.ScreenState>,
  private val onItemInsertedListener: OnItemInsertedListener?,
  private val uriNavigator: UriNavigator,
  lifecycleOwner: LifecycleOwner,
) : ListAdapter<MessageDetail, BindingViewHolder<out ViewDataBinding>>(
  DIFF_CALLBACK
) {
  /**
   * Paging state seen on the previous emission; it stays null until the first one, so that
   * emission sends no notification.
   */
  private var lastScreenState: MessageDetailViewModel.ViewState.ScreenState? = null

  /**
   * Receives true only for the first insertion at position 0 and false for every later one.
   */
  fun interface OnItemInsertedListener {
    fun onItemInserted(initInserted: Boolean)
  }

  /**
   * Flips to true after the first reported top insertion and never resets for this adapter
   * instance.
   */
  private var initialInserted = false
  private val dataObserver = object : RecyclerView.AdapterDataObserver() {
    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
      // Only insertions starting at the top count. ListAdapter reports its first non-empty list as
      // onItemRangeInserted(0, n), and the progress row added to an empty list also lands at
      // position 0.
      if (positionStart == 0) {
        if (itemCount > 0) {
          onItemInsertedListener?.onItemInserted(!initialInserted)
          initialInserted = true
        }
      }
    }
  }

  init {
    // Ids come from messageId hash codes, and the progress row uses POSITION_PROGRESS.
    setHasStableIds(true)
    // Adds, removes or refreshes the trailing progress row when the paging state changes.
    beforePagingState.observe(lifecycleOwner) { screenState ->
      if (lastScreenState != null && lastScreenState!!.shouldShowProgress() && screenState != null && !screenState.shouldShowProgress()) {
        // LiveData stores the new value before calling observers, so itemCount already excludes
        // the row here. With 8 messages it is 8, which is the index the old trailing row had.
        notifyItemRemoved(itemCount)
      } else if (lastScreenState != null && !lastScreenState!!.shouldShowProgress() && screenState != null && screenState.shouldShowProgress()) {
        // itemCount now includes the new row. With 8 messages it is 9, so the row is inserted at
        // index 8.
        notifyItemInserted(itemCount - 1)
      } else if (lastScreenState?.shouldShowProgress() == true && screenState?.shouldShowProgress() == true) {
        // Both Loading and Error show the row, so switching between them only rebinds it.
        notifyItemChanged(itemCount - 1)
      }
      lastScreenState = screenState
    }
    registerAdapterDataObserver(dataObserver)
  }

  /**
   * Adds 0 or 1 to the count from the current paging value, read through requireValue.
   */
  private fun progressCount(): Int =
    beforePagingState.requireValue().progressCount()

  private fun MessageDetailViewModel.ViewState.ScreenState.progressCount(): Int =
    when {
      this.shouldShowProgress() -> 1
      else -> 0
    }

  private fun MessageDetailViewModel.ViewState.ScreenState.shouldShowProgress(): Boolean =
    when (this) {
      is MessageDetailViewModel.ViewState.ScreenState.Loading -> true
      is MessageDetailViewModel.ViewState.ScreenState.Error -> true
      else -> false
    }

  /**
   * Returns true and opens the attachment only when the tapped URI equals the item's PDF url.
   * Items that are not PdfAttachable, or have no PDF, always get false.
   */
  private fun TextView.linkifyForMessageList(vm: MessageDetail) = installUriNavigatorMovement(uriNavigator) { uri ->
    val pdfAttachment = if (vm is PdfAttachable) vm.attachedPdfFile else null
    if (pdfAttachment != null && uri.toString() == pdfAttachment.url) {
      onClickAttachedFile.invoke(pdfAttachment)
      true
    } else {
      false
    }
  }

  private fun bindActivityReport(
    binding: ListitemMessageActivityReportBotBinding,
    vm: MessageDetail.ActivityReport
  ) {
    binding.bodyText.linkifyForMessageList(vm)
    binding.setActivityReport(vm)
    binding.executePendingBindings()
  }

  private fun bindError(
    binding: ListitemMessageErrorBinding,
    vm: MessageDetail.Error
  ) {
    binding.textError.linkifyForMessageList(vm)
    binding.setError(vm)
    binding.executePendingBindings()
  }

  private fun bindImageMine(
    binding: ListitemMessageImageMineBinding,
    vm: MessageDetail.ImageMine
  ) {
    binding.setImageMine(vm)
    binding.executePendingBindings()
    // Each bind replaces the listener, so a recycled holder only opens the file of the item bound
    // last; a null image file makes the tap do nothing.
    binding.imageAttached.setOnClickListener {
      vm.attachedImageFile?.let { onClickAttachedFile.invoke(it) }
    }
  }

  private fun bindImageOthers(
    binding: ListitemMessageImageOthersBinding,
    vm: MessageDetail.ImageOthers
  ) {
    binding.setImageOthers(vm)
    binding.executePendingBindings()
    binding.imageAttached.setOnClickListener {
      vm.attachedImageFile?.let { onClickAttachedFile.invoke(it) }
    }
  }

  private fun bindTextAdmin(
    binding: ListitemMessageTextAdminBotBinding,
    vm: MessageDetail.TextAdmin
  ) {
    binding.textBody.linkifyForMessageList(vm)
    binding.setTextAdmin(vm)
    binding.executePendingBindings()
  }

  private fun bindTextMascot(
    binding: ListitemMessageTextMascotBotBinding,
    vm: MessageDetail.TextMascot
  ) {
    binding.contentText.linkifyForMessageList(vm)
    binding.setMascot(vm)
    binding.executePendingBindings()
    ViewHelper.setMaxWidthFraction(binding.contentText, 0.7f)
  }

  private fun bindTextMine(
    binding: ListitemMessageTextMineBinding,
    vm: MessageDetail.TextMine
  ) {
    binding.contentText.linkifyForMessageList(vm)
    binding.setMine(vm)
    binding.executePendingBindings()
    ViewHelper.setMaxWidthFraction(binding.contentText, 0.7f)
  }

  private fun bindTextOthers(
    binding: ListitemMessageTextOthersBinding,
    vm: MessageDetail.TextOthers
  ) {
    binding.contentText.linkifyForMessageList(vm)
    binding.setOthers(vm)
    binding.executePendingBindings()
    ViewHelper.setMaxWidthFraction(binding.contentText, 0.7f)
  }

  override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
    // The trailing row has no list item, so it must return before getItem, which would be out of
    // range at that position.
    if (holder is PagingProgress && holder.itemId == POSITION_PROGRESS) {
      holder.bindState(beforePagingState.requireValue())
      return
    }

    val messageItem = getItem(position)
    when (messageItem) {
      is MessageDetail.Error -> bindError(messageItem, holder)
      is MessageDetail.TextAdmin -> bindTextAdmin(messageItem, holder)
      is MessageDetail.TextMascot -> bindTextMascot(messageItem, holder)
      is MessageDetail.ActivityReport -> bindActivityReport(messageItem, holder)
      is MessageDetail.TextMine -> bindTextMine(messageItem, holder)
      is MessageDetail.TextOthers -> bindTextOthers(messageItem, holder)
      is MessageDetail.ImageMine -> bindImageMine(messageItem, holder)
      is MessageDetail.ImageOthers -> bindImageOthers(messageItem, holder)
    }
  }

  private fun bindImageOthers(
    messageItem: MessageDetail.ImageOthers,
    holder: BindingViewHolder<*>
  ) {
    // The cast holds because getItemViewType chose listitem_message_image_others for this subtype
    // and onCreateViewHolder inflated that layout.
    val binding = holder.binding as ListitemMessageImageOthersBinding
    bindImageOthers(binding, messageItem)
  }

  private fun bindImageMine(
    messageItem: MessageDetail.ImageMine,
    holder: BindingViewHolder<*>
  ) {
    val binding = holder.binding as ListitemMessageImageMineBinding
    bindImageMine(binding, messageItem)
  }

  private fun bindTextOthers(
    messageItem: MessageDetail.TextOthers,
    holder: BindingViewHolder<out ViewDataBinding>
  ) {
    val binding = holder.binding as ListitemMessageTextOthersBinding
    bindTextOthers(binding, messageItem)
  }

  private fun bindTextMine(
    messageItem: MessageDetail.TextMine,
    holder: BindingViewHolder<out ViewDataBinding>
  ) {
    val binding = holder.binding as ListitemMessageTextMineBinding
    bindTextMine(binding, messageItem)
  }

  private fun bindActivityReport(
    messageItem: MessageDetail.ActivityReport,
    holder: BindingViewHolder<out ViewDataBinding>
  ) {
    val binding = holder.binding as ListitemMessageActivityReportBotBinding
    bindActivityReport(binding, messageItem)
  }

  private fun bindTextMascot(
    messageItem: MessageDetail.TextMascot,
    holder: BindingViewHolder<out ViewDataBinding>
  ) {
    val binding = holder.binding as ListitemMessageTextMascotBotBinding
    bindTextMascot(binding, messageItem)
  }

  private fun bindTextAdmin(
    messageItem: MessageDetail.TextAdmin,
    holder: BindingViewHolder<out ViewDataBinding>
  ) {
    val binding = holder.binding as ListitemMessageTextAdminBotBinding
    bindTextAdmin(binding, messageItem)
  }

  private fun bindError(
    messageItem: MessageDetail.Error,
    holder: BindingViewHolder<out ViewDataBinding>
  ) {
    val binding = holder.binding as ListitemMessageErrorBinding
    bindError(binding, messageItem)
  }

  /**
   * With 8 messages and a Loading or Error state this is 9; with any other state it is 8.
   */
  override fun getItemCount(): Int = super.getItemCount() + progressCount()

  override fun getItemId(position: Int): Long {
    // Only the last position is the progress row, and only while it is shown. With 8 messages and
    // Loading, position 8 gets POSITION_PROGRESS and positions 0–7 get message ids.
    return if (beforePagingState.requireValue().shouldShowProgress() && position + 1 == itemCount) {
      POSITION_PROGRESS // Progress.
    } else {
      currentList[position].messageId.hashCode().toLong()
    }
  }

  override fun getItemViewType(position: Int): Int =
    if (beforePagingState.requireValue().shouldShowProgress() && position + 1 == itemCount) R.layout.listitem_message_detail_paging_in_progress
    else when (currentList[position]) {
      is MessageDetail.Error -> R.layout.listitem_message_error
      is MessageDetail.TextAdmin -> R.layout.listitem_message_text_admin_bot
      is MessageDetail.TextMascot -> R.layout.listitem_message_text_mascot_bot
      is MessageDetail.ActivityReport -> R.layout.listitem_message_activity_report_bot
      is MessageDetail.TextMine -> R.layout.listitem_message_text_mine
      is MessageDetail.TextOthers -> R.layout.listitem_message_text_others
      is MessageDetail.ImageMine -> R.layout.listitem_message_image_mine
      is MessageDetail.ImageOthers -> R.layout.listitem_message_image_others
    }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): BindingViewHolder<out ViewDataBinding> {
    return if (viewType == R.layout.listitem_message_detail_paging_in_progress) {
      val binding = ListitemMessageDetailPagingInProgressBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
      )
      PagingProgress(binding)
    } else {
      val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
      BindingViewHolder(view)
    }
  }

  /**
   * Holder for the trailing row. Its visible parts follow the last ScreenState passed to
   * bindState.
   */
  class PagingProgress(private val bind: ListitemMessageDetailPagingInProgressBinding) :
    BindingViewHolder<ListitemMessageDetailPagingInProgressBinding>(bind.root) {

    /**
     * Starts as Initial, which hides both the spinner and the error panel until bindState runs.
     */
    private var screenState: MessageDetailViewModel.ViewState.ScreenState =
      MessageDetailViewModel.ViewState.ScreenState.Initial

    private fun bindViews() {
      // Loading shows only the spinner and Error shows only the retry panel. No state shows both.
      bind.progressBar.visibility =
        if (screenState is MessageDetailViewModel.ViewState.ScreenState.Loading)
          View.VISIBLE
        else
          View.GONE

      bind.errorBinding.rootLayout.visibility =
        if (screenState is MessageDetailViewModel.ViewState.ScreenState.Error)
          View.VISIBLE
        else
          View.GONE

      bind.errorBinding.retryButton.setOnClickListener { view -> onRetryClick(view) }
    }

    /**
     * Does nothing unless the current state is Error and it carries a retryBlock.
     */
    fun onRetryClick(view: View) {
      (screenState as? MessageDetailViewModel.ViewState.ScreenState.Error)
        ?.retryBlock?.invoke()
    }

    fun bindState(value: MessageDetailViewModel.ViewState.ScreenState) {
      this.screenState = value
      bindViews()
    }
  }

  companion object {
    const val MESSAGE_PAGE_SIZE = 8
    /**
     * Item id reserved for the trailing progress row.
     */
    private const val POSITION_PROGRESS = -1L

    private val DIFF_CALLBACK: DiffUtil.ItemCallback<MessageDetail> =
      object : DiffUtil.ItemCallback<MessageDetail>() {
        override fun areItemsTheSame(
          oldItem: MessageDetail,
          newItem: MessageDetail
        ): Boolean {
          // Rows with the same messageId count as the same row, so their position and stable id
          // carry over between lists.
          return oldItem.messageId == newItem.messageId
        }

        override fun areContentsTheSame(
          oldItem: MessageDetail,
          newItem: MessageDetail
        ): Boolean {
          // Uses MessageDetail equality to decide whether a kept row needs rebinding.
          return oldItem == newItem
        }
      }
  }
}
