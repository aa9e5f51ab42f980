/*
 * Holds the latest course set selection for screens sharing this ViewModel, starting as null until
 * the first selection. selectCourseSet wraps a copy of the given set in an Event and publishes it
 * through the read-only courseSetState flow.
 */
package com.meldenor.school.assignment.ui.dashboard.courses

import android.os.Parcelable
import androidx.lifecycle.ViewModel
import com.meldenor.school.assignment.core.ui.util.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.parcelize.Parcelize

class SharedCourseGalleryViewModel : ViewModel() {
    @Parcelize
    data class CourseSet(val courseSetId: String, val courseSubsetId: String?) : Parcelable

    private val mutableCourseSet = MutableStateFlow<Event<CourseSet>?>(null)

    val courseSetState = mutableCourseSet.asStateFlow()

    fun selectCourseSet(courseSet: CourseSet) {
        mutableCourseSet.update { Event(CourseSet(courseSet.courseSetId, courseSet.courseSubsetId)) }
    }
}
