/*
 * Exposes a count as read-only LiveData through getCount, starting at 0.
 */
package com.meldenor.school.assignment.ui.dashboard.coaching

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SharedCoachingTodoThisWeekCountViewModel : ViewModel() {
    private val count = MutableLiveData(0)

    fun getCount(): LiveData<Int> = count
}
