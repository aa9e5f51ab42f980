/*
 * Forwards user actions to the Logger singleton; holds no state, so each call builds and logs one
 * independent event.
 */
package com.meldenor.school.assignment.students.feedback

import androidx.lifecycle.ViewModel

import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Event.Type
import com.meldenor.school.assignment.firebase.analytics.Logger

class FeedbackViewModel : ViewModel() {

    fun logEvent(event: Type) {
        Logger.getInstance().log(
            Event.newBuilder()
                .setType(event)
        )
    }

    /**
     * Always logs type ASO_CLICKED with rating LIKE (1); only the comment text varies between
     * calls.
     */
    fun logAsoFeedback(feedback: String) {
        Logger.getInstance().log(
            Event.newBuilder()
                .setType(Type.ASO_CLICKED)
                .setRating(LIKE)
                .setComment(feedback)
        )
    }

    companion object {
        const val LIKE = 1
    }
}
