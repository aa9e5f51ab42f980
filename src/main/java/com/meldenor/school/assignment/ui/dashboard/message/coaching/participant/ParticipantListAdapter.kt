/*
 * Shows coaching participants in a RecyclerView. Submitted lists are diffed by diffCallback, each
 * row gets its own inflated binding wrapped in a ParticipantListViewHolder, and binding hands the
 * row's user to that holder.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching.participant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldenor.school.assignment.databinding.ListitemParticipantBinding

/**
 * The participants of a conversation with the coach, one row each.
 */
class ParticipantListAdapter :
    ListAdapter<CoachingParticipantListUser, ParticipantListViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: ParticipantListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantListViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself.
        val itemBinding = ListitemParticipantBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ParticipantListViewHolder(itemBinding)
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<CoachingParticipantListUser>() {
            override fun areItemsTheSame(
                oldItem: CoachingParticipantListUser,
                newItem: CoachingParticipantListUser,
            ): Boolean {
                // Rows with the same id count as the same participant, so a change keeps the row
                // and only rebinds it.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: CoachingParticipantListUser,
                newItem: CoachingParticipantListUser,
            ): Boolean {
                // Uses the type's equals, so a row is rebound only when equals reports a
                // difference.
                return oldItem == newItem
            }
        }
    }
}
