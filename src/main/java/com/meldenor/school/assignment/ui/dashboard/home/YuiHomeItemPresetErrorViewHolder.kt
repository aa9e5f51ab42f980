/*
 * Shows the preset section's error layout. A tap on errorText, or a call to refresh(), asks the
 * owning section to load again through requestLoad().
 */
package com.meldenor.school.assignment.ui.dashboard.home

import android.view.View
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemYuiHomePresetErrorBinding

class YuiHomeItemPresetErrorViewHolder(
    private val section: YuiHomeItemPresetSection
) : RefreshViewHolder<ItemYuiHomePresetErrorBinding>() {
    override fun getLayout(): Int {
        return R.layout.item_yui_home_preset_error
    }

    override fun bind(viewBinding: ItemYuiHomePresetErrorBinding, position: Int) {
        // Only errorText responds to taps.
        viewBinding.errorText.setOnClickListener(::onRetryClick)
    }

    override fun refresh() {
        section.requestLoad()
    }

    private fun onRetryClick(view: View) {
        refresh()
    }
}
