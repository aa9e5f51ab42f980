/*
 * Shows a download icon whose image and tint follow a download status, hides its inflated content
 * when downloads are not supported, and draws a progress ring while a download is in progress.
 * State enters through the videoDownloadStatus property, set directly or by the data binding
 * adapter, and its setter updates the icon and invalidates. onSizeChanged centers the ring bounds
 * on the view with a radius of half the icon width, and onDraw paints the track and progress arcs
 * from the stored status.
 */
package com.meldenor.school.assignment.ui.study.views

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
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ViewVideoDownloadBinding
import com.meldenor.school.assignment.ui.study.drawer.DownloadStatus
import com.meldenor.school.assignment.ui.study.drawer.VideoDownloadStatus

class VideoDownloadView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {

        @JvmStatic
        @BindingAdapter("videoDownloadStatus")
        fun applyVideoDownloadStatus(view: VideoDownloadView, downloadStatus: VideoDownloadStatus) {
            view.videoDownloadStatus = downloadStatus
        }

    }

    private val binding = ViewVideoDownloadBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Both paints use the same ring width resource and round caps; only their colors differ.
     */
    private val progressPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.video_download_progress)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = context.resources.getDimension(R.dimen.video_download_ring_width)
        isAntiAlias = true
    }

    private val trackPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.video_download_track)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = context.resources.getDimension(R.dimen.video_download_ring_width)
        isAntiAlias = true
    }

    private val arcBounds = RectF()

    var videoDownloadStatus = VideoDownloadStatus(DownloadStatus.NONE)
        set(value) {
            field = value

            // NOT_SUPPORTED hides only the inflated content; this view's own visibility is not
            // changed, and no invalidate is issued on this path.
            if (value.status == DownloadStatus.NOT_SUPPORTED) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
                val iconId = when (value.status) {
                    DownloadStatus.NONE -> R.drawable.ic_video_download
                    DownloadStatus.IN_PROGRESS -> R.drawable.ic_video_download_in_progress
                    DownloadStatus.COMPLETE -> R.drawable.ic_video_download_complete
                    DownloadStatus.ERROR -> R.drawable.ic_video_download_error
                    else -> 0
                }

                // IN_PROGRESS and COMPLETE share the progress color, so a finished download keeps
                // the ring's tint.
                val color = when (value.status) {
                    DownloadStatus.NONE -> R.color.video_download_none
                    DownloadStatus.IN_PROGRESS, DownloadStatus.COMPLETE -> R.color.video_download_progress
                    DownloadStatus.ERROR -> R.color.video_download_error
                    else -> 0
                }

                binding.downloadIcon.let {
                    it.setImageResource(iconId)
                    // The color resource is resolved to a color value and applied as a filter,
                    // tinting the drawable.
                    it.setColorFilter(ContextCompat.getColor(it.context, color))
                }

                invalidate()
            }
        }

    init {
        // Needed so this ViewGroup's onDraw runs at all.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The stored progress is used directly as a percentage: 50 gives a 180 degree arc from the
        // top clockwise down to the bottom.
        if (videoDownloadStatus.status == DownloadStatus.IN_PROGRESS) {
            canvas.drawArc(arcBounds, 0f, 360f, false, trackPaint)
            val angle = (videoDownloadStatus.progress / 100f) * 360f

            canvas.drawArc(arcBounds, 270f, angle, false, progressPaint)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)

        Rect(0, 0, width, height).let {
            val centerX = it.centerX()
            val centerY = it.centerY()

            // Unlike the study status ring there is no inset, so the ring's path lies on the
            // icon's edge: an icon 40 pixels wide gives radius 20. Halving is integer division
            // before the float conversion, so a width of 41 also gives 20.
            val radius = (binding.downloadIcon.layoutParams.width / 2).toFloat()
            arcBounds.set(centerX.toFloat() - radius, centerY.toFloat() - radius, centerX.toFloat() + radius, centerY.toFloat() + radius)

            invalidate()
        }
    }

}
