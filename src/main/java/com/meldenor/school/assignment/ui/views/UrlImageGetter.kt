/*
 * Supplies images for HTML text shown in a TextView. Each image gets an empty placeholder drawable
 * at once, and a coroutine then downloads the bitmap with Picasso on the IO dispatcher, sizes it
 * and hands it to the placeholder. Back on the main thread, the container is invalidated and its
 * text is reassigned so the new bounds are laid out. With matchParentWidth, images are scaled to
 * the container's width; otherwise they keep their natural size.
 */
package com.meldenor.school.assignment.ui.views

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.widget.TextView
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UrlImageGetter(private val container: TextView, private val matchParentWidth: Boolean) : Handler(Looper.getMainLooper()), Html.ImageGetter {

    /**
     * The placeholder is returned before loading finishes, so the text is first laid out with the
     * placeholder's initial bounds.
     */
    override fun getDrawable(source: String): Drawable? {
        val urlDrawable = UrlDrawable()
        GlobalScope.launch {
            loadImage(urlDrawable, source)
        }
        return urlDrawable
    }

    suspend fun loadImage(urlDrawable: UrlDrawable, url: String) {
        val (fetchedDrawable, drawableScale) = fetchDrawable(container.resources, url)
        // On a failed fetch the placeholder is left unchanged.
        if (fetchedDrawable == null) return

        // The placeholder takes the scaled size, because the layout measures it and not the
        // fetched drawable. For example, an 800x600 image with scale 0.5 gives bounds of 400x300.
        urlDrawable.setBounds(0, 0, (fetchedDrawable.intrinsicWidth * drawableScale).toInt(), (fetchedDrawable.intrinsicHeight * drawableScale).toInt())
        urlDrawable.setDrawable(fetchedDrawable)
        withContext(Dispatchers.Main) {
            container.invalidate()
            // Reassigning the same text makes the TextView lay out again, so the placeholder's new
            // bounds take effect.
            container.text = container.text // invalidate views
        }
    }

    suspend fun fetchDrawable(resources: Resources, url: String): Pair<Drawable?, Float> {
        return withContext(Dispatchers.IO) {
            try {
                val bitmap = Picasso.get()
                        .load(url)
                        .get()
                val drawable = BitmapDrawable(resources, bitmap)

                val drawableScale = computeScale(drawable)

                drawable.setBounds(0, 0, (drawable.intrinsicWidth * drawableScale).toInt(), (drawable.intrinsicHeight * drawableScale).toInt())

                Pair(drawable, drawableScale)
            } catch (e: Exception) {
                Logger.logError(TAG, "An error caught on fetchDrawable, url: $url", e)
                // Any exception is logged, and the result is a null drawable with scale 0, which
                // loadImage ignores.
                Pair(null, 0f)
            }
        }
    }

    /**
     * The scale is the container's width divided by the image's width. For example, a 1080-pixel
     * container and a 540-pixel image give 2.0. A container that has not been measured yet has
     * width 0, so the scale is 0.
     */
    private fun computeScale(drawable: Drawable): Float {
        return if (matchParentWidth) {
            /* Scale the bitmap to the container's width */
            val availableSpace = container.width.toFloat()
            availableSpace / drawable.intrinsicWidth.toFloat()
        } else {
            1f
        }
    }

    /**
     * Draws nothing until setDrawable is called, and then delegates drawing to the fetched
     * drawable.
     */
    inner class UrlDrawable : BitmapDrawable() {

        private var drawable: Drawable? = null

        fun setDrawable(drawable: Drawable?) {
            this.drawable = drawable
        }

        override fun draw(canvas: Canvas) {
            drawable?.draw(canvas)
        }
    }

    companion object {
        private const val TAG = "UrlImageGetter"
    }
}
