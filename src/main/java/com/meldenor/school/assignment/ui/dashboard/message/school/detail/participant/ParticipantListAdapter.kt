/*
 * Renders ParticipantListUser rows in a RecyclerView. The fragment hands whole lists to
 * submitList, and ListAdapter compares each new list with the previous one through diffCallback,
 * off the main thread, before dispatching row updates. onCreateViewHolder inflates one row binding
 * per holder, and onBindViewHolder passes the item at the position to that holder's bind.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail.participant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldenor.school.assignment.databinding.ListitemParticipantBinding

class ParticipantListAdapter :
    ListAdapter<ParticipantListUser, ParticipantListViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: ParticipantListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantListViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val itemBinding = ListitemParticipantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ParticipantListViewHolder(itemBinding)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ParticipantListUser>() {
            override fun areItemsTheSame(
                oldItem: ParticipantListUser,
                newItem: ParticipantListUser,
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: ParticipantListUser,
                newItem: ParticipantListUser,
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
