/*
 * Static facade, callable from Java, that forwards exceptions and messages to the Crashlytics
 * logger; log and logFatal differ only in the flag they pass, and flush resets custom keys.
 */
package com.meldenor.school.assignment.log

import com.meldenor.school.assignment.firebase.crashlytics.getCrashlyticsLogger

object Crashlytics {
  @JvmStatic
  fun logException(throwable: Throwable) {
    getCrashlyticsLogger().recordException(throwable)
  }

  @JvmStatic
  fun log(vararg logs: String) {
    getCrashlyticsLogger().logMessages(false, *logs)
  }

  @JvmStatic
  fun logFatal(vararg logs: String) {
    getCrashlyticsLogger().logMessages(true, *logs)
  }

  @JvmStatic
  fun flush() {
    getCrashlyticsLogger().resetCustomKeys()
  }
}
