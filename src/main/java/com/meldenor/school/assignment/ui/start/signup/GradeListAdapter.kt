/*
 * Backs a RecyclerView of grade radio buttons, keeping its own copy of the grades and the index of
 * the checked row. updateGrades replaces the list, recomputes the checked index from a grade id
 * and tells the RecyclerView what changed; a row click reports the grade id and position to the
 * listener and then records that row as checked. Each bind checks a row only if its position
 * equals selectedPosition, so the check moves only when rows are rebound.
 */
package com.meldenor.school.assignment.ui.start.signup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.schema.Grade
import com.meldenor.school.assignment.databinding.ListitemSignupGradeSelectionBinding
import com.meldenor.school.assignment.ui.recyclers.BindingViewHolder
import jp.ellanix.android.R

class GradeListAdapter(
    val listener: OnClickListener,
    context: Context
) : RecyclerView.Adapter<BindingViewHolder<*>>() {
    interface OnClickListener {
        fun onGradeClick(itemId: String?, position: Int)
    }

    private var grades: MutableList<Grade> = mutableListOf()
    /**
     * -1 means no row is checked; only a click or a matching id in updateGrades changes it.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<*> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.listitem_signup_grade_selection, parent, false)
        // A generic holder wraps the inflated view; onBindViewHolder casts its binding to the
        // grade row binding, which holds because every row uses this layout.
        return BindingViewHolder<ViewDataBinding>(view)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<*>, position: Int) {
        with(holder.binding as ListitemSignupGradeSelectionBinding) {
            val button: RadioButton = gradeButton
            button.text = grades[position].label
            // Assigned on every bind, so a reused holder drops a stale check.
            button.isChecked = selectedPosition == position
            gradeLayout.setOnClickListener {
                // The position is read at click time, so it follows shifts in the list.
                val currentPosition = holder.adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val itemId = grades[currentPosition].id
                listener.onGradeClick(itemId, currentPosition)
                // Stored after the listener returns, so during the callback the adapter still
                // holds the old selection.
                selectedPosition = currentPosition
            }
        }
    }

    override fun getItemCount(): Int {
        return grades.size
    }

    /**
     * Updates the grade list.
     *
     * @param newGradeList the new grade list
     * @param selectedGradeId the grade id of a prior selected grade.
     */
    fun updateGrades(newGradeList: List<Grade>?, selectedGradeId: String?) {
        val isEmpty = grades.isEmpty()
        val mutableList = newGradeList as MutableList<Grade>
        // The diff is computed before grades is replaced, because the callback reads the old
        // contents from grades.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return grades.size
            }

            override fun getNewListSize(): Int {
                return mutableList.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows are the same grade when ids match; equal ids with unequal Grade values
                // count as a content change.
                return grades[oldItemPosition].id == mutableList[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return grades[oldItemPosition] == mutableList[newItemPosition]
            }
        })
        grades.clear()
        grades.addAll(newGradeList)
        // Example: ids [a, b, c] with selectedGradeId b give 1; if no grade matches,
        // selectedPosition keeps its previous value.
        grades.withIndex()
            .firstOrNull {
                it.value.id == selectedGradeId
            }?.let {
                selectedPosition = it.index
            }
        // The first load into an empty adapter refreshes every row; later loads dispatch only the
        // computed inserts, removals, moves and changes.
        if (isEmpty) {
            notifyDataSetChanged()
        } else {
            diffResult.dispatchUpdatesTo(this)
        }
    }
}
