/*
 * A placeholder row for a section that is loading: its shimmer runs while the row is bound and
 * stops when it is unbound.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemYuiHomePresetLoadingBinding
import com.xwray.groupie.databinding.BindableItem
import com.xwray.groupie.databinding.ViewHolder

internal class YuiHomeItemPresetLoadingViewHolder : BindableItem<ItemYuiHomePresetLoadingBinding>() {

    /**
     * lateinit, so unbind before any bind throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ItemYuiHomePresetLoadingBinding

    override fun bind(viewBinding: ItemYuiHomePresetLoadingBinding, position: Int) {
        viewBinding.shimmerLayout.startShimmer()
        this.binding = viewBinding
    }

    override fun unbind(viewHolder: ViewHolder<ItemYuiHomePresetLoadingBinding>) {
        super.unbind(viewHolder)
        this.binding.shimmerLayout.stopShimmer()
    }

    override fun getLayout(): Int = R.layout.item_yui_home_preset_loading
}
