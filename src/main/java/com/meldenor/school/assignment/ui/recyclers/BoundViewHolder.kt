package com.meldenor.school.assignment.ui.recyclers

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * The binding's root view is passed up as this holder's item view.
 */
abstract class BoundViewHolder<MODEL, BINDING : ViewDataBinding>(
    val binding: BINDING
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Shows [model] in this holder's views; the adapter calls it on every bind.
     */
    abstract fun bind(model: MODEL)
}
