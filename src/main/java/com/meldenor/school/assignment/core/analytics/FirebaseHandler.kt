/*
 * Copies the Karte visitor ID, read at call time, into a Firebase Analytics user property.
 */
package com.meldenor.school.assignment.core.analytics

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

object FirebaseHandler {
  fun syncKarteVisitorId() {
    Firebase.analytics.setUserProperty(KARTE_VISITOR_ID_KEY, KarteHandler.getVisitorId())
  }

  private const val KARTE_VISITOR_ID_KEY = "karte_visitor_id"
}
