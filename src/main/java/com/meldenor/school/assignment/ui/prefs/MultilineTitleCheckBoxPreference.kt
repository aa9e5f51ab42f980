/*
 * A checkbox preference whose title may wrap onto several lines instead of being cut to one.
 */
package com.meldenor.school.assignment.ui.prefs

import android.content.Context
import android.util.AttributeSet
import androidx.preference.CheckBoxPreference
import androidx.preference.PreferenceViewHolder

/**
 * Uses the AndroidX checkbox style when the theme resolves it to a resource, otherwise the
 * platform attribute.
 */
class MultilineTitleCheckBoxPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = context.resolveAttrOrFallback(
        androidx.preference.R.attr.checkBoxPreferenceStyle,
        android.R.attr.checkBoxPreferenceStyle
    ),
    defStyleRes: Int = 0
) : CheckBoxPreference(context, attrs, defStyleAttr, defStyleRes) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.setTitleSingleLine(android.R.id.title)
    }
}
