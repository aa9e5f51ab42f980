/*
 * Turns a list of subject strings into a RecyclerView of buttons, one per subject, with each
 * button's text set to its subject. Each tap reports that button's subject to a single listener
 * held by the adapter. The subjects and the listener are both supplied from outside after
 * construction through the two setters.
 */
package com.meldenor.school.assignment.ui.dashboard.message.coaching.subjectsupport

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.meldenor.school.assignment.databinding.ItemSupportSubjectBinding

class SupportSubjectsListAdapter: RecyclerView.Adapter<SupportSubjectsListAdapter.ViewHolder>() {
    class ViewHolder(binding: ItemSupportSubjectBinding): RecyclerView.ViewHolder(binding.root) {
        val button: Button = binding.actionButton
    }

    /**
     * Backing list for getItemCount and onBindViewHolder; it only grows through setSubjects.
     */
    private val subjects = mutableListOf<String>()
    /**
     * Stays null until setSubjectClickListener is called; taps before then do nothing.
     */
    private var subjectClickListener: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSupportSubjectBinding
                .inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
        )
    }

    override fun getItemCount(): Int {
        return subjects.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subject = subjects[position]

        with(holder.button) {
            text = subject
            setOnClickListener {
                // The listener is read when the tap happens, not when the row is bound, so one set
                // after binding still receives taps.
                subjectClickListener?.invoke(subject)
            }
        }
    }

    fun setSubjects(data: List<String>) {
        // Appends instead of replacing, so two calls with ["A"] and then ["B"] leave two items, A
        // then B.
        subjects.addAll(data)
    }

    fun setSubjectClickListener(listener: (String) -> Unit) {
        subjectClickListener = listener
    }
}
