package com.meldenor.school.assignment.ui.transformations

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso transformation that crops the centre square of the image and cuts it to a circle; the
 * outside of the circle is transparent.
 */
class CropCircleTransformation : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val size = minOf(source.width, source.height)
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
            // Moves the centre of the source onto the centre of the square.
            setLocalMatrix(Matrix().apply {
                setTranslate(-(source.width - size) / 2f, -(source.height - size) / 2f)
            })
        }
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.shader = shader }
        val radius = size / 2f
        Canvas(result).drawCircle(radius, radius, radius, paint)
        source.recycle()
        return result
    }

    override fun key(): String = "CropCircleTransformation()"
}
