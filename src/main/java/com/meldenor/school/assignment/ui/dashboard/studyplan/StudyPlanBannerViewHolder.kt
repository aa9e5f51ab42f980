/*
 * Groupie item for the study plan banner; the click listener goes only on indicatorView, so taps
 * elsewhere on the row do not call the supplied callback.
 */
package com.meldenor.school.assignment.ui.dashboard.studyplan

import android.view.View
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ItemStudyPlanBinding
import com.xwray.groupie.databinding.BindableItem

class StudyPlanBannerViewHolder(
    private val onClickBanner: () -> Unit
) : BindableItem<ItemStudyPlanBinding>() {
  override fun bind(viewBinding: ItemStudyPlanBinding, position: Int) {
    viewBinding.indicatorView.setOnClickListener(::handleBannerClick)
  }

  override fun getLayout(): Int = R.layout.item_study_plan

  private fun handleBannerClick(view: View) {
    onClickBanner()
  }
}
