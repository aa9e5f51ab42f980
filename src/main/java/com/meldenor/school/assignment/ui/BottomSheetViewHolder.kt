/*
 * Groupie item that binds one BottomSheetModel into listitem_bottom_sheet and hands that same
 * model to onClick whenever its row is tapped, replacing the listener on each rebind.
 */
package com.meldenor.school.assignment.ui

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemBottomSheetBinding
import com.xwray.groupie.databinding.BindableItem

class BottomSheetViewHolder(
    private val item: BottomSheetModel,
    private val onClick: (BottomSheetModel) -> Unit
) : BindableItem<ListitemBottomSheetBinding>() {

    override fun bind(viewBinding: ListitemBottomSheetBinding, position: Int) {
        viewBinding.setModel(item)
        viewBinding.root.setOnClickListener { onClick(item) }
    }

    override fun getLayout(): Int = R.layout.listitem_bottom_sheet
}
