/*
 * Holds the selected subject filters as LiveData, starting with an empty list; readers observe
 * filters and writers call setFilters.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedCoachingTodoFilterViewModel : ViewModel() {
    private val mutableFilters = MutableLiveData<List<CoachingTodoSubjectFilter>>(emptyList())

    val filters: LiveData<List<CoachingTodoSubjectFilter>>
        get() = mutableFilters

    fun setFilters(filters: List<CoachingTodoSubjectFilter>) {
        // LiveData.setValue must be called on the main thread.
        this.mutableFilters.value = filters
    }
}
