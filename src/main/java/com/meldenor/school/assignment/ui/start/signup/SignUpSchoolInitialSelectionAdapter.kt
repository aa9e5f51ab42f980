/*
 * Shows high-school initial letters as selectable rows, highlights the row whose letter equals the
 * preselected one, and reports each tap through OnSelectListener. Each ViewHolder binds one
 * HighSchoolInitialLetter, and onBindViewHolder picks that letter from the list by the holder's
 * position.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.schema.HighSchoolInitialLetter
import com.meldenor.school.assignment.databinding.ListitemSchoolSelectionBinding

class SignUpSchoolInitialSelectionAdapter(
    private val initials: List<HighSchoolInitialLetter>,
    private val selectedInitialLetter: HighSchoolInitialLetter?,
    private val listener: OnSelectListener,
) :
    RecyclerView.Adapter<SignUpSchoolInitialSelectionAdapter.ViewHolder>() {
    /**
     * The hosting fragment implements this and receives either the tapped letter or null.
     */
    fun interface OnSelectListener {
        fun onInitialLetterSelected(initial: HighSchoolInitialLetter?)
    }

    inner class ViewHolder(
        private val binding: ListitemSchoolSelectionBinding,
        private val listener: OnSelectListener,
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: HighSchoolInitialLetter) {

            binding.setSchoolName(item.letter)
            // Rows are compared by the letter value rather than by object identity, so a selection
            // read back from a bundle still highlights its row; a null selection highlights none.
            binding.root.isSelected = item.letter == selectedInitialLetter?.letter

            // Tapping the already selected letter clears the selection
            binding.root.setOnClickListener {
                listener.onInitialLetterSelected(if (item.letter == selectedInitialLetter?.letter) null else item)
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
        // The list and the selection are fixed at construction, so indices stay valid for the life
        // of this adapter.
        holder.bind(initials[holder.bindingAdapterPosition])
    }

    override fun getItemCount(): Int {
        return initials.size
    }
}
