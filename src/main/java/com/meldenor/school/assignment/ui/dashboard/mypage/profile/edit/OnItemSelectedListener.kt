package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

/**
 * Callback for a chosen item. The item may be null, so implementers must handle null.
 */
interface OnItemSelectedListener<T> {
    fun onItemSelected(item: T?)
}
