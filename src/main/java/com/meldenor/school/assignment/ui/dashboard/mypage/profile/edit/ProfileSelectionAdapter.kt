/*
 * Shows a list of profile-edit choices, diffed with the given ItemCallback. Each row shows the
 * item's label and a check icon that is visible only when the item matches the selected value. A
 * tap forwards the row's item to the listener.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.meldenor.schema.yuicoaching.Minutes
import com.meldenor.schema.yuicoaching.SchoolSegment
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemProfileEditBinding
import com.meldenor.school.assignment.ui.recyclers.BindingViewHolder

/**
 * selected must be a Minutes when the items are Minutes, and a SchoolSegment when they are
 * SchoolSegment; a null or other value fails the cast at bind time.
 */
class ProfileSelectionAdapter<T : Any>(
    private val selected: Any?,
    diffUtilCallback: DiffUtil.ItemCallback<T>,
    private val listener: OnItemSelectedListener<T>
) : ListAdapter<T, BindingViewHolder<ListitemProfileEditBinding>>(diffUtilCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ListitemProfileEditBinding> {
        return BindingViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.listitem_profile_edit, parent, false)
        )
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ListitemProfileEditBinding>, position: Int) {
        val item = getItem(position)
        with (holder.binding) {
            // Items of any other type get no text or icon update, only the click listener below.
            when (item) {
                is Minutes -> {
                    titleView.text = item.label
                    // Minutes are matched by value: with a selected value of 30, only the row
                    // whose value is 30 shows the icon.
                    icon.visibility = if ((selected as Minutes).value == item.value) View.VISIBLE else View.GONE
                }
                is SchoolSegment -> {
                    titleView.text = item.label
                    // Segments are matched by label, so two segments with the same label both show
                    // the icon.
                    icon.visibility = if ((selected as SchoolSegment).label == item.label) View.VISIBLE else View.GONE
                }
            }
            root.setOnClickListener { listener.onItemSelected(item) }
        }
    }
}
