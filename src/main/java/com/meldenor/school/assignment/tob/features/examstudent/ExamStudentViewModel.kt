/*
 * Turns a web-link request into a one-off screen event: openWebUrl looks up the Uri for a
 * WebUrlType in WebUrlRepository and publishes it, wrapped in Event, on the events StateFlow,
 * which holds null until the first request.
 */
package com.meldenor.school.assignment.tob.features.examstudent

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.meldenor.school.assignment.core.data.repository.web.WebUrlRepository
import com.meldenor.school.assignment.core.model.web.WebUrlType
import com.meldenor.school.assignment.core.ui.util.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ExamStudentViewModel(
    private val webUrlRepository: WebUrlRepository
) : ViewModel() {

    private val mutableEvents = MutableStateFlow<Event<ViewEvent>?>(null)
    val events: StateFlow<Event<ViewEvent>?> = mutableEvents.asStateFlow()

    fun openWebUrl(type: WebUrlType) {
        // Setting value replaces any event that has not yet been collected.
        mutableEvents.value = Event(
            ViewEvent.OpenUri(webUrlRepository.getUrl(type))
        )
    }

    sealed interface ViewEvent {
        data class OpenUri(val uri: Uri) : ViewEvent
    }
}
