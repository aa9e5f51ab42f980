/*
 * Fills one participant row in a RecyclerView. Picasso loads the avatar from a profile URL built
 * from the user's id and crops it into a circle, and the name is written into the row's
 * selectionCheck view.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching.participant

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemParticipantBinding
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.ui.transformations.CropCircleTransformation
import com.squareup.picasso.Picasso

class ParticipantListViewHolder(
    private val binding: ListitemParticipantBinding,
) : RecyclerView.ViewHolder(binding.root) {
    private fun bindAvatar(
        imageView: ImageView,
        user: CoachingParticipantListUser,
    ) {
        // fit() scales the image to the view's measured size, and centerCrop fills that size
        // before the circle is cut out. The same account icon is shown while loading and on
        // failure.
        Picasso.get()
            .load(Util.buildProfileImageUrl(imageView.context, user.id))
            .fit()
            .centerCrop()
            .transform(CropCircleTransformation())
            .placeholder(R.drawable.ic_account_circle_24)
            .error(R.drawable.ic_account_circle_24)
            .into(imageView)
    }

    fun bind(participant: CoachingParticipantListUser) {
        bindAvatar(binding.avatar, participant)
        binding.selectionCheck.setText(participant.fullName)
    }
}
