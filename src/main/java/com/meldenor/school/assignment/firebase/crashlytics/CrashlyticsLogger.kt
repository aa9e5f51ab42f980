/*
 * Declares how callers tag, log to and send reports through a crash reporter.
 */
package com.meldenor.school.assignment.firebase.crashlytics

interface CrashlyticsLogger {
	fun setUserId(userId: String)
	fun resetCustomKeys()
	fun clearUserId()
	fun logMessages(reportNow: Boolean, vararg messages: String)
	fun recordException(throwable: Throwable)
}
