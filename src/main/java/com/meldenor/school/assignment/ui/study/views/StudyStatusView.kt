/*
 * Shows a study status icon and, while the status is IN_PROGRESS, draws a progress ring around it.
 * The constructor reads icon size, ring width, ring inset and progress color from styled
 * attributes, with resource defaults, and sizes the centered icon. onSizeChanged derives the ring
 * bounds from that icon width plus the inset, and onDraw paints a full track circle and then the
 * progress arc. Both binding adapters end in the studyStatus setter, which swaps the icon and
 * invalidates.
 */
package com.meldenor.school.assignment.ui.study.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ViewStudyStatusBinding
import com.meldenor.school.assignment.ui.study.drawer.StudyStatus
import com.meldenor.school.assignment.ui.study.drawer.VideoStudyStatus

class StudyStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        /**
         * Runs when a layout binds studyStatus; it changes only the status, leaving the stored
         * progress as it was.
         */
        @JvmStatic
        @BindingAdapter("studyStatus")
        fun applyStudyStatus(view: StudyStatusView, studyStatus: StudyStatus) {
            view.studyStatus = studyStatus
        }

        @JvmStatic
        @BindingAdapter("videoStudyStatus")
        fun applyVideoStudyStatus(view: StudyStatusView, videoStudyStatus: VideoStudyStatus) {
            view.setVideoStudyStatus(videoStudyStatus)
        }

    }

    private val binding = ViewStudyStatusBinding.inflate(LayoutInflater.from(context), this, true)
    private val progressPaint = Paint()
    private val trackPaint = Paint()
    private val arcBounds = RectF()
    /**
     * Extra radius beyond half the icon width, so the ring sits outside the icon; assigned once in
     * the constructor.
     */
    private val arcInset: Float

    /**
     * Percentage of the ring to fill; the setter keeps the previous value for anything outside 0
     * to 100, so 150 or -5 leaves the ring unchanged, and it never invalidates by itself.
     */
    private var progress = 0
        set(value) {
            if (value >= 0 && value <= 100) {
                field = value
            }
        }

    /**
     * Only COMPLETE gets the complete icon; every other status shares the incomplete one, and the
     * ring comes solely from onDraw's IN_PROGRESS check.
     */
    var studyStatus = StudyStatus.NOT_STARTED
        set(value) {
            field = value
            val drawableId = when (value) {
                StudyStatus.COMPLETE -> R.drawable.ic_study_status_complete
                else -> R.drawable.ic_study_status_incomplete
            }

            binding.statusIcon.setImageResource(drawableId)

            invalidate()
        }

    init {
        // A FrameLayout skips onDraw by default; without this the rings would never be painted.
        setWillNotDraw(false)

        context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.StudyStatusView,
                0, 0).apply {

            // Attributes missing from the layout fall back to resource values; the typed array is
            // recycled in finally even if reading throws.
            try {
                // default sizes
                val defaultSize = context.resources.getDimension(R.dimen.study_status_icon_size)
                val defaultTrackWidth = context.resources.getDimension(R.dimen.study_status_ring_width)
                val defaultArcInset = context.resources.getDimension(R.dimen.study_status_ring_inset)

                val size = getDimension(R.styleable.StudyStatusView_iconSize, defaultSize)
                // ring's width
                val trackWidth = getDimension(R.styleable.StudyStatusView_ringWidth, defaultTrackWidth)
                // gap between the icon's edge and the ring
                arcInset = getDimension(R.styleable.StudyStatusView_ringInset, defaultArcInset)

                // progress ring
                progressPaint.apply {
                    color = getColor(R.styleable.StudyStatusView_progressColor, ContextCompat.getColor(context, R.color.study_status_progress))
                    style = Paint.Style.STROKE
                    strokeCap = Paint.Cap.ROUND
                    strokeWidth = trackWidth
                    isAntiAlias = true
                }

                // track ring
                trackPaint.apply {
                    color = ContextCompat.getColor(context, R.color.study_status_track)
                    style = Paint.Style.STROKE
                    strokeCap = Paint.Cap.ROUND
                    strokeWidth = trackWidth
                    isAntiAlias = true
                }

                binding.statusIcon.apply {
                    layoutParams.let {
                        (it as FrameLayout.LayoutParams).apply {
                            height = size.toInt()
                            width = height
                            gravity = Gravity.CENTER
                        }
                        layoutParams = it
                    }
                }

            } finally {
                recycle()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (studyStatus == StudyStatus.IN_PROGRESS) {
            canvas.drawArc(arcBounds, 0f, 360f, false, trackPaint)
            // Android arcs start at 3 o'clock and sweep clockwise, so 270 starts at the top;
            // progress 25 gives a 90 degree sweep ending at 3 o'clock.
            val angle = (progress / 100f) * 360f

            canvas.drawArc(arcBounds, 270f, angle, false, progressPaint)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)

        Rect(0, 0, width, height).let {
            val centerX = it.centerX()
            val centerY = it.centerY()

            // The half width uses integer division before the inset is added: a 48 pixel icon with
            // a 4 pixel inset gives radius 28, so a 100 by 100 view gets bounds from 22 to 78 on
            // both axes. The stroke is centered on this path.
            val radius = (binding.statusIcon.layoutParams.width / 2) + arcInset
            arcBounds.set(centerX.toFloat() - radius, centerY.toFloat() - radius, centerX.toFloat() + radius, centerY.toFloat() + radius)

            invalidate()
        }
    }

    @JvmName("setVideoStudyStatus")
    fun setVideoStudyStatus(videoStudyStatus: VideoStudyStatus) {
        // Progress is set first; the status setter that follows issues the invalidate, since the
        // progress setter does not.
        progress = videoStudyStatus.progress
        studyStatus = videoStudyStatus.status
    }

}
