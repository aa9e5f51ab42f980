/*
 * Binds the three row kinds of the message list (conversation, announcement and paging footer),
 * each over its own generated data binding. Content rows take the item plus its position and the
 * list size, and forward taps on the root layout to a callback given at construction. The footer
 * keeps the last PagingState it received and derives its progress and error views from it.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemMessageAnnounceItemBinding
import com.meldenor.school.assignment.databinding.ListitemMessageConversationItemBinding
import com.meldenor.school.assignment.databinding.ListitemMessagePagingFooterBinding
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.lib.paging.PagingState
import com.meldenor.school.assignment.ui.dashboard.message.school.MessageListViewModel.Message
import com.squareup.picasso.Picasso

/**
 * Message List の ViewHolder
 */
sealed class MessageViewHolder<DB : ViewDataBinding>(val binding: DB) : RecyclerView.ViewHolder(binding.root) {

    class Conversation(
        bind: ListitemMessageConversationItemBinding,
        val authenticatedImageDownloader: Picasso,
        val onClick: (Message.Conversation) -> Unit
    ) : MessageViewHolder<ListitemMessageConversationItemBinding>(bind) {

        /**
         * Sets the conversation as the layout variable, picks a background from the row's position
         * among itemCount rows, then fills either the avatar or the subtitle depending on the
         * image kind.
         */
        fun bindItem(item: Message.Conversation, itemCount: Int, position: Int) {
            with(binding) {
                setConversation(item)
                layoutRoot.setBackgroundResource(ViewHelper.getItemBackground(position, itemCount, false))
                layoutRoot.setOnClickListener { onClick(item) }
            }

            when (val img = item.profileImage) {
                is Message.Conversation.Image.Url -> {
                    // Loads through the injected Picasso instance and shows the account icon until
                    // the image arrives.
                    authenticatedImageDownloader.load(img.url).placeholder(R.drawable.ic_account_circle_24)
                        .into(binding.imageAvatar)
                }
                is Message.Conversation.Image.Text -> {
                    // A text image sets the subtitle text and leaves the avatar untouched.
                    binding.textSubtitle.text = img.text
                }
            }
        }
    }

    class Announce(
        bind: ListitemMessageAnnounceItemBinding,
        val onClick: (Message.Announcement) -> Unit
    ) : MessageViewHolder<ListitemMessageAnnounceItemBinding>(bind) {

        fun bindItem(item: Message.Announcement, itemCount: Int, position: Int) {
            with(binding) {
                setAnnouncement(item)
                rootLayout.setBackgroundResource(ViewHelper.getItemBackground(position, itemCount, false))

                rootLayout.setOnClickListener { onClick(item) }
            }
        }
    }

    class PagingFooter(bind: ListitemMessagePagingFooterBinding) : MessageViewHolder<ListitemMessagePagingFooterBinding>(bind) {
        /**
         * Holds the last value given to bindState. It is null until the first call, and then
         * neither the progress bar nor the error view shows.
         */
        private var state: PagingState? = null

        private fun updateVisibility() {
            binding.progressBar.visibility = if (state is PagingState.PagingLoading) View.VISIBLE else View.INVISIBLE

            binding.errorBinding.rootLayout.visibility = if (state is PagingState.PagingLoadFailure) View.VISIBLE else View.INVISIBLE
            // The listener reads state at click time, so it runs the retry block of whatever
            // failure is current when tapped, and does nothing for any other state.
            binding.errorBinding.retryButton.setOnClickListener {
                (state as? PagingState.PagingLoadFailure)?.retryBlock?.let { it() }
            }
        }

        fun bindState(value: PagingState) {
            state = value
            updateVisibility()
        }
    }
}
