/*
 * Turns a screen name into a screen-view event and sends it through the shared Logger. It skips
 * the EMPTY screen name.
 */
package com.meldenor.school.assignment.firebase.analytics

object LegacyAnalyticsUtil {

    private fun buildScreenViewEvent(screenName: ScreenNames): Event.EventBuilder? {
        return if (screenName != ScreenNames.EMPTY) {
            // No event is built when the lowercase name is null.
            screenName.toLowerCaseName()?.let {
                Event.newBuilder()
                    .setType(Event.Type.SCREEN_VIEWS)
                    .setScreenName(it)
            }
        } else {
            null
        }
    }

    fun logScreenView(screenName: ScreenNames) {
        buildScreenViewEvent(screenName)?.let {
            Logger.getInstance().logEvent(it.build())
        }
    }
}
