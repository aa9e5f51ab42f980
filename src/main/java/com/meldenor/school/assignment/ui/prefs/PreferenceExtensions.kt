package com.meldenor.school.assignment.ui.prefs

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.IdRes
import androidx.preference.PreferenceViewHolder

/**
    Returns [attr] if it resolves to a resource in the current theme, otherwise return [fallbackAttr].
 */
fun Context.resolveAttrOrFallback(@AttrRes attr: Int, @AttrRes fallbackAttr: Int): Int {
    val outValue = TypedValue()
    theme.resolveAttribute(attr, outValue, true)
    // resourceId stays 0 when the attribute is missing or holds no resource reference.
    return if (outValue.resourceId != 0) attr else fallbackAttr
}

/**
 * The flag is inverted: true calls setSingleLine(false). A missing or non-TextView view is
 * ignored.
 */
fun PreferenceViewHolder.setTitleSingleLine(
    @IdRes id: Int,
    allowMultiLine: Boolean = true
) {
    (findViewById(id) as? TextView)?.setSingleLine(!allowMultiLine)
}
