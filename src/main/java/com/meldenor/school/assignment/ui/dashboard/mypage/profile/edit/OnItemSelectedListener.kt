package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

/**
 * Callback for a chosen item.
 */
interface OnItemSelectedListener<T> {
    fun onItemSelected(item: T)
}
