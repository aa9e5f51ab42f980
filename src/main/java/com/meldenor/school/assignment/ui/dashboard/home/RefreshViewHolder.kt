/*
 * Groupie data-binding item base that requires subclasses to supply a refresh action.
 */
package com.meldenor.school.assignment.ui.dashboard.home

import androidx.databinding.ViewDataBinding
import com.xwray.groupie.databinding.BindableItem

abstract class RefreshViewHolder<T : ViewDataBinding> : BindableItem<T>() {
    abstract fun refresh()
}
