/*
 * Shows a static footer layout for the preset section.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemYuiHomePresetFooterBinding
import com.xwray.groupie.databinding.BindableItem

class YuiHomeItemPresetFooterViewHolder : BindableItem<ItemYuiHomePresetFooterBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_yui_home_preset_footer
    }

    /**
     * Left empty because the layout needs no data.
     */
    override fun bind(viewBinding: ItemYuiHomePresetFooterBinding, position: Int) {
    }
}
