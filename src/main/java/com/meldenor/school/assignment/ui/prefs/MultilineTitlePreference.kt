/*
 * A plain preference whose title may wrap onto several lines instead of being cut to one.
 */
package com.meldenor.school.assignment.ui.prefs

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

/**
 * Uses the AndroidX preference style when the theme resolves it, otherwise the platform attribute.
 */
class MultilineTitlePreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = context.resolveAttrOrFallback(
        androidx.preference.R.attr.preferenceStyle,
        android.R.attr.preferenceStyle
    ),
    defStyleRes: Int = 0
) : Preference(context, attrs, defStyleAttr, defStyleRes) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.setTitleSingleLine(android.R.id.title)
    }
}
