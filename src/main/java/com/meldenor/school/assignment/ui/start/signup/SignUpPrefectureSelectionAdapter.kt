/*
 * Shows prefectures as selectable rows, highlights the row whose code matches the preselected
 * prefecture, and reports each tap through OnSelectListener. Each ViewHolder binds one Prefecture,
 * and onBindViewHolder picks that Prefecture from the list by the holder's position.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.schema.Prefecture
import com.meldenor.school.assignment.databinding.ListitemSchoolSelectionBinding

class SignUpPrefectureSelectionAdapter(
    private val prefectures: List<Prefecture>,
    private val selectedPrefecture: Prefecture?,
    private val listener: OnSelectListener,
) :
    RecyclerView.Adapter<SignUpPrefectureSelectionAdapter.ViewHolder>() {
    /**
     * The hosting fragment implements this and receives either the newly tapped prefecture or
     * null.
     */
    fun interface OnSelectListener {
        fun onPrefectureSelected(prefecture: Prefecture?)
    }

    inner class ViewHolder(
        private val binding: ListitemSchoolSelectionBinding,
        private val listener: OnSelectListener,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Prefecture) {

            binding.setSchoolName(item.name)
            // Rows are matched by code, not by object identity, so a selected Prefecture read back
            // from a bundle still highlights its row; a null selection highlights no row.
            binding.root.isSelected = item.code == selectedPrefecture?.code

            // Tapping the already selected prefecture clears the selection
            binding.root.setOnClickListener {
                listener.onPrefectureSelected(if (item.code == selectedPrefecture?.code) null else item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ListitemSchoolSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list and the selection are fixed at construction, so the item count and indices
        // never change while this adapter lives.
        holder.bind(prefectures[holder.bindingAdapterPosition])
    }

    override fun getItemCount(): Int {
        return prefectures.size
    }
}
