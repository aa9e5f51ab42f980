/*
 * Shows school messages in a RecyclerView with an extra footer row at the end while a page is
 * loading or has failed. Message rows come from the paged list and the footer from the observed
 * PagingState. The observer keeps the last accepted state in pagingState and compares footer
 * presence before and after each change to send the matching insert, remove or change
 * notification. getItemCount and getItemViewType read the live state value, so by the time the
 * observer runs, they already reflect the new state.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemMessageAnnounceItemBinding
import com.meldenor.school.assignment.databinding.ListitemMessageConversationItemBinding
import com.meldenor.school.assignment.databinding.ListitemMessagePagingFooterBinding
import com.meldenor.school.assignment.lib.paging.PagingState
import com.squareup.picasso.Picasso

/**
 * Layout resource ids serve as view types; clicks on announcement and conversation rows go to
 * onItemClicked.
 */
internal class MessagePagedListAdapter(
    val state: LiveData<PagingState>,
    lifeCycleOwner: LifecycleOwner,

    private val authenticatedImageDownloader: Picasso,
    private val onItemClicked: (MessageListViewModel.Message) -> Unit

) : PagedListAdapter<MessageListViewModel.Message, MessageViewHolder<*>>(DiffCallback) {

    /**
     * Rows count as the same item when they are fully equal, and as having the same contents when
     * their ids match.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<MessageListViewModel.Message>() {
        override fun areItemsTheSame(oldItem: MessageListViewModel.Message, newItem: MessageListViewModel.Message): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: MessageListViewModel.Message, newItem: MessageListViewModel.Message): Boolean {
            return oldItem.id == newItem.id
        }
    }

    /**
     * Last state the observer accepted; null until then, which makes every comparison in the
     * branches below false, so the first accepted state only gets recorded.
     */
    var pagingState: PagingState? = null

    init {
        state.observe(lifeCycleOwner) { newState ->
            // initialize footer
            if (newState == PagingState.Initial && pagingState?.shouldShowFooterItem() == true) {
                // Initial never shows a footer, so itemCount has already dropped it and equals the
                // old footer position.
                notifyItemRemoved(itemCount)
                pagingState = newState
                return@observe
            }

            // not to add footer item if state is not initialized
            if (!newState.isLoadingOrSucceeded)
                // Other states are skipped without updating pagingState, so the next state is
                // compared with the last accepted one.
                return@observe

            if (pagingState?.shouldShowFooterItem() == true && !newState.shouldShowFooterItem()) {
                // itemCount already excludes the footer, so it points at where the footer was: 40
                // messages give position 40.
                notifyItemRemoved(itemCount)
            } else if (pagingState?.shouldShowFooterItem() == false && newState.shouldShowFooterItem()) {
                // itemCount already includes the new footer, so it sits at itemCount - 1: 40
                // messages give 41 rows and position 40.
                notifyItemInserted(itemCount - 1)
            } else if (pagingState?.shouldShowFooterItem() == newState.shouldShowFooterItem()) {
                // Footer presence is unchanged, so only the last row is refreshed, which is the
                // footer when one is shown.
                notifyItemChanged(itemCount - 1)
            }
            pagingState = newState
        }
    }

    /**
     * Reads state.value instead of pagingState, so counts follow the newest state before the
     * observer has run.
     */
    private fun getFooterItemCount() = (state.value?.shouldShowFooterItem() ?: false).toInt()

    private fun PagingState.shouldShowFooterItem(): Boolean = this is PagingState.PagingLoadFailure || this is PagingState.PagingLoading

    override fun onBindViewHolder(holder: MessageViewHolder<*>, position: Int) {
        // The footer is bound from the current state alone and has no paged item behind it.
        if (holder is MessageViewHolder.PagingFooter) {
            state.value?.let { holder.bindState(it) }
            return
        }
        val item = getItem(position)

        when (holder) {
            is MessageViewHolder.Announce -> {
                // These casts hold because getItemViewType picked the holder type from the same
                // item's class.
                holder.bindItem(item as MessageListViewModel.Message.Announcement, itemCount, position)
            }
            is MessageViewHolder.Conversation -> {
                holder.bindItem(item as MessageListViewModel.Message.Conversation, itemCount, position)
            }
            is MessageViewHolder.PagingFooter -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder<*> {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            R.layout.listitem_message_announce_item -> MessageViewHolder.Announce(ListitemMessageAnnounceItemBinding.inflate(layoutInflater, parent, false), onItemClicked)
            R.layout.listitem_message_conversation_item -> MessageViewHolder.Conversation(ListitemMessageConversationItemBinding.inflate(layoutInflater, parent, false), authenticatedImageDownloader, onItemClicked)
            R.layout.listitem_message_paging_footer -> MessageViewHolder.PagingFooter(ListitemMessagePagingFooterBinding.inflate(layoutInflater, parent, false))
            else -> error("Unexpected view type.")
        }
    }

    override fun getItemCount(): Int {
        return super.getItemCount() + getFooterItemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // The footer takes the last position only while it is shown: 20 messages plus a footer
        // give 21 rows, and position 20 is the footer.
        return if (getFooterItemCount() != 0 && (position + 1 == itemCount)) {
            R.layout.listitem_message_paging_footer
        } else {
            // A null item at this position stops with an error.
            when (val item = getItem(position) ?: error("Required value was null.")) {
                is MessageListViewModel.Message.Announcement -> R.layout.listitem_message_announce_item
                is MessageListViewModel.Message.Conversation -> R.layout.listitem_message_conversation_item
            }
        }
    }

    /**
     * An unknown id returns quietly; otherwise the shared item is changed in place and its row
     * redrawn. Its index in currentList matches its adapter position because the footer can only
     * come after all items.
     */
    fun markItemAsRead(id: String) {
        val item = currentList?.firstOrNull { it.id == id } ?: return
        item.isRead = true
        currentList?.indexOf(item)?.also {
            notifyItemChanged(it)
        }
    }

    private fun Boolean.toInt(): Int {
        return if (this) 1 else 0
    }
}
