/*
 * Exposes one action that asks UserCourseRepository to fetch the user's courses in a coroutine
 * tied to the ViewModel's lifetime.
 */
package com.meldenor.school.assignment.ui.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.meldenor.school.assignment.core.data.repository.usercourse.UserCourseRepository
import kotlinx.coroutines.launch

class DashboardViewModel(
    private val userCourseRepository: UserCourseRepository
) : ViewModel() {

    fun fetchUserCourses() {
        viewModelScope.launch {
            userCourseRepository.fetchUserCourses()
        }
    }
}
