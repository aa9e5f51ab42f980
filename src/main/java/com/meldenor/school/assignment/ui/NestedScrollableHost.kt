package com.meldenor.school.assignment.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Layout to wrap a scrollable component inside a ViewPager2, so that a nested scrollable element
 * scrolling in the same direction as the ViewPager2 can scroll. The scrollable element needs to be
 * the first child of this host layout.
 */
class NestedScrollableHost(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    /**
     * Scaled distance a move must pass before its direction decides who handles the gesture.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun handleInterceptTouch(ev: MotionEvent) {
        // With no ViewPager2 ancestor, touches are left untouched.
        val parentViewPager = getParentViewPager()?: return

        val orientation = parentViewPager.orientation
        // Delegate to parent if the view cant scroll in the same direction as the parent.
        if (!(canScroll(orientation, -1f) || canScroll(orientation, 1f))) return

        // On down, the gesture is claimed at once. Later moves may hand it back to the parents.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            initialX = ev.x
            initialY = ev.y
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (ev.action == MotionEvent.ACTION_MOVE) {
            val dx = ev.x - initialX
            val dy = ev.y - initialY

            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Movement along the ViewPager2's own axis counts half
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                // The pager axis and the dominant scaled axis differ. Example: horizontal pager,
                // dx = 30, dy = 20 gives scaledDx 15 and scaledDy 20, so the gesture counts as
                // perpendicular.
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is perpendicular, allow all parents to intercept
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Gesture is parallel, query child if movement in that direction is possible
                    if (canScroll(orientation, if (isVpHorizontal) dx else dy)) {
                        // Child can scroll, disallow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(true)
                    } else {
                        // Child cannot scroll, allow all parents to intercept
                        parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
        }
    }

    /** Returns the ViewPager2 to help determine scroll direction. */
    private fun getParentViewPager(): ViewPager2? {
        // Walks up the ancestors and stops at the first ViewPager2, or returns null at the root.
        var v: View? = parent as? View
        while (v != null && v !is ViewPager2) {
            v = v.parent as? View
        }
        return v as? ViewPager2
    }

    /** Indicates if a child can scroll in a certain direction. */
    private fun canScroll(orientation: Int, delta: Float): Boolean {
        // Negated because a finger moving toward positive coordinates scrolls content toward its
        // start. For example, dx = +12 checks direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            // 0 and 1 are ViewPager2.ORIENTATION_HORIZONTAL and ORIENTATION_VERTICAL. A missing
            // child counts as unable to scroll.
            0 -> child?.canScrollHorizontally(direction) ?: false
            1 -> child?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * The host never consumes touches itself. It only toggles whether its parents may intercept.
     */
    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouch(e)
        return super.onInterceptTouchEvent(e)
    }
}
