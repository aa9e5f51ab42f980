/*
 * Data binding adapters that map layout attributes to view changes: visibility, typefaces,
 * backgrounds, margins, compound drawable bounds and tints, text colors, text from resources or
 * StringSource, and Picasso image loading. Each adapter is a standalone extension function that
 * the generated binding code calls whenever the bound value changes. Some attribute names are
 * shared and told apart by parameter type: android:setVisible takes a Boolean or a String?, and
 * android:text takes a StringSource or a string resource id.
 */
package com.meldenor.school.assignment.lib

import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.core.common.parameter.StringSource
import com.meldenor.school.assignment.ui.transformations.CropCircleTransformation
import com.squareup.picasso.Picasso
import kotlin.math.roundToInt
import timber.log.Timber

@BindingAdapter("android:font")
fun TextView.setFont(fontRes: Int) {
    // A resource id of 0 leaves the current typeface unchanged.
    if (fontRes != 0) {
        typeface = ResourcesCompat.getFont(context, fontRes)
    }
}

@BindingAdapter("android:setGone")
fun View.setGone(isGone: Boolean) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

@BindingAdapter("android:setInvisible")
fun View.setInvisible(isInvisible: Boolean) {
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

@BindingAdapter("android:setVisible")
fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/**
 * This overload shares the attribute with the Boolean one and is chosen for String values. The
 * view is visible only when isNotNullOrEmpty holds; otherwise it becomes GONE.
 */
@BindingAdapter("android:setVisible")
fun View.setVisibleIfNotEmpty(text: String?) {
    visibility = if (text.isNotNullOrEmpty()) View.VISIBLE else View.GONE
}

/**
 * A read item's title is set in the normal weight, an unread one's in bold.
 */
@BindingAdapter("readStyle")
fun TextView.setReadStyle(isRead: Boolean) {
    // A null typeface makes the view use the default family in the given style, so any custom font
    // set earlier is replaced.
    setTypeface(null, if (isRead) Typeface.NORMAL else Typeface.BOLD)
}

@BindingAdapter("android:background")
fun View.setBackgroundRes(resId: Int?) {
    // A null id clears the background instead of leaving the previous one in place.
    if (resId != null) {
        setBackgroundResource(resId)
    } else {
        background = null
    }
}

@BindingAdapter("drawableStartWidth", "drawableStartHeight")
fun TextView.setCompoundDrawableBounds(dpWidth: Float, dpHeight: Float) {
    // Both values are rounded to whole pixels, for example 23.6 becomes 24, and applied to every
    // non-null compound drawable. The array is set back so the view uses the new bounds.
    compoundDrawablesRelative.onEach { it?.setBounds(0, 0, dpWidth.roundToInt(), dpHeight.roundToInt()) }.run {
        setCompoundDrawablesRelative(get(0), get(1), get(2), get(3))
    }
}

@BindingAdapter("drawableTint")
fun TextView.setCompoundDrawableTint(@ColorInt color: Int) {
    // Tints each existing compound drawable in place. SRC_IN keeps the drawable's alpha shape and
    // replaces its colors with the given color.
    compoundDrawablesRelative.onEach {
        it?.let {
            DrawableCompat.setTint(it, color)
            DrawableCompat.setTintMode(it, PorterDuff.Mode.SRC_IN)
        }
    }
}

@BindingAdapter("app:bottomMargin")
fun View.setBottomMargin(@DimenRes dimenResource: Int) {
    // The dimension is resolved to a whole number of pixels.
    val bottomMargin = context.resources.getDimensionPixelSize(dimenResource)
    // Only ConstraintLayout params receive the margin; for any other type the cast gives null, and
    // that null is what gets assigned.
    val params = (layoutParams as? ConstraintLayout.LayoutParams)?.apply { this.bottomMargin = bottomMargin }
    // Assigning layoutParams again makes the view lay out with the changed margin.
    layoutParams = params
}

@BindingAdapter("android:layout_marginTop")
fun View.setTopMargin(@DimenRes dimenResource: Int) {
    val topMargin = context.resources.getDimensionPixelSize(dimenResource)
    val params = (layoutParams as? ConstraintLayout.LayoutParams)?.apply { this.topMargin = topMargin }
    layoutParams = params
}

@BindingAdapter("android:loadImage")
fun ImageView.loadImage(imageUrl: String?) {
    // A null or blank URL skips loading and shows the placeholder color directly. A failed load
    // also ends on the placeholder.
    if (imageUrl != null && !imageUrl.toString().isBlank()) {
        Picasso.get().load(imageUrl)
            .placeholder(R.color.placeholder)
            .error(R.color.placeholder)
            .into(this)
    } else {
        setImageDrawable(ContextCompat.getDrawable(context, R.color.placeholder))
    }
}

@BindingAdapter("android:loadCircleImage")
fun ImageView.loadCircleImage(imageUrl: String?) {
    // With no URL nothing is loaded, and the view keeps whatever image it already had.
    if (imageUrl.isNotNullOrEmpty()) {
        Picasso.get().load(imageUrl)
            .fit()
            .centerCrop()
            .transform(CropCircleTransformation())
            .placeholder(R.drawable.circle_image_placeholder)
            .error(R.drawable.circle_image_error)
            .into(this)
    }
}

@BindingAdapter("android:loadCircleImageRes")
fun ImageView.loadCircleImageRes(@DrawableRes imageResId: Int) {
    // 0 means no resource, and the view is left as it is.
    if (imageResId == 0) return

    // The circle_image_background drawable is set behind the image before it loads.
    ViewCompat.setBackground(
        this,
        ResourcesCompat.getDrawable(resources, R.drawable.circle_image_background, null)
    )

    // The image is resized to circle_image_size on both sides, then center-cropped to a circle.
    Picasso.get().load(imageResId)
        .resizeDimen(R.dimen.circle_image_size, R.dimen.circle_image_size)
        .centerCrop()
        .transform(CropCircleTransformation())
        .into(this)
}

@BindingAdapter("android:textColorByText")
fun TextView.setTextColorByText(text: String?) {
    // Text equal to the placeholder string gets the placeholder color. Any other text, including
    // null, gets the primary text color.
    val color = when (text) {
        context.getString(R.string.placeholder_text) -> R.color.placeholder
        else -> R.color.text_primary
    }
    setTextColor(ContextCompat.getColor(context, color))
}

@BindingAdapter("android:buttonTextColor")
fun Button.setButtonTextColor(text: String?) {
    // Only null gives the disabled color; an empty string still counts as enabled.
    val color = if (text != null) R.color.button_text_enabled else R.color.button_text_disabled
    setTextColor(ContextCompat.getColor(context, color))
}

@BindingAdapter("android:loadImageWithPlaceholder")
fun ImageView.loadImageWithPlaceholder(
    url: String?,
    placeholder: Drawable? = null,
) {
    // Exceptions thrown while starting the load are caught and logged at debug level, so the
    // binding does not crash.
    runCatching {
        Picasso.get().load(url)
            .apply { placeholder?.let { placeholder(it) } }
            .into(this)
    }.onFailure { e: Throwable ->
        Timber.d(e)
    }
}

@BindingAdapter("android:drawableStartResWithIntrinsicBounds")
fun TextView.setStartDrawableRes(@DrawableRes res: Int?) {
    // Top, end and bottom drawables are kept. Only the start slot changes, and a null id clears
    // it.
    val (start, top, end, bottom) = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(res?.let { ContextCompat.getDrawable(context, res) }, top, end, bottom)
}

@BindingAdapter("android:text")
fun TextView.setTextFromSource(source: StringSource) {
    text = source.getString(context)
}

@BindingAdapter("android:textColor")
fun TextView.setTextColorRes(@ColorRes res: Int?) {
    // This reads as (res ?: 0) != 0, so both null and 0 leave the current color unchanged.
    if (res ?: 0 != 0) {
        setTextColor(res?.let { context.getColor(it) } ?: return)
    }
}

/**
 * Sets the text from a string resource parsed as HTML
 */
@BindingAdapter("android:text")
fun TextView.setTextFromRes(@StringRes res: Int?) {
    // Null or 0 leaves the text unchanged; otherwise the string is rendered as HTML through
    // Util.fromHtml.
    if (res ?: 0 != 0) {
        text = Util.fromHtml(res?.let { context.getString(it) } ?: return)
    }
}

@BindingAdapter("android:underlineText")
fun TextView.setUnderlinedText(s: String) {
    // An empty string leaves the previous text in place rather than clearing it.
    if (!TextUtils.isEmpty(s)) {
        val text = SpannableString(s)
        // The underline covers the whole string, from 0 to its length, with no span flags.
        text.setSpan(UnderlineSpan(), 0, s.length, 0)

        setText(text)
    }
}

@BindingAdapter("android:tint")
fun ImageView.setTintColor(@ColorInt color: Int) {
    // setColorFilter with only a color uses the SRC_ATOP mode.
    setColorFilter(color)
}

@BindingAdapter("android:drawableTopResWithIntrinsicBounds")
fun TextView.setTopDrawableRes(@DrawableRes res: Int?) {
    val (start, _, end, bottom) = compoundDrawablesRelative
    // Works like the start variant, but replaces the top slot and keeps start, end and bottom.
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, res?.let { ContextCompat.getDrawable(context, res) }, end, bottom)
}
