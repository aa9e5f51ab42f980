package com.meldenor.school.assignment.ui

import androidx.fragment.app.DialogFragment
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames

/**
 * A simple DialogFragment that automatically logs screen views.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /**
     * The title of the screen for this fragment. This is used for analytics purposes.
     *
     * @return the screen name
     */
    abstract fun getScreenName(): ScreenNames

    /**
     * Builds a screen view event for the specified screen name with default values.
     * @return the new screen view event, or null if the screen name is not registered
     */
    protected fun buildScreenViewEvent(): Event.EventBuilder? {
        // EMPTY means untracked; returning null lets onResume skip logging.
        return if (getScreenName() != ScreenNames.EMPTY) {
            Event.newBuilder()
                .setType(Event.Type.SCREEN_VIEWS)
                .setScreenName(getScreenName().toLowerCaseName())
        } else {
            null
        }
    }

    /**
     * Logged on every resume, not only the first display, so each return to this dialog counts
     * again.
     */
    override fun onResume() {
        super.onResume()

        val event = buildScreenViewEvent()
        event?.apply {
            Logger.getInstance().log(event)
        }
    }
}
