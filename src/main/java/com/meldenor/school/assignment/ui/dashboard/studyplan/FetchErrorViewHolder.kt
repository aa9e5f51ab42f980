/*
 * Groupie list item for a fetch-error row whose retry button calls the supplied reload callback;
 * binding only wires the click listener, so each tap triggers a reload.
 */
package com.meldenor.school.assignment.ui.dashboard.studyplan

import android.view.View
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemContentFetchErrorBinding
import com.xwray.groupie.databinding.BindableItem

class FetchErrorViewHolder(
    private val onClickReload: () -> Unit
) : BindableItem<ItemContentFetchErrorBinding>() {
    override fun bind(viewBinding: ItemContentFetchErrorBinding, position: Int) {
        viewBinding.retryButton.setOnClickListener(::handleReloadClick)
    }

    override fun getLayout(): Int = R.layout.item_content_fetch_error

    private fun handleReloadClick(view: View) {
        onClickReload()
    }
}
