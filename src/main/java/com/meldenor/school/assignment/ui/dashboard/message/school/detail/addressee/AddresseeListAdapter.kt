/*
 * Renders AddresseeListUser rows in a RecyclerView, inflating the addressee item binding for each
 * holder and passing it the click callback given to the adapter. New lists are supplied through
 * submitList, and DiffUtil uses itemCallback to work out which rows changed.
 */
package com.meldenor.school.assignment.ui.dashboard.message.school.detail.addressee

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldenor.school.assignment.databinding.ListitemAddresseeBinding

class AddresseeListAdapter(
    private val onClickItem: (AddresseeListUser) -> Unit,
) : ListAdapter<AddresseeListUser, AddresseeListViewHolder>(itemCallback) {

    override fun onBindViewHolder(holder: AddresseeListViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddresseeListViewHolder {
        val binding =
            ListitemAddresseeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder shares the same callback instance.
        return AddresseeListViewHolder(binding, onClickItem)
    }

    // * Companion * //

    companion object {
        private
        /**
         * Items count as the same only when fully equal, and their contents are then compared by
         * id alone.
         */
        val itemCallback = object : DiffUtil.ItemCallback<AddresseeListUser>() {
            override fun areItemsTheSame(oldItem: AddresseeListUser,
                newItem: AddresseeListUser): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: AddresseeListUser,
                newItem: AddresseeListUser): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
