/*
 * Forwards app events and screen views to the Karte Tracker, passing an event's name and optional
 * parameters unchanged.
 */
package com.meldenor.school.assignment.core.analytics

import com.meldenor.school.assignment.core.analytics.event.Event
import io.karte.android.tracking.Tracker

object Analytics {
  fun trackEvent(event: Event) {
    Tracker.track(event.name, event.parameters)
  }

  fun trackScreen(screenName: String) {
    Tracker.view(screenName)
  }
}
