/*
 * Fills one addressee row: a circular avatar loaded by user id, the name with its checked state,
 * and a tap handler that reports that user.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail.addressee

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.databinding.ListitemAddresseeBinding
import com.meldenor.school.assignment.lib.Util
import com.meldenor.school.assignment.ui.transformations.CropCircleTransformation
import com.squareup.picasso.Picasso
import com.meldenor.school.assignment.R

class AddresseeListViewHolder(
    val binding: ListitemAddresseeBinding,
    private val onClickItem: (AddresseeListUser) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private fun loadIcon(view: ImageView, addressee: AddresseeListUser) {
        // Fits and center-crops the image before cropping it to a circle, and shows the same
        // default profile image while loading and on error.
        Picasso.get()
            .load(Util.buildProfileImageUrl(view.context, addressee.id))
            .fit()
            .centerCrop()
            .transform(CropCircleTransformation())
            .placeholder(R.drawable.img_default_profile_60)
            .error(R.drawable.img_default_profile_60)
            .into(view)
    }

    fun bind(addressee: AddresseeListUser) {
        loadIcon(binding.avatar, addressee)
        binding.nameCheck.text = addressee.fullName
        // The checkbox and the row's selected state both mirror the model, so a row's look changes
        // only when a new user list is bound.
        addressee.isSelected.let { isSelected ->
            binding.nameCheck.isChecked = isSelected
            binding.root.isSelected = isSelected
        }
        // Set again on each bind so a recycled row reports the user it currently shows.
        binding.root.setOnClickListener {
            onClickItem(addressee)
        }
    }
}
