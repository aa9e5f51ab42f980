/*
 * A preference category whose header title may wrap onto several lines instead of being cut to
 * one.
 */
package com.meldenor.school.assignment.ui.prefs

import android.content.Context
import android.util.AttributeSet
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceViewHolder

/**
 * Uses the AndroidX category style when the theme resolves it to a resource, otherwise the
 * platform attribute.
 */
class MultilineTitlePreferenceCategory @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = context.resolveAttrOrFallback(
        androidx.preference.R.attr.preferenceCategoryStyle,
        android.R.attr.preferenceCategoryStyle
    ),
    defStyleRes: Int = 0
) : PreferenceCategory(context, attrs, defStyleAttr, defStyleRes) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.setTitleSingleLine(android.R.id.title)
    }
}
