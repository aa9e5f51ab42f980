/*
 * Returns the Groupie item at an adapter position, or null for non-Group adapters and out-of-range
 * positions.
 */
package com.meldenor.school.assignment.lib.ext

import androidx.recyclerview.widget.RecyclerView
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.Item

fun RecyclerView.getItemAt(position: Int): Item<*>? {
    val adapter = this.adapter
    // A missing or non-GroupAdapter adapter counts as zero items, so the range is empty.
    return if (position in 0 until (adapter as? GroupAdapter<*>)?.itemCount.let { it ?: 0 }) {
        (adapter as? GroupAdapter<*>)?.getItem(position)
    } else {
        null
    }
}
