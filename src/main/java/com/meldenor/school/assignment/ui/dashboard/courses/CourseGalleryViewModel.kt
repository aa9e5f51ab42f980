/*
 * Feeds the gallery screen with recent course sets by forwarding every emission of the
 * repository's recent-courses stream through a mediator. fetchCourseList asks the repository to
 * refresh on the IO dispatcher and posts any exception to errors.
 */
package com.meldenor.school.assignment.ui.dashboard.courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.meldenor.schema.CourseSet
import com.meldenor.school.assignment.model.repository.CourseRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CourseGalleryViewModel(
    private val courseRepository: CourseRepository,
) : ViewModel() {

    private val coursesMediator = MediatorLiveData<List<CourseSet>>()
    /**
     * Each read creates a new deduplicating wrapper, so observers should keep the instance they
     * get.
     */
    val courses: LiveData<List<CourseSet>> get() = coursesMediator.distinctUntilChanged()
    private val errorLiveData = MutableLiveData<Throwable>()
    val errors: MutableLiveData<Throwable> get() = errorLiveData

    init {
        courseRepository.observeRecentCourses().also { liveData ->
            coursesMediator.addSource(liveData) { courses ->
                coursesMediator.value = courses
            }
        }
    }

    fun fetchCourseList() {
        // Runs off the main thread, so a failure is posted with postValue; success posts nothing
        // here.
        viewModelScope.launch(Dispatchers.IO) {
            runCatching {
                courseRepository.refreshCourses()
            }.onFailure { errorLiveData.postValue(it) }
        }
    }
}
