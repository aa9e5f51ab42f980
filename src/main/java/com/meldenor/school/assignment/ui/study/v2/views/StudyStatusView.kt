/*
 * Shows a status icon centred in the frame and, while the status is IN_PROGRESS, draws a circular
 * progress ring around it. The init block reads the icon size, stroke width, gap and colour from
 * styleable attributes, falling back to resources, then sizes the icon and sets up a track paint
 * and a progress paint. onSizeChanged places the ring's bounding square at the view centre, and
 * onDraw paints a full track and then the progress arc. Data binding sets either a bare status or
 * a video status that also carries progress.
 */
package com.meldenor.school.assignment.ui.study.v2.views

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
import com.meldenor.school.assignment.R.styleable
import com.meldenor.school.assignment.databinding.ViewStudyStatusBinding
import com.meldenor.school.assignment.ui.study.v2.drawer.StudyStatus
import com.meldenor.school.assignment.ui.study.v2.drawer.VideoStudyStatus
import jp.ellanix.android.R

/**
 * A view that displays a study status.
 */
class StudyStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true adds the layout as a child here, and because this
     * initializer runs before init, binding.icon can already be resized there.
     */
    private val binding = ViewStudyStatusBinding.inflate(LayoutInflater.from(context), this, true)

    private val progressPaint = Paint()
    private val trackPaint = Paint()
    private val progressRect = RectF()

    /**
     * Distance added outside the icon's half-width to get the ring radius; it is set once in init
     * and read in onSizeChanged.
     */
    private var progressStrokeGap = 0f

    /**
     * Percentage that drives the arc sweep; assigning it does not redraw on its own, so a later
     * invalidate is needed for it to show.
     */
    private var progress: Int = 0
        set(value) {
            // Values outside 0..100 are ignored
            if (value in 0..100) {
                field = value
            }
        }

    /**
     * A study status.
     */
    var studyStatus: StudyStatus = StudyStatus.NOT_STARTED
        set(value) {
            field = value
            // Only COMPLETE has its own icon; every other status, IN_PROGRESS included, shows the
            // default circle, and onDraw adds the ring.
            val iconRes = when (value) {
                StudyStatus.COMPLETE -> R.drawable.ic_status_completed_circle_32
                else -> R.drawable.ic_status_default_circle_32
            }
            binding.icon.setImageResource(iconRes)
            // Redraws so that onDraw adds or removes the ring for the new status.
            invalidate()
        }

    init {
        // A ViewGroup skips its own drawing by default, so this flag must be cleared for onDraw to
        // paint the ring.
        setWillNotDraw(false)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            styleable.StudyStatusView,
            0, 0
        )

        try {
            // Styleable indices: 0 icon size, 1 stroke color, 2 stroke gap, 3 stroke width
            val iconSize = typedArray.getDimension(
                0,
                context.resources.getDimension(R.dimen.study_status_view_default_icon_size)
            )
            val progressStrokeWidth = typedArray.getDimension(
                3,
                context.resources.getDimension(R.dimen.study_status_view_default_progress_stroke_width)
            )
            progressStrokeGap = typedArray.getDimension(
                2,
                context.resources.getDimension(R.dimen.study_status_view_default_progress_stroke_gap)
            )
            val progressStrokeColor = typedArray.getColor(
                1,
                ContextCompat.getColor(context, R.color.study_status_view_default_progress_stroke_color)
            )

            progressPaint.apply {
                color = progressStrokeColor
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
                strokeWidth = progressStrokeWidth
                isAntiAlias = true
            }

            trackPaint.apply {
                color = ContextCompat.getColor(context, R.color.gray_minus_2)
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
                strokeWidth = progressStrokeWidth
                isAntiAlias = true
            }

            binding.icon.apply {
                val layoutParams = this.layoutParams as FrameLayout.LayoutParams
                layoutParams.width = iconSize.toInt()
                // Height copies width so the icon stays square, and the ring radius is derived
                // from the width alone.
                layoutParams.height = layoutParams.width
                layoutParams.gravity = Gravity.CENTER
                this.layoutParams = layoutParams
            }
        } finally {
            // The recycle is in finally so the TypedArray is returned even if reading a value
            // throws.
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (studyStatus == StudyStatus.IN_PROGRESS) {
            // The full track is drawn first so that the progress arc paints on top of it.
            canvas?.drawArc(progressRect, 0f, 360f, false, trackPaint)
            // For example, progress 40 gives 40 / 100 × 360 = 144 degrees; dividing by a float
            // keeps the fraction from truncating to 0.
            val sweepAngle = progress / 100f * 360f
            // Android measures arc angles clockwise from 3 o'clock, so a start of 270 begins the
            // arc at 12 o'clock.
            canvas?.drawArc(progressRect, 270f, sweepAngle, false, progressPaint)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        val displayRect = Rect(0, 0, width, height)
        val viewCenterX: Int = displayRect.centerX()
        val viewCenterY: Int = displayRect.centerY()
        // For example, an icon width of 32 and a gap of 4 give radius 16 + 4 = 20. Half the width
        // uses integer division, so an odd width such as 33 also gives 16.
        val radius = binding.icon.layoutParams.width / 2 + progressStrokeGap
        progressRect.set(
            viewCenterX - radius,
            viewCenterY - radius,
            viewCenterX + radius,
            viewCenterY + radius
        )
        invalidate()
    }

    fun setVideoStudyStatus(videoStudyStatus: VideoStudyStatus) {
        // Progress is assigned before the status so that the status setter's invalidate redraws
        // with the new value.
        progress = videoStudyStatus.progress
        studyStatus = videoStudyStatus.status
    }

    companion object {

        @BindingAdapter("studyStatus")
        @JvmStatic
        fun bindStudyStatus(view: StudyStatusView, studyStatus: StudyStatus) {
            view.studyStatus = studyStatus
        }

        @BindingAdapter("videoStudyStatus")
        @JvmStatic
        fun bindVideoStudyStatus(view: StudyStatusView, videoStudyStatus: VideoStudyStatus) {
            view.setVideoStudyStatus(videoStudyStatus)
        }
    }
}
