/*
 * Exposes one lazily created logger that Kotlin property callers and Java getter callers share.
 */
package com.meldenor.school.assignment.firebase.crashlytics

private val lazyLogger = lazy { CrashlyticsLoggerImpl() }

@get:JvmName("crashlyticsLogger")
val crashlyticsLogger: CrashlyticsLogger
	get() = lazyLogger.value

fun getCrashlyticsLogger(): CrashlyticsLogger = lazyLogger.value
