package com.meldenor.school.assignment.ui

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.meldenor.school.assignment.firebase.analytics.Event
import com.meldenor.school.assignment.firebase.analytics.Logger
import com.meldenor.school.assignment.firebase.analytics.ScreenNames

/**
 * A simple BottomSheetDialogFragment that automatically logs screen views.
 */
abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * The title of the screen for this fragment. This is used for analytics purposes.
     *
     * @return the screen name
     */
    abstract fun getScreenName(): ScreenNames

    private fun getScreenNameValue(): String? {
        // EMPTY marks an untracked screen; it maps to null, so no event is built or logged.
        return if (getScreenName() != ScreenNames.EMPTY) getScreenName().toLowerCaseName() else null
    }

    /**
     * Builds a screen view event for the specified screen name with default values.
     * @return the new screen view event, or null if the screen name is not registered
     */
    protected fun buildScreenViewEvent(): Event.EventBuilder? = getScreenNameValue()?.let {
        Event.newBuilder()
            .setType(Event.Type.SCREEN_VIEWS)
            .setScreenName(it)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this sheet logs another view.
        logScreenView()
    }

    /**
     * Logs a screen view event for the specified screen name with default values.
     */
    protected fun logScreenView() {
        buildScreenViewEvent()?.let {
            Logger.getInstance().log(it)
        }
    }
}
