package com.meldenor.school.assignment.ui.prefs

import android.content.Context
import android.util.AttributeSet
import androidx.preference.ListPreference
import androidx.preference.PreferenceViewHolder

/**
 * Uses the AndroidX dialog style when the theme resolves it to a resource, otherwise the platform
 * attribute.
 */
class MultilineTitleListPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = context.resolveAttrOrFallback(
        androidx.preference.R.attr.dialogPreferenceStyle,
        android.R.attr.dialogPreferenceStyle
    ),
    defStyleRes: Int = 0
) : ListPreference(context, attrs, defStyleAttr, defStyleRes) {
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        holder.setTitleSingleLine(android.R.id.title)
    }
}
