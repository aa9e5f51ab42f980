/*
 * Draws one dot for each page in the adapter of the attached ViewPager. setViewPager registers the
 * indicator as the pager's page listener, and onPageSelected then moves the filled dot. The width
 * is measured from the page count, and the row of dots is centred when drawn.
 */
package com.meldenor.school.assignment.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots, one for each page of the pager it is set to; the dot of the current page is
 * filled, the others are faint.
 */
class CustomCirclePageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    private var currentPage = 0
    /**
     * The dot radius and gap are given in dp and converted with the screen density; at density 2
     * they are 6 px and 16 px.
     */
    private val radius = 3f * resources.displayMetrics.density
    private val gap = 8f * resources.displayMetrics.density
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.LTGRAY }

    fun setViewPager(pager: ViewPager) {
        // Detaching from the earlier pager stops its page changes from moving this indicator.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        currentPage = pager.currentItem
        // A new pager can have a different page count, so the width is measured again.
        requestLayout()
        invalidate()
    }

    /**
     * The count is 0 when there is no pager or adapter.
     */
    private val pageCount get() = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With 3 pages at density 2, the width is 3·12 + 2·16 = 68 px plus padding; coerceAtLeast
        // stops a count of zero from giving a negative gap.
        val width = paddingLeft + paddingRight + (pageCount * 2 * radius + (pageCount - 1).coerceAtLeast(0) * gap).toInt()
        val height = paddingTop + paddingBottom + (2 * radius).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = pageCount
        if (count == 0) return
        val rowWidth = count * 2 * radius + (count - 1) * gap
        // This is the centre of the first dot, with the row centred on the whole view width.
        var x = (width - rowWidth) / 2 + radius
        val y = height / 2f
        for (page in 0 until count) {
            canvas.drawCircle(x, y, radius, if (page == currentPage) selectedPaint else unselectedPaint)
            x += 2 * radius + gap
        }
    }

    override fun onPageSelected(position: Int) {
        currentPage = position
        invalidate()
    }

    /**
     * Scroll progress is ignored, so the filled dot jumps only when a page is selected.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
