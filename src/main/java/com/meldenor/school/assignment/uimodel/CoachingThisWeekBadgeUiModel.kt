/*
 * Holds a count badge whose background and text colour depend on whether the first tab is
 * selected, and refreshes its bindings when the selection changes.
 */
package com.meldenor.school.assignment.uimodel

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.databinding.BaseObservable
import com.meldenor.school.assignment.R

class CoachingThisWeekBadgeUiModel(selectedTabPosition: Int, private val count: Int) : BaseObservable() {

    var selectedTabPosition: Int = selectedTabPosition
        set(value) {
            field = value
            // Refresh the bindings that depend on the selected tab
            notifyPropertyChanged(78)
            notifyPropertyChanged(79)
        }

    val countText: String
        get() {
            // Caps the label at two digits: 99 shows "99", while 100 or more shows "99+".
            return if (count > 99) {
                "99+"
            } else {
                count.toString()
            }
        }

    @get:DrawableRes
    val iconRes: Int
        get() {
            // Position 0 gets the first-tab look; every other position, negative ones included,
            // gets the shared other-tab look.
            return if (selectedTabPosition == 0) {
                R.drawable.bg_coaching_badge_first_tab
            } else {
                R.drawable.bg_coaching_badge_other_tab
            }
        }

    @get:ColorRes
    val textColorRes: Int
        get() {
            return if (selectedTabPosition == 0) {
                R.color.coaching_badge_text_first_tab
            } else {
                R.color.coaching_badge_text_other_tab
            }
        }
}
