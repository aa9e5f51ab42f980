/*
 * Forwards user ids, log lines and exceptions to the Firebase Crashlytics singleton, which it
 * configures once when the instance is built. Every recorded exception first refreshes the
 * memory_usage and network_state custom keys from the application context, so each report carries
 * device state from the moment it was recorded. logMessages buffers lines and, when asked, sends
 * them at once by recording a private marker exception.
 */
package com.meldenor.school.assignment.firebase.crashlytics

import android.app.ActivityManager
import android.content.Context
import android.net.ConnectivityManager
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.meldenor.school.assignment.lib.JsonUtil

class CrashlyticsLoggerImpl : CrashlyticsLogger {

	/**
	 * Collection is switched on and build keys are set at construction, so they go with every
	 * report from this instance.
	 */
	private val crashlytics = FirebaseCrashlytics.getInstance().apply {
		setCrashlyticsCollectionEnabled(true)
		setCustomKey("git_commit_hash", "0e7485e")
		setCustomKey("git_branch", "release/25.3.0")
	}

	// Attaches the current memory and network state to the next report.
	private fun recordContextFailure() {
		try {
			val context = FirebaseApp.getInstance().applicationContext
			context.logMemoryUsage()
			context.logNetworkState()
		} catch (e: Throwable) {
			crashlytics.log(" FirebaseApp.getInstance().applicationContext resulted in IllegalStateException")
			crashlytics.recordException(e)
		}
	}

	private fun Context.logMemoryUsage() {
		try {
			val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
			val memoryInfo = ActivityManager.MemoryInfo()
			activityManager.getMemoryInfo(memoryInfo)
			crashlytics.setCustomKey("memory_usage", JsonUtil.serializeNullsGson.toJson(memoryInfo))
		} catch (e: Throwable) {
			crashlytics.recordException(e)
		}
	}

	private fun Context.logNetworkState() {
		try {
			val connectionService = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
			val networkInfo = connectionService.activeNetworkInfo
			crashlytics.setCustomKey("network_state", JsonUtil.serializeNullsGson.toJson(networkInfo))
		} catch (e: Throwable) {
			crashlytics.recordException(e)
		}
	}

	override fun setUserId(userId: String) {
		crashlytics.setUserId(userId)
	}

	override fun resetCustomKeys() {
		listOf(
				"last_learned_topic",
				"last_learned_usage",
				"last_learned_chapter_position",
				"memory_usage",
				"network_state"
		).forEach {
			// Values are overwritten, not removed, so a stale key reads as n/a in later reports.
			crashlytics.setCustomKey(it, "n/a")
		}
	}

	override fun clearUserId() {
		crashlytics.setUserId("n/a")
	}

	override fun logMessages(reportNow: Boolean, vararg messages: String) {
		messages.forEach {
			crashlytics.log(it)
		}

		if (reportNow) {
			// Crashlytics sends buffered log lines only with a report, so this throwaway exception
			// sends them now.
			recordException(CrashlyticsLogException())
		}
	}

	override fun recordException(throwable: Throwable) {
		// Context keys are set before recording so that this report includes them.
		recordContextFailure()
		crashlytics.recordException(throwable)
	}

	companion object

	/**
	 * NonFatalException type used for immediate reporting of logs.
	 */
	private class CrashlyticsLogException : RuntimeException("NonFatalException for immediate reporting of logs.")

}
