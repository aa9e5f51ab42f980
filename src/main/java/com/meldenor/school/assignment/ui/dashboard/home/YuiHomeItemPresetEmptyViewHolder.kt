/*
 * Shows a static empty-state layout for the preset section.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemYuiHomePresetEmptyBinding
import com.xwray.groupie.databinding.BindableItem

class YuiHomeItemPresetEmptyViewHolder : BindableItem<ItemYuiHomePresetEmptyBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_yui_home_preset_empty
    }

    /**
     * Nothing to bind, because the layout holds no data.
     */
    override fun bind(viewBinding: ItemYuiHomePresetEmptyBinding, position: Int) {
    }
}
