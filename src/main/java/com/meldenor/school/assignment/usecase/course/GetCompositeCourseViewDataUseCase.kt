/*
 * Contract that exposes the course view data to the UI as an observable list.
 */
package com.meldenor.school.assignment.usecase.course

import androidx.lifecycle.LiveData
import com.meldenor.school.assignment.ui.views.CourseView

interface GetCompositeCourseViewDataUseCase {
    val courseViewData: LiveData<List<CourseView.Data>>
}
