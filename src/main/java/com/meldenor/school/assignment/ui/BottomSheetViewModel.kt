/*
 * Carries bottom-sheet click events as a LiveEvent, exposed read-only as events so only
 * sendClickEvent emits; setting value needs the main thread.
 */
package com.meldenor.school.assignment.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.hadilq.liveevent.LiveEvent

class BottomSheetViewModel : ViewModel() {

    private val clickEventDelegate = LiveEvent<BottomSheetClickEvent>()
    val events: LiveData<BottomSheetClickEvent> = clickEventDelegate

    fun sendClickEvent(value: BottomSheetClickEvent) {
        clickEventDelegate.value = value
    }
}
