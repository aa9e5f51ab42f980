package com.meldenor.school.assignment.ui.dashboard.coaching

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedCoachingTodoFilterViewModel : ViewModel() {
    /**
     * Starts empty, so observers get an empty list, never null, before setFilters. setFilters must
     * run on the main thread.
     */
    private val filters = MutableLiveData<List<String>>(emptyList())

    fun getFilters(): LiveData<List<String>> {
        return filters
    }

    fun setFilters(filters: List<String>) {
        this.filters.value = filters
    }
}
