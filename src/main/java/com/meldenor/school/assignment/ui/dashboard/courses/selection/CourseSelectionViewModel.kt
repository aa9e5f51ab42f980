/*
 * Loads the course list once, when the view model is created: the repository sync runs on the IO
 * dispatcher and its result is posted to a private LiveData. The public courseList reads that data
 * with recommended courses first. The coroutines run under a private Job, which onCleared cancels.
 */
package com.meldenor.school.assignment.ui.dashboard.courses.selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.CourseSet
import com.meldenor.school.assignment.model.repository.CourseRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CourseSelectionViewModel(
    private val courseRepository: CourseRepository,
) : ViewModel() {
    private val courseListLiveData: MutableLiveData<List<CourseSet>> = MutableLiveData()
    private val job = Job()
    /**
     * Adding job replaces viewModelScope's own Job in the context, so coroutines launched here are
     * children of job and stop on job.cancel(). The viewModelScope dispatcher is kept, so the
     * launch body resumes on the main thread, where setting value directly is allowed.
     */
    private val scope = CoroutineScope(viewModelScope.coroutineContext + job)

    init {
        findCourseList()
    }

    private fun findCourseList() {
        scope.launch {
            val courses = withContext(Dispatchers.IO) { courseRepository.syncCourses() }
            courseListLiveData.value = courses
        }
    }

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * Each read of this getter builds a new mapped LiveData, so observers should keep one
     * reference. sortedByDescending is stable, so courses with equal recommended values keep the
     * repository order.
     */
    val courseList: LiveData<List<CourseSet>>
        get() = courseListLiveData.map { list ->
            list.sortedByDescending { it.recommended }
        }
}
