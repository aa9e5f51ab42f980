/*
 * Shows high schools as selectable rows, highlights the row whose schoolId matches the preselected
 * school, and reports each tap through OnSelectListener. Each ViewHolder binds one HighSchool, and
 * onBindViewHolder takes that school from the list by the holder's position.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.schema.HighSchool
import com.meldenor.school.assignment.databinding.ListitemSchoolSelectionBinding

class SignUpSchoolSelectionAdapter(
    private val schools: List<HighSchool>,
    private val selectedSchool: HighSchool?,
    private val listener: OnSelectListener,
) :
    RecyclerView.Adapter<SignUpSchoolSelectionAdapter.ViewHolder>() {
    /**
     * The implementer receives the tapped school or null.
     */
    fun interface OnSelectListener {
        fun onSchoolSelected(school: HighSchool?)
    }

    inner class ViewHolder(
        private val binding: ListitemSchoolSelectionBinding,
        private val listener: OnSelectListener,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HighSchool) {

            binding.setSchoolName(item.name)
            // Rows are matched by schoolId, not by object identity, so a selection rebuilt
            // elsewhere still highlights its row; a null selection highlights nothing.
            binding.root.isSelected = item.schoolId == selectedSchool?.schoolId

            // Tapping the already selected school clears the selection
            binding.root.setOnClickListener {
                listener.onSchoolSelected(if (item.schoolId == selectedSchool?.schoolId) null else item)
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
        // The schools and the selection are fixed at construction, so the item count and indices
        // never change.
        holder.bind(schools[holder.bindingAdapterPosition])
    }

    override fun getItemCount(): Int {
        return schools.size
    }
}
