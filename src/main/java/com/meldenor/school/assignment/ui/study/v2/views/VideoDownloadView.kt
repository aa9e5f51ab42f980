/*
 * Shows a download icon whose image and tint follow the download status, hides its content when
 * downloading is not supported, and draws a progress ring around the icon while a download runs.
 * Assigning videoDownloadStatus swaps the icon, sets visibility and invalidates. onSizeChanged
 * centres the ring's square on the view using half the icon's layout width. onDraw paints a grey
 * track and then a primary-coloured arc from the top, swept by the status's progress. Both paints
 * share one stroke width taken from a dimension resource.
 */
package com.meldenor.school.assignment.ui.study.v2.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.meldenor.school.assignment.databinding.ViewVideoDownloadBinding
import com.meldenor.school.assignment.ui.study.v2.drawer.DownloadStatus
import com.meldenor.school.assignment.ui.study.v2.drawer.VideoDownloadStatus
import jp.ellanix.android.R

/**
 * A view that displays a video download status.
 */
class VideoDownloadView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewVideoDownloadBinding.inflate(LayoutInflater.from(context), this, true)

    private val progressPaint: Paint = Paint()
    private val trackPaint: Paint = Paint()
    private val progressRect = RectF()

    /**
     * A video download status.
     */
    var videoDownloadStatus = VideoDownloadStatus(DownloadStatus.NONE)
        set(value) {
            // The field is stored before the early return, so onDraw still sees NOT_SUPPORTED and
            // draws no ring.
            field = value
            // NOT_SUPPORTED hides the inflated content and returns without touching the icon or
            // its tint.
            if (value.status == DownloadStatus.NOT_SUPPORTED) {
                binding.root.visibility = View.GONE
                return
            }
            // Any other status makes the content visible again, undoing an earlier GONE.
            binding.root.visibility = View.VISIBLE
            val iconRes = when (value.status) {
                DownloadStatus.NONE -> R.drawable.ic_video_download_24
                DownloadStatus.IN_PROGRESS -> R.drawable.ic_download_arrow_24
                DownloadStatus.COMPLETE -> R.drawable.ic_video_downloaded_24
                DownloadStatus.ERROR -> R.drawable.ic_video_download_error_24
                else -> 0
            }
            val colorRes = when (value.status) {
                DownloadStatus.NONE -> R.color.gray_dark
                // IN_PROGRESS and COMPLETE share the primary tint and differ only in icon.
                DownloadStatus.IN_PROGRESS, DownloadStatus.COMPLETE -> R.color.primary
                DownloadStatus.ERROR -> R.color.danger
                else -> 0
            }
            binding.icon.apply {
                setImageResource(iconRes)
                // The icon is tinted with a colour filter, so one drawable can take the status
                // colour.
                setColorFilter(ContextCompat.getColor(context, colorRes))
            }
            // Redraws so that onDraw adds or removes the ring for the new status.
            invalidate()
        }

    init {
        progressPaint.apply {
            color = ContextCompat.getColor(context, R.color.primary)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = context.resources.getDimension(R.dimen.video_download_view_stroke_width)
            isAntiAlias = true
        }
        trackPaint.apply {
            color = ContextCompat.getColor(context, R.color.gray_minus_1)
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            strokeWidth = context.resources.getDimension(R.dimen.video_download_view_stroke_width)
            isAntiAlias = true
        }
        // A ViewGroup skips its own drawing by default; clearing the flag lets onDraw paint the
        // ring.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        if (videoDownloadStatus.status == DownloadStatus.IN_PROGRESS) {
            canvas?.drawArc(progressRect, 0f, 360f, false, trackPaint)
            // For example, progress 75 gives 0.75 × 360 = 270 degrees; this value is read straight
            // from the status with no range check.
            val sweepAngle = videoDownloadStatus.progress / 100f * 360f
            canvas?.drawArc(progressRect, 270f, sweepAngle, false, progressPaint)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        val displayRect = Rect(0, 0, width, height)
        val viewCenterX: Int = displayRect.centerX()
        val viewCenterY: Int = displayRect.centerY()
        // With no gap added, the ring's stroke is centred on the icon's edge; for example, a width
        // of 24 gives radius 12.
        val radius = (binding.icon.layoutParams.width / 2).toFloat()
        progressRect.set(
            viewCenterX - radius,
            viewCenterY - radius,
            viewCenterX + radius,
            viewCenterY + radius
        )
        invalidate()
    }

    companion object {

        @BindingAdapter("videoDownloadStatus")
        @JvmStatic
        fun bindVideoDownloadStatus(view: VideoDownloadView, downloadStatus: VideoDownloadStatus) {
            // Every bound value, NOT_SUPPORTED included, goes through the property setter, which
            // updates the icon and visibility and then redraws.
            view.videoDownloadStatus = downloadStatus
        }
    }

}
