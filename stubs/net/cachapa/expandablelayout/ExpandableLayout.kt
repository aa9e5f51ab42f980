// Stand-in for the ExpandableLayout library (net.cachapa.expandablelayout), which no registry here
// serves: written from the app's calls.
package net.cachapa.expandablelayout

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import kotlin.math.roundToInt

/**
 * A layout that shows its content expanded or collapsed to no height, sliding between the two.
 * It starts collapsed.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** 0 collapsed, 1 expanded; in between while it slides. */
    private var expansion = 0f
    private var animator: ValueAnimator? = null

    /** Where the layout is or is going. */
    var isExpanded: Boolean = false
        private set

    @JvmOverloads
    fun expand(animate: Boolean = true) = setExpanded(true, animate)

    @JvmOverloads
    fun collapse(animate: Boolean = true) = setExpanded(false, animate)

    private fun setExpanded(expanded: Boolean, animate: Boolean) {
        if (expanded == isExpanded && animator == null) return
        isExpanded = expanded
        animator?.cancel()
        animator = null
        val target = if (expanded) 1f else 0f
        if (!animate) {
            setExpansion(target)
            return
        }
        animator = ValueAnimator.ofFloat(expansion, target).apply {
            duration = DURATION_MS
            addUpdateListener { setExpansion(it.animatedValue as Float) }
            addListener(object : android.animation.AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: android.animation.Animator) {
                    if (animator === animation) animator = null
                }
            })
            start()
        }
    }

    private fun setExpansion(expansion: Float) {
        this.expansion = expansion
        visibility = if (expansion == 0f) GONE else VISIBLE
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(measuredWidth, (measuredHeight * expansion).roundToInt())
    }

    private companion object {
        const val DURATION_MS = 300L
    }
}
