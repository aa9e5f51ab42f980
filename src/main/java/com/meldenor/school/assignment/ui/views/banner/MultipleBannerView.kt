/*
 * Wraps a ViewPager and page indicator from a data-binding layout and shows or hides itself based
 * on its input. applyConfig keeps a config only when it has components and otherwise hides the
 * view. setAdapter separately decides visibility from the adapter's page count and shows the
 * indicator only for two or more pages. Page change listeners and the current item go straight to
 * the inner pager.
 */
package com.meldenor.school.assignment.ui.views.banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.VMultipleBannerBinding
import com.meldenor.school.assignment.model.banner.MultipleBannerConfig

class MultipleBannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private var config: MultipleBannerConfig? = null

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this FrameLayout.
     */
    private val binding = DataBindingUtil.inflate<VMultipleBannerBinding>(LayoutInflater.from(context), R.layout.v_multiple_banner, this, true)

    fun addOnPageChangeListener(listener: ViewPager.OnPageChangeListener) {
        binding.viewPager.addOnPageChangeListener(listener)
    }

    /**
     * A true result never makes the view visible by itself; only setAdapter with a non-empty
     * adapter does that.
     */
    fun applyConfig(bannerConfig: MultipleBannerConfig?): Boolean {
        return if (bannerConfig != null && bannerConfig.hasComponents()) {
            config = bannerConfig
            true
        } else {
            visibility = GONE
            false
        }
    }

    fun setAdapter(adapter: PagerAdapter?) {
        binding.viewPager.adapter = adapter
        if (adapter != null && adapter.count > 0) {
            if (adapter.count == 1) {
                binding.pageIndicator.visibility = View.GONE
            } else {
                binding.pageIndicator.visibility  = View.VISIBLE
                binding.pageIndicator.setViewPager(binding.viewPager)
            }
            visibility = VISIBLE
        } else {
            visibility = GONE
        }
    }

    fun setCurrentItem(position: Int) {
        binding.viewPager.currentItem = position
    }
}
