/*
 * Circular result view that inflates its own layout and, on request, animates a percentage label
 * and a progress ring from zero up to the given correct percentage.
 */
package com.meldenor.school.assignment.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.VResultPercentageCircleBinding
import com.meldenor.school.assignment.ui.AnimUtils

class ResultPercentageCircleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = VResultPercentageCircleBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Animate text percentage on correct answer
     */
    fun startAnimationTo(correctPercent: Int) {
        with(binding.progressView) {
            AnimUtils.animateText(binding.percentText, 0, correctPercent)
            setBackgroundColor(ResourcesCompat.getColor(resources, R.color.result_progress_background, null))
            // Progress is set back to 0 before animating, so the ring starts from empty on every
            // call, the same way the label counts up from 0.
            setProgress(0)
            animateProgress(correctPercent)
        }
    }
}
