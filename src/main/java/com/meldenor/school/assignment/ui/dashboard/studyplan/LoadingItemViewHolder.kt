/*
 * Groupie item that only inflates the loading layout; bind is empty because the row has no
 * per-item data.
 */
package com.meldenor.school.assignment.ui.dashboard.studyplan

import com.meldenor.school.assignment.R
import com.xwray.groupie.Item
import com.xwray.groupie.ViewHolder

/**
 * View holder for a loading item
 */
class LoadingItemViewHolder : Item<ViewHolder>() {
  override fun bind(viewHolder: ViewHolder, position: Int) {
  }

  override fun getLayout(): Int = R.layout.item_loading
}
