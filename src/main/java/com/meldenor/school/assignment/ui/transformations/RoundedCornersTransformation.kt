package com.meldenor.school.assignment.ui.transformations

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso transformation that rounds the corners that [cornerType] names with [radius] pixels,
 * inside a [margin] left transparent around the image. The OTHER_*_WITH_RADIUS types round the
 * other three corners with [radius] and the named corner with [cornerRadius].
 */
class RoundedCornersTransformation(
    private val radius: Int,
    private val margin: Int,
    private val cornerType: CornerType = CornerType.ALL,
    private val cornerRadius: Int = 0,
) : Transformation {

    enum class CornerType {
        ALL,
        TOP,
        NONE,
        OTHER_TOP_LEFT_WITH_RADIUS,
        OTHER_TOP_RIGHT_WITH_RADIUS,
    }

    override fun transform(source: Bitmap): Bitmap {
        val result = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        }
        val rect = RectF(margin.toFloat(), margin.toFloat(), (source.width - margin).toFloat(), (source.height - margin).toFloat())
        val path = Path().apply { addRoundRect(rect, cornerRadii(), Path.Direction.CW) }
        Canvas(result).drawPath(path, paint)
        source.recycle()
        return result
    }

    /**
     * Radii of the top-left, top-right, bottom-right and bottom-left corners, as x and y pairs.
     */
    private fun cornerRadii(): FloatArray {
        val r = radius.toFloat()
        val c = cornerRadius.toFloat()
        val corners = when (cornerType) {
            CornerType.ALL -> listOf(r, r, r, r)
            CornerType.TOP -> listOf(r, r, 0f, 0f)
            CornerType.NONE -> listOf(0f, 0f, 0f, 0f)
            CornerType.OTHER_TOP_LEFT_WITH_RADIUS -> listOf(c, r, r, r)
            CornerType.OTHER_TOP_RIGHT_WITH_RADIUS -> listOf(r, c, r, r)
        }
        return corners.flatMap { listOf(it, it) }.toFloatArray()
    }

    override fun key(): String =
        "RoundedTransformation(radius=$radius, margin=$margin, cornerType=${cornerType.name}, cornerRadius=$cornerRadius)"
}
