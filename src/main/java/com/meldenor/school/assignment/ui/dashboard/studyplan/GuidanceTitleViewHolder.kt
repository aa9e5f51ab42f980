/*
 * Static header item: it inflates the guidance title layout and binds nothing, since the row
 * carries no data.
 */
package com.meldenor.school.assignment.ui.dashboard.studyplan

import com.meldenor.school.assignment.R
import com.xwray.groupie.Item
import com.xwray.groupie.ViewHolder

class GuidanceTitleViewHolder : Item<ViewHolder>() {

  override fun bind(viewHolder: ViewHolder, position: Int) = Unit

  override fun getLayout(): Int = R.layout.item_guidance_title
}
