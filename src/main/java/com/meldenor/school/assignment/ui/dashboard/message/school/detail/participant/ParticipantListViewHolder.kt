/*
 * Binds one participant row. bind writes the full name into selectionCheck and calls loadAvatar.
 * loadAvatar has Picasso fetch the profile image whose URL is built from the user's id, scaled to
 * fit the view, center-cropped and cut into a circle.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail.participant

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemParticipantBinding
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.ui.transformations.CropCircleTransformation
import com.squareup.picasso.Picasso

class ParticipantListViewHolder(private val binding: ListitemParticipantBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun loadAvatar(imageView: ImageView, user: ParticipantListUser) {
        // The placeholder shows while loading and also stays in place if the load fails.
        Picasso.get()
            .load(Util.buildProfileImageUrl(imageView.context, user.id))
            .fit()
            .centerCrop()
            .transform(CropCircleTransformation())
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .into(imageView)
    }

    fun bind(participant: ParticipantListUser) {
        loadAvatar(binding.avatar, participant)
        binding.selectionCheck.text = participant.fullName
    }
}
