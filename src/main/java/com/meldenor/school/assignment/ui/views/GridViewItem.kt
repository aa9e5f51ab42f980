/*
 * Shows a square thumbnail loaded through an injected Picasso instance that fits the image to the
 * view with a centre crop.
 */
package com.meldenor.school.assignment.ui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.meldenor.school.assignment.lib.ext.getQLearnApp
import com.squareup.picasso.Picasso
import javax.inject.Inject

class GridViewItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {
    companion object {
        /**
         * Static entry that forwards to setImageUri.
         */
        @JvmStatic
        fun loadImage(gridItem: GridViewItem, thumbnailUrl: String) = gridItem.setImageUri(thumbnailUrl)
    }

    @Inject
    lateinit var authenticatedImageDownloader: Picasso

    init {
        context.getQLearnApp().getOrCreateLoginUserComponent().inject(this)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec for the height as well makes the view as tall as it is wide.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    fun setImageUri(thumbnailUrl: String) {
        // An empty URL starts no request, so whatever image the view already shows stays in place.
        if (thumbnailUrl.isNotEmpty()) {
            authenticatedImageDownloader.load(thumbnailUrl)
                .fit()
                .centerCrop()
                .into(this)
        }
    }
}
