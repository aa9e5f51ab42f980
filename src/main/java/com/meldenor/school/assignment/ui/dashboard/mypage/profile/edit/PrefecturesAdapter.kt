/*
 * Shows a fixed list of prefectures in a RecyclerView, one row per prefecture with its name, and
 * reports the tapped prefecture to the Callback. Each row's background comes from ViewHelper,
 * chosen from the row's position and the total row count.
 */
package com.meldenor.school.assignment.ui.dashboard.mypage.profile.edit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.schema.Prefecture
import com.meldenor.school.assignment.R
import com.meldenor.school.assignment.databinding.ListitemProfileSelectionBinding
import com.meldenor.school.assignment.lib.ViewHelper
import com.meldenor.school.assignment.ui.recyclers.BindingViewHolder

class PrefecturesAdapter(
    private val callback: Callback,
    private val prefectures: List<Prefecture>,
    private val context: Context,
) : RecyclerView.Adapter<BindingViewHolder<ListitemProfileSelectionBinding>>(){

    /**
     * Implemented by the screen that owns the list; it receives the prefecture a row was bound to.
     */
    interface Callback {
        fun onPrefectureSelected(prefecture: Prefecture)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ListitemProfileSelectionBinding> {
        val view = LayoutInflater.from(context).inflate(R.layout.listitem_profile_selection, parent, false)
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ListitemProfileSelectionBinding>, position: Int) {
        // The background depends on both position and itemCount, so a row's look can change with
        // where it sits in the list.
        val backgroundRes = ViewHelper.getItemBackground(
            position,
            itemCount,
            false)
        val prefecture = prefectures[position]
        holder.binding.primaryText.text = prefecture.name
        holder.itemView.setBackgroundResource(backgroundRes)
        // The listener is set again on every bind, so a recycled row reports the prefecture it
        // shows now, not the one it first held.
        holder.itemView.setOnClickListener { onPrefectureClick(prefecture, it) }
    }

    /**
     * The list is never changed after construction, so the count is the size given at creation.
     */
    override fun getItemCount(): Int = prefectures.size

    private fun onPrefectureClick(prefecture: Prefecture, view: View) {
        callback.onPrefectureSelected(prefecture)
    }
}
